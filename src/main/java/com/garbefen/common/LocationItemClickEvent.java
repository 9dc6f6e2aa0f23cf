/*
 * Carries the LocationsFragment.LocationItem that was clicked as a single event object, exposed
 * read-only through its getter.
 */
package com.garbefen.common;

import com.garbefen.common.fragments.LocationsFragment;

public class LocationItemClickEvent {

    private LocationsFragment.LocationItem mLocationItem;

    public LocationItemClickEvent(LocationsFragment.LocationItem locationItem) {
        mLocationItem = locationItem;
    }

    public LocationsFragment.LocationItem getLocationItem() {
        return mLocationItem;
    }
}
