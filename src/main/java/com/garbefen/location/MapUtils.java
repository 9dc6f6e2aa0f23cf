/*
 * Wraps a GoogleMap for one activity: it configures the map, places markers while keeping a
 * parallel list of MarkerWrapper records, and moves the camera. When a marker is clicked, its
 * record is found by searching that list, and the custom info window uses the record to show a
 * name and address; the userLocation marker is handled separately. setUpMap must run first,
 * because it seeds lastCenter and installs the info window adapter and click listener.
 */
package com.garbefen.location;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garbefen.R;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.util.ArrayList;

public class MapUtils {

    private static final String TAG = "MapUtils";
    private Context context;
    private GoogleMap map;
    private Activity activity;
    /**
     * Allowed viewport region for checkBoundaries; both visible corners must lie inside it.
     */
    private LatLngBounds bounds = new LatLngBounds(
            new LatLng(35.76, 7.56), new LatLng(55.08, 40.87));

    public MapUtils(GoogleMap googleMap, Activity act) {
        this.map = googleMap;
        this.activity = act;
        this.context = act.getApplicationContext();
    }

    Activity getActivity() {
        return activity;
    }

    Context getContext() {
        return context;
    }

    /**
     * Accepts the current camera center as the new fallback only while the whole visible region
     * lies inside bounds; otherwise it animates back to lastCenter at zoom 5.5 through setCenter.
     */
    private void checkBoundaries() {
        LatLng center = map.getCameraPosition().target;
        VisibleRegion visibleRegion =
                this.map.getProjection().getVisibleRegion();

        LatLngBounds latLngBounds = visibleRegion.latLngBounds;
        LatLng northeast = latLngBounds.northeast;
        LatLng southwest = latLngBounds.southwest;

        if (bounds.contains(northeast) && bounds.contains(southwest)) {
            lastCenter = center;
        } else {
            setCenter(lastCenter);
        }

    }

    /**
     * When non-null, showAllMarkers includes it in the framed area and the info window shows the
     * your_location label for it instead of a place record.
     */
    Marker userLocation;
    ArrayList<MarkerWrapper> markers = new ArrayList<>();
    /**
     * Fallback center for checkBoundaries; null until setUpMap seeds it.
     */
    LatLng lastCenter = null;

    public MarkerWrapper addMarker(
            LatLng coordinate,
            String name,
            String address,
            String phone,
            String type,
            int icon) {
        // Anchor (0.5, 1) places the bottom center of the icon on the coordinate.
        Marker marker = map.addMarker(new MarkerOptions()
                .position(coordinate)
                .icon(BitmapDescriptorFactory.fromResource(icon))
                .anchor(0.5f, 1f));

        MarkerWrapper result = new MarkerWrapper();
        result.marker = marker;
        result.name = name;
        result.address = address;
        result.phone = phone;
        result.type = type;
        markers.add(result);

        return result;
    }

    MarkerWrapper getWrapperForMarker(Marker marker) {
        return getMarkerWrapper(marker);
    }

    /**
     * Animates to the last known location, or to LocationManager's fallback coordinates, at zoom
     * 14; without location permission the camera does not move.
     */
    public static void focusCurrentLocation(GoogleMap map, Activity activity) {
        LocationManager.getInstance().getLastLocation(activity, latLng -> {

            if (latLng == null) {
                return;
            }

            CameraPosition newCamPos = new CameraPosition.Builder()
                    .target(latLng) //Centers the map on location
                    .zoom(14f) //Sets the zoom
                    .build(); //Creates a CameraPosition from the builder

            //Moves the camera to the new position with animation.
            map.animateCamera(CameraUpdateFactory.newCameraPosition(newCamPos));
        });
    }

    /**
     * Linear scan using Marker.equals; returns the first wrapper whose marker matches, or null for
     * a marker not in the list.
     */
    private MarkerWrapper getMarkerWrapper(Marker markerToSearch) {
        for (MarkerWrapper mw : markers) {
            if (mw.marker.equals(markerToSearch)) {
                return mw;
            }
        }

        return null;
    }

    private void setUpCustomDetailsWindow() {
        map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

            // Do not render the default window
            @Override
            public View getInfoWindow(Marker marker) {
                // Returning null here makes the map use its default window frame and call
                // getInfoContents for the contents.
                return null;
            }

            @Override
            public View getInfoContents(Marker marker) {
                View v = getActivity().getLayoutInflater().inflate(R.layout.map_info_window, null);

                LatLng latLng = marker.getPosition();

                // The user's own marker gets the your_location label and hides the icon and
                // address rows, with no wrapper lookup.
                if (marker.equals(userLocation)) {
                    TextView tv = (TextView) v.findViewById(R.id.mapdetails_name);
                    tv.setText(getContext().getString(R.string.your_location));


                    v.findViewById(R.id.mapdetails_icon).setVisibility(View.GONE);

                    TextView addressTV = (TextView) v.findViewById(R.id.mapdetails_address);
                    addressTV.setVisibility(View.GONE);
                } else {
                    MarkerWrapper mw = getWrapperForMarker(marker);

                    if (mw != null) {
                        TextView tv = (TextView) v.findViewById(R.id.mapdetails_name);
                        tv.setText(mw.name);

                        TextView addressTV = (TextView) v.findViewById(R.id.mapdetails_address);
                        addressTV.setText(mw.address);
                        addressTV.setVisibility(View.VISIBLE);

                        v.findViewById(R.id.mapdetails_icon).setVisibility(View.VISIBLE);
                    }
                }
                return v;
            }
        });

        // Replaces the empty listener that setUpMap installs just before calling this method,
        // because a map holds only one info-window click listener.
        map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {

            @Override
            public void onInfoWindowClick(Marker marker) {
                if (!marker.equals(userLocation)) {
                    getWrapperForMarker(marker);
                }
            }
        });
    }

    /**
     * Adds the userLocation marker to the list so it is framed and removed like the others;
     * userLocation must be set first, because the removal loops call remove on each entry's
     * marker.
     */
    public void addToFocusUserLocation() {
        MarkerWrapper mw = new MarkerWrapper();
        mw.marker = userLocation;
        mw.name = "Locatia ta";
        mw.address = "";
        mw.phone = "";
        markers.add(mw);
    }

    /**
     * Removes every marker from the map, then empties the list so later lookups and showAllMarkers
     * start from nothing.
     */
    public void removeAllMarkers() {
        for (MarkerWrapper m : markers) {
            m.marker.remove();
        }
        markers.clear();
    }

    /**
     * Takes the markers off the map but keeps the list, so the list still holds their wrappers.
     */
    public void removeFocusedMarkers() {
        for (MarkerWrapper m : markers) {
            m.marker.remove();
        }
    }

    public void removeMarkers() {
        for (MarkerWrapper m : markers) {
            m.marker.remove();
        }
    }

    public interface onFocusComplete {
        void onComplete();
    }

    public void setUpMap() {
        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        lastCenter = new LatLng(45.400000, 25.100000);

        map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
            }
        });

        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setMyLocationButtonEnabled(true);

        // Setting a custom info window adapter for the google map
        setUpCustomDetailsWindow();

        // This overload animates for one millisecond, so the first positioning at zoom 5.5 is
        // effectively immediate.
        setCenter(lastCenter, true);

        int paddingTop = 100;
        // Reserves 100 pixels at the top; camera targets and map controls are laid out within the
        // remaining area.
        map.setPadding(0, paddingTop, 0, 0);
    }

    /**
     * Frames every listed marker plus userLocation with p pixels of padding. If there are no
     * points, LatLngBounds.Builder.build throws IllegalStateException, and newLatLngBounds fails
     * if the map has no size yet; both land in the catch, which only prints the trace.
     */
    public void showAllMarkers(int p) {
        int count = markers.size();
        try {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (MarkerWrapper m : markers) {
                builder.include(m.marker.getPosition());
            }

            if(userLocation != null) {
                builder.include(userLocation.getPosition());
            }
            LatLngBounds bounds = builder.build();

            /** Change the padding as per needed */
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, p);
            map.animateCamera(cu);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void zoomToLevel(float z) {
        CameraUpdate zoom = CameraUpdateFactory.zoomTo(z);
        map.animateCamera(zoom, 1000, null);
    }

    public void zoomToLocation() {
        CameraUpdate zoom = CameraUpdateFactory.zoomTo(12);
        map.animateCamera(zoom, 1000, null);
    }

    /**
     * The boolean is not read; p is the animation duration in milliseconds, so this moves almost
     * at once, whereas the single-argument overload uses the default duration.
     */
    public void setCenter(LatLng start, boolean addend) {
        int p = 1;
        CameraPosition pos = new CameraPosition(start, 5.5f, 0, 0);
        map.animateCamera(CameraUpdateFactory.newCameraPosition(pos), p, null);
    }

    /**
     * Zooms to 16, much closer than the 5.5 used by the LatLng overloads.
     */
    public void setCenter(double lan, double lng) {
        CameraPosition pos = new CameraPosition(new LatLng(lan, lng), 16f, 0, 0);
        map.animateCamera(CameraUpdateFactory.newCameraPosition(pos));
    }

    public void setCenter(LatLng start) {
        CameraPosition pos = new CameraPosition(start, 5.5f, 0, 0);
        map.animateCamera(CameraUpdateFactory.newCameraPosition(pos));
    }
}
