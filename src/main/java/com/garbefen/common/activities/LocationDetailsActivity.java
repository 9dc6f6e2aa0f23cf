/*
 * Shows one location, passed in the intent, through a LocationDetailsFragment found in the layout.
 * It picks the map pin icon from the location's type and adjusts the fragment's toolbar and
 * address text for the system bar insets. Both the insets listener and setPinResId work through
 * the fragment field that onCreate fills in.
 */
package com.garbefen.common.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import com.garbefen.R;
import com.garbefen.common.fragments.LocationDetailsFragment;
import com.garbefen.common.fragments.LocationsFragment;

public class LocationDetailsActivity extends BaseActivity {
    /**
     * Intent extra key holding the Parcelable LocationsFragment.LocationItem to display.
     */
    public static final String EXTRA_LOCATION = "location";
    private LocationDetailsFragment mLocationDetailsFragment;
    /**
     * Top inset already added to the toolbar height, so each inset pass adds only the difference.
     */
    private int mAppliedTopInset;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_location_details);
        LocationDetailsFragment _fragment = (LocationDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.location_details_fragment);
        this.mLocationDetailsFragment = _fragment;
        findViewById(R.id.root_view).setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
                return LocationDetailsActivity.applyRootInsets(LocationDetailsActivity.this, view, windowInsets);
            }
        });
        // Without this extra the fragment receives neither a location nor a pin.
        LocationsFragment.LocationItem locationItem = (LocationsFragment.LocationItem) getIntent().getParcelableExtra(EXTRA_LOCATION);
        if (locationItem != null) {
            this.mLocationDetailsFragment.setLocation(locationItem);
            String type = locationItem.getType();
            // Types are matched against NearbyBranchesActivity.MapSectionType names: the three
            // clinic types get the clinic pin, the four service types get the service pin, and any
            // other type, including the agency string, gets the agency pin.
            if (type.equals(NearbyBranchesActivity.MapSectionType.clinics_general.name) || type.equals(NearbyBranchesActivity.MapSectionType.clinics_preventive.name) || type.equals(NearbyBranchesActivity.MapSectionType.clinics_dental.name)) {
                setPinResId(R.drawable.azt2020_pin_clinic);
            } else if (type.equals(NearbyBranchesActivity.MapSectionType.services_reprezentante.name) || type.equals(NearbyBranchesActivity.MapSectionType.services_contract_azt_autoconstatare.name) || type.equals(NearbyBranchesActivity.MapSectionType.services_independent.name) || type.equals(NearbyBranchesActivity.MapSectionType.services_parbrize_anvelope.name)) {
                setPinResId(R.drawable.azt2020_pin_service);
            } else {
                setPinResId(R.drawable.azt2020_pin_agency);
            }
        }
    }

    // Extends the toolbar under the status bar and pads the address below the navigation bar.
    private static WindowInsets applyRootInsets(LocationDetailsActivity locationDetailsActivity, View view, WindowInsets windowInsets) {
        ((ViewGroup.MarginLayoutParams) locationDetailsActivity.mLocationDetailsFragment.mToolbar.getLayoutParams()).height += windowInsets.getSystemWindowInsetTop() - locationDetailsActivity.mAppliedTopInset;
        // Storing the applied inset keeps the height change above relative. A first pass with top
        // 24 adds 24, a repeat with 24 adds 0, and one with 0 subtracts 24.
        locationDetailsActivity.mAppliedTopInset = windowInsets.getSystemWindowInsetTop();
        locationDetailsActivity.mLocationDetailsFragment.mToolbar.setPaddingRelative(0, windowInsets.getSystemWindowInsetTop(), 0, 0);
        locationDetailsActivity.mLocationDetailsFragment.mAddressTv.setPaddingRelative(0, 0, 0, windowInsets.getSystemWindowInsetBottom());
        // The returned insets are consumed, so views below the root do not apply the system window
        // insets again.
        return windowInsets.consumeSystemWindowInsets();
    }

    public void setPinResId(int pinResId) {
        LocationDetailsFragment locationDetailsFragment = this.mLocationDetailsFragment;
        // Does nothing when the fragment was not found in the layout.
        if (locationDetailsFragment == null) {
            return;
        }
        locationDetailsFragment.setPinResId(pinResId);
    }
}
