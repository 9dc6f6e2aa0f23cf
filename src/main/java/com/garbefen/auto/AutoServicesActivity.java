/*
 * Lists partner auto services near the user's last known location in an embedded
 * LocationsFragment. A tap on a list item arrives as a LocationItemClickEvent over EventBus and
 * opens AutoServiceDetailsActivity with that item. Back and menu actions go to the fragment first.
 */
package com.garbefen.auto;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.garbefen.common.activities.BaseActivity;

import com.garbefen.R;
import com.garbefen.common.LocationItemClickEvent;
import com.garbefen.common.fragments.LocationsFragment;
import com.garbefen.location.LocationManager;
import com.garbefen.utils.AnalyticsUtil;
import com.garbefen.utils.network.RequestHelper;

import de.greenrobot.event.EventBus;

import java.util.List;

public class AutoServicesActivity extends BaseActivity {
    public static final String TAG = "AutoServicesActivity";
    public static final String SCREEN_NAME = "Auto - Service-uri partenere";
    private LocationsFragment mLocationsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_services);

        // The fragment comes from the inflated layout, so it exists only after setContentView; the
        // setters below must run before getServices fills it.
        mLocationsFragment = (LocationsFragment) getSupportFragmentManager().findFragmentById(R.id.locations_fragment);
        mLocationsFragment.setSearchHint(getString(R.string.search_auto_service));
        mLocationsFragment.setListItemLayout(R.layout.list_item_service);
        mLocationsFragment.setPinResId(R.drawable.ic_pin_yellow);
        mLocationsFragment.setHideSectionBox();

        getServices();

        AnalyticsUtil.sendScreenView(SCREEN_NAME);
    }

    @Override
    public void onBackPressed() {
        // Lets the fragment consume back first, for example to close its search, before the
        // activity closes.
        if (mLocationsFragment.onBackPressed()) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so click events posted while the activity is
        // stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called by EventBus on the main thread, because this activity starts an activity from it.
     */
    public void onEventMainThread(LocationItemClickEvent event) {
        startLocationDetailsActivity(event.getLocationItem());
    }

    private void startLocationDetailsActivity(LocationsFragment.LocationItem locationItem) {
        Intent intent = new Intent(this, AutoServiceDetailsActivity.class);
        // The item is passed as a Parcelable extra; for an AutoService, this uses its
        // writeToParcel and CREATOR.
        intent.putExtra("location", locationItem);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item the fragment does not handle, such as the home button, closes the activity.
        if (mLocationsFragment != null && mLocationsFragment.onOptionsItemSelected(item)) {
            return true;
        }

        finish();
        return true;
    }

    private void getServices() {
        // First gets the last location, then requests services for its latitude and longitude; the
        // callback's result goes to the fragment through a raw List cast.
        LocationManager.getInstance().getLastLocation(this, latLng -> RequestHelper.sendGetServicesRequest(latLng.latitude, latLng.longitude, this, (services) -> mLocationsFragment.setLocations((List) services)));
    }
}
