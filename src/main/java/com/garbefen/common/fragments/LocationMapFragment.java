/*
 * Shows location items as pins on a Google map held in a child map fragment, posting a
 * LocationItemClickEvent on the default EventBus when a pin is tapped. The map arrives
 * asynchronously in onMapReady, which centres on the device's last known location and then draws
 * the stored items; items set earlier are only stored until then. mMarkerItemMap ties each drawn
 * marker to its item so a tap can find it, and is cleared with the map whenever the list is
 * replaced.
 */
package com.garbefen.common.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.garbefen.R;
import com.garbefen.common.LocationItemClickEvent;
import com.garbefen.location.LocationManager;
import com.garbefen.utils.PermissionHelper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocationMapFragment<T extends LocationsFragment.LocationItem> extends Fragment implements OnMapReadyCallback {

    public static final String TAG = "LocationMapFragment";

    public static LocationMapFragment newInstance() {
        LocationMapFragment fragment = new LocationMapFragment();

        return fragment;
    }

    private GoogleMap mMap;
    private int mPinResId = R.drawable.ic_pin_blue;
    private List<T> mItems = new ArrayList<>();
    private Map<Marker, T> mMarkerItemMap = new HashMap<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_simple_map, container, false);
        // onDestroyView nulls both collections, so they are rebuilt when the view is created
        // again.
        if (mItems == null) mItems = new ArrayList<>();
        if (mMarkerItemMap == null) mMarkerItemMap = new HashMap<>();

        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        getChildFragmentManager().beginTransaction().replace(R.id.map, mapFragment).commit();
        // onMapReady is called on this fragment once the child map is ready.
        mapFragment.getMapAsync(this);

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        mMap = null;
        mItems = null;
        mMarkerItemMap = null;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        mMap.getUiSettings().setMapToolbarEnabled(false);
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        mMap.setOnMarkerClickListener(marker -> {
            EventBus.getDefault().post(new LocationItemClickEvent(mMarkerItemMap.get(marker)));
            // Returning true consumes the tap, so the map neither moves the camera nor opens the
            // marker's info window.
            return true;
        });

        if(PermissionHelper.hasLocationPermission(getActivity())) {
            mMap.setMyLocationEnabled(true);
        }

        LocationManager.getInstance().getLastLocation(getActivity(), (loc) -> {
            // The location can arrive after onDestroyView has nulled the map; then nothing is
            // drawn.
            if (mMap == null) return;
            moveMapCamera(loc.latitude, loc.longitude);
            // Drawing after the camera move lets a non-empty list move the camera again onto its
            // first item.
            displayItems();
        });
    }

    public void setItems(List<T> items) {
        mItems = items;

        if(mMap != null) {
            // Old markers and their entries are removed first so a replaced list leaves no stale
            // pins or lookups.
            mMap.clear();
            mMarkerItemMap.clear();
            displayItems();
        }
    }

    public void setPinResId(int resId) {
        mPinResId = resId;
    }

    /**
     * Unlike the list overload, this appends to the current items and does not redraw; a null
     * array is ignored.
     */
    public void setItems(T... items) {
        if(items != null) {
            for (T item : items) {
                mItems.add(item);
            }
        }
    }

    private void displayItems() {
        // Returning early also leaves the camera where onMapReady put it, and mItems.get(0) below
        // needs an element.
        if (mItems.isEmpty()) return;

        for (T item : mItems) {
            // Coordinates are stored as strings; one that is not a number makes parseDouble throw
            // NumberFormatException.
            LatLng loc = new LatLng(Double.parseDouble(item.getLat()), Double.parseDouble(item.getLng()));

            Marker marker = mMap.addMarker(new MarkerOptions()
                    .title(item.getName())
                    .snippet(item.getDescription())
                    .position(loc)
                    .icon(BitmapDescriptorFactory.fromResource(mPinResId)));

            mMarkerItemMap.put(marker, item);
        }

        moveMapCamera(Double.valueOf(mItems.get(0).getLat()), Double.valueOf(mItems.get(0).getLng()));
    }

    private void moveMapCamera(double latitude, double longitude) {
        LatLng ll = new LatLng(latitude, longitude);
        // Zoom 11 gives a wide view for the list, while focus uses 15 to close in on one item.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(ll, 11));
    }

    public void focus(T item) {
        LatLng ll = new LatLng(Double.valueOf(item.getLat()), Double.valueOf(item.getLng()));
        // Needs onMapReady to have run, since mMap is null before then.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(ll, 15));
    }

    public GoogleMap getMap() {
        return mMap;
    }

    public static abstract class MapItem {

        public abstract String getName();

        public abstract String getId();

        public abstract String getLat();

        public abstract String getLng();

        public abstract String getDescription();


        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            MapItem mapItem = (MapItem) o;

            if (getId() != null ? !getId().equals(mapItem.getId()) : mapItem.getId() != null)
                return false;
            return getName() != null ? getName().equals(mapItem.getName()) : mapItem.getName() == null;

        }

        @Override
        public int hashCode() {
            int result = getId() != null ? getId().hashCode() : 0;
            // Hashes the same two fields as equals, e.g. id hash 5 and a null name give 31 * 5 + 0
            // = 155.
            result = 31 * result + (getName() != null ? getName().hashCode() : 0);
            return result;
        }
    }
}
