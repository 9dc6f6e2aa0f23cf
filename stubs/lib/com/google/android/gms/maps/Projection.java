// Stand-in for the Maps SDK's Projection (play-services-maps): the area the camera shows, for a
// Mercator world of 256 << zoom pixels seen through the map view.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    public VisibleRegion getVisibleRegion() {
        // Unlike the Maps SDK, tilt and bearing are ignored, and latitude is scaled by the cosine
        // at the target instead of being projected.
        double degreesPerPixel = 360.0 / (256 * Math.pow(2, camera.zoom));
        double halfLng = width / 2.0 * degreesPerPixel;
        double halfLat = height / 2.0 * degreesPerPixel * Math.cos(Math.toRadians(camera.target.latitude));
        LatLng sw = new LatLng(camera.target.latitude - halfLat, camera.target.longitude - halfLng);
        LatLng ne = new LatLng(camera.target.latitude + halfLat, camera.target.longitude + halfLng);
        LatLng nw = new LatLng(ne.latitude, sw.longitude);
        LatLng se = new LatLng(sw.latitude, ne.longitude);
        return new VisibleRegion(sw, se, nw, ne, new LatLngBounds(sw, ne));
    }
}
