// Stand-in for the Maps SDK's GoogleMap (play-services-maps): no tiles, but the markers the app
// adds are kept as views in the map view (a tap on one goes to the marker click listener), and the
// camera, padding, map type and my-location layer are kept as set.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final ViewGroup mapView;
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0, 0);
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private final int[] padding = new int[4];

    GoogleMap(ViewGroup mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, mapView);
        // A tap only moves the camera; the Maps SDK would also open an info window. The adapter
        // and info-window listener are stored but never used.
        marker.getView().setOnClickListener(v -> {
            // Unless the listener consumes the tap, the map centres on the marker.
            if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
                moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
            }
        });
        return marker;
    }

    public void clear() {
        mapView.removeAllViews();
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.change.apply(camera);
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 0, null);
    }

    /**
     * The duration is ignored: the camera jumps at once and onFinish runs before this returns,
     * while the Maps SDK animates and calls it later. onCancel is never called here.
     */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        camera = update.change.apply(camera);
        if (callback != null) callback.onFinish();
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, mapView.getWidth() - padding[0] - padding[2], mapView.getHeight() - padding[1] - padding[3]);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && mapView.getContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && mapView.getContext().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
    }
}
