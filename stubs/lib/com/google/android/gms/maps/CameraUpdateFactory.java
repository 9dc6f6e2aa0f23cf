// Stand-in for the Maps SDK's CameraUpdateFactory (play-services-maps).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(from -> position);
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate(from -> new CameraPosition(target, from.zoom, from.tilt, from.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(from -> new CameraPosition(target, zoom, from.tilt, from.bearing));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(from -> new CameraPosition(from.target, zoom, from.tilt, from.bearing));
    }

    /** Centres the box and zooms so that its wider side fits one 256-pixel world tile. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        // Unlike the Maps SDK, padding and the map view's size are ignored. A box spanning 45
        // degrees gives log2(8), which is zoom 3.
        return new CameraUpdate(from -> {
            double span = Math.max(bounds.northeast.latitude - bounds.southwest.latitude,
                    (bounds.northeast.longitude - bounds.southwest.longitude + 360) % 360);
            float zoom = span <= 0 ? 21f : (float) Math.min(21, Math.max(0, Math.log(360 / span) / Math.log(2)));
            return new CameraPosition(bounds.getCenter(), zoom, 0, 0);
        });
    }
}
