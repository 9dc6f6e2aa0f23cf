// Stand-in for the Maps SDK's Marker (play-services-maps): a marker the map shows as a view of its
// own (its icon, described by its title) until it is removed.
package com.google.android.gms.maps.model;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class Marker {
    private final LatLng position;

    private final View view;

    /** Made by GoogleMap.addMarker: the marker's view, in the given map view. */
    public Marker(MarkerOptions options, ViewGroup mapView) {
        position = options.getPosition();
        ImageView image = new ImageView(mapView.getContext());
        if (options.getIcon() != null) image.setImageResource(options.getIcon().resourceId);
        image.setContentDescription(options.getTitle());
        view = image;
        mapView.addView(view);
    }

    public LatLng getPosition() {
        return position;
    }

    public void remove() {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) parent.removeView(view);
    }

    /** The view that stands for the marker on the map; GoogleMap hands its taps on. */
    public View getView() {
        return view;
    }
}
