/*
 * Displays nearby agencies, clinics or auto services around the device's last known location on a
 * LocationsFragment, filtered by the selected section. Control runs from onCreate or selectSection
 * to getNearbyBranches, which fetches the last location. onLocationReceived then sends the request
 * that matches selectedSectionType, and the matching loaded callback filters the results and hands
 * them, with a pin icon, to the fragment. Item clicks arrive through EventBus while the activity
 * is started and open LocationDetailsActivity. The enter and exit circular reveal animations are
 * centered on coordinates from the intent.
 */
package com.garbefen.common.activities;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import com.garbefen.R;
import com.garbefen.auto.models.AutoService;
import com.garbefen.common.LocationItemClickEvent;
import com.garbefen.common.fragments.LocationsFragment;
import com.garbefen.health.ClinicData;
import com.garbefen.location.LocationManager;
import com.garbefen.utils.AnimationHelper;
import com.garbefen.utils.network.RequestHelper;
import com.google.android.gms.maps.model.LatLng;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.android.volley.Response;
import com.google.android.gms.tasks.OnSuccessListener;

public class NearbyBranchesActivity extends BaseActivity {
    private LocationsFragment mLocationsFragment;
    /**
     * Insets already applied to the toolbar height and to the list and map buttons' bottom
     * margins, so later inset passes add only the difference.
     */
    private int mAppliedInsetTop;
    private int mAppliedInsetBottom;
    /**
     * Agencies stay selected until selectSection picks another section.
     */
    private MapSectionType selectedSectionType = MapSectionType.agencies;

    /**
     * Each constant carries the type string that loaded items are compared against, and toString
     * returns it.
     */
    public enum MapSectionType {
        agencies("agentii|sucursale"),
        clinics_general("general"),
        clinics_preventive("preventive"),
        clinics_dental("dental"),
        services_reprezentante("reprezentante"),
        services_contract_azt_autoconstatare("contract-azt-autoconstatare"),
        services_independent("independent"),
        services_parbrize_anvelope("parbrize-anvelope");
        
        /**
         * Clinic and service results are kept only when their type equals this string exactly;
         * agency results are not filtered by it.
         */
        public final String name;

        MapSectionType(String str) {
            this.name = str;
        }

        @Override
        public String toString() {
            return this.name;
        }
    }

    @TargetApi(21)
    private void doEnterAnim() {
        View rootView = findViewById(R.id.root_view);
        // Missing reveal extras default to the root view's bottom-right corner.
        int revealX = getIntent().getIntExtra("reveal_x", rootView.getRight());
        int revealY = getIntent().getIntExtra("reveal_y", rootView.getBottom());
        AnimationHelper.doCircularRevealEnterAnim(this, rootView, revealX, revealY);
    }

    @TargetApi(21)
    private void doExitAnim() {
        View rootView = findViewById(R.id.root_view);
        int revealX = getIntent().getIntExtra("reveal_x", rootView.getRight());
        int revealY = getIntent().getIntExtra("reveal_y", rootView.getBottom());
        // Reads the same extras as the enter animation, so the reveal closes toward the point it
        // opened from.
        AnimationHelper.doCircularRevealExitAnim(this, rootView, revealX, revealY);
    }

    private void getNearbyBranches() {
        // Only a success callback is passed, so loading starts once a location is delivered.
        LocationManager.getInstance().getLastLocation(this, new OnSuccessListener<LatLng>() {
            @Override
            public final void onSuccess(LatLng location) {
                NearbyBranchesActivity.this.onLocationReceived(location);
            }
        });
    }

    private void onBranchesLoaded(List list) {
        // Branch results are shown as they are, with the agency pin and without any type
        // filtering.
        this.mLocationsFragment.setPinResId(R.drawable.azt2020_pin_agency);
        this.mLocationsFragment.setLocations(list);
    }

    private void onClinicsLoaded(List list) {
        // Keeps only clinics whose type equals the selected section's string. For example, with
        // clinics_dental selected, a clinic of type "dental" is kept and one of type "general" is
        // dropped.
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ClinicData clinic = (ClinicData) it.next();
            // Every item is cast to ClinicData, so the clinics response must hold only ClinicData
            // objects.
            if (clinic.getType().equals(this.selectedSectionType.toString())) {
                arrayList.add(clinic);
            }
        }
        this.mLocationsFragment.setPinResId(R.drawable.azt2020_pin_clinic);
        this.mLocationsFragment.setLocations(arrayList);
    }

    // Loads the locations of the selected section around the given position.
    private void onLocationReceived(LatLng latLng) {
        // Agencies load branches, the clinic sections clinics and the service sections services.
        switch (this.selectedSectionType) {
            case agencies:
                RequestHelper.sendGetNearbyBranchesRequest(latLng.latitude, latLng.longitude, this, new Response.Listener() {
                    @Override
                    public final void onResponse(Object obj) {
                        NearbyBranchesActivity.this.onBranchesLoaded((List) obj);
                    }
                });
                return;
            case clinics_general:
            case clinics_preventive:
            case clinics_dental:
                // selectedSectionType is read again when the response arrives, so if the section
                // changes mid-request, the older response is filtered by the new type.
                RequestHelper.sendGetClinicsRequest(latLng.latitude, latLng.longitude, this, new Response.Listener() {
                    @Override
                    public final void onResponse(Object obj) {
                        NearbyBranchesActivity.this.onClinicsLoaded((List) obj);
                    }
                });
                return;
            case services_reprezentante:
            case services_contract_azt_autoconstatare:
            case services_independent:
            case services_parbrize_anvelope:
                RequestHelper.sendGetServicesRequest(latLng.latitude, latLng.longitude, this, new Response.Listener() {
                    @Override
                    public final void onResponse(Object obj) {
                        NearbyBranchesActivity.this.onServicesLoaded((List) obj);
                    }
                });
                return;
            // Not reached for the current constants, since all eight are handled above.
            default:
                return;
        }
    }

    private void onServicesLoaded(List list) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            AutoService service = (AutoService) it.next();
            // Uses the same exact type match as for clinics, with items cast to AutoService.
            if (service.getType().equals(this.selectedSectionType.toString())) {
                arrayList.add(service);
            }
        }
        this.mLocationsFragment.setPinResId(R.drawable.azt2020_pin_service);
        this.mLocationsFragment.setLocations(arrayList);
    }

    private void startLocationDetailsActivity(LocationsFragment.LocationItem locationItem) {
        Intent intent = new Intent(this, LocationDetailsActivity.class);
        // Passes the item as a Parcelable extra, which LocationDetailsActivity reads back under
        // the same key.
        intent.putExtra(LocationDetailsActivity.EXTRA_LOCATION, locationItem);
        startActivity(intent);
    }

    public void dismiss() {
        doExitAnim();
    }

    @Override
    public void onBackPressed() {
        // The fragment handles the back press first; the activity's default back handling runs
        // only when the fragment returns false.
        if (!this.mLocationsFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_nearby_branches);
        doEnterAnim();
        // Turns off the default window transition so only the reveal animation is seen.
        overridePendingTransition(0, 0);
        this.mLocationsFragment = (LocationsFragment) getSupportFragmentManager().findFragmentById(R.id.locations_fragment);
        this.mLocationsFragment.setSearchHint("Caută");
        this.mLocationsFragment.setListItemLayout(R.layout.list_item_branch);
        findViewById(R.id.root_view).setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
                return NearbyBranchesActivity.applyRootInsets(NearbyBranchesActivity.this, view, windowInsets);
            }
        });
        // The first load uses the default agencies section.
        getNearbyBranches();
    }

    // Shifts the toolbar, buttons and lists clear of the system bars.
    private static WindowInsets applyRootInsets(NearbyBranchesActivity nearbyBranchesActivity, View view, WindowInsets windowInsets) {
        ((ViewGroup.MarginLayoutParams) nearbyBranchesActivity.mLocationsFragment.mToolbar.getLayoutParams()).height += windowInsets.getSystemWindowInsetTop() - nearbyBranchesActivity.mAppliedInsetTop;
        nearbyBranchesActivity.mAppliedInsetTop = windowInsets.getSystemWindowInsetTop();
        // Paddings are set to absolute values on each pass, so unlike the toolbar height and
        // button margins they need no stored previous inset.
        nearbyBranchesActivity.mLocationsFragment.mToolbar.setPaddingRelative(0, windowInsets.getSystemWindowInsetTop(), 0, 0);
        nearbyBranchesActivity.mLocationsFragment.sectionsBox.setPaddingRelative(0, 0, 0, windowInsets.getSystemWindowInsetBottom());
        ((ViewGroup.MarginLayoutParams) nearbyBranchesActivity.mLocationsFragment.mShowListBtn.getLayoutParams()).bottomMargin += windowInsets.getSystemWindowInsetBottom() - nearbyBranchesActivity.mAppliedInsetBottom;
        ((ViewGroup.MarginLayoutParams) nearbyBranchesActivity.mLocationsFragment.mShowMapBtn.getLayoutParams()).bottomMargin += windowInsets.getSystemWindowInsetBottom() - nearbyBranchesActivity.mAppliedInsetBottom;
        // A first pass with bottom inset 48 raises both buttons' bottom margins by 48; a repeat
        // with 48 changes nothing.
        nearbyBranchesActivity.mAppliedInsetBottom = windowInsets.getSystemWindowInsetBottom();
        nearbyBranchesActivity.mLocationsFragment.mLocationListFragment.mLocationsRv.setPaddingRelative(0, 0, 0, windowInsets.getSystemWindowInsetBottom());
        return windowInsets.consumeSystemWindowInsets();
    }

    /**
     * EventBus calls this on the main thread for each LocationItemClickEvent, but only between
     * onStart and onStop.
     */
    public void onEventMainThread(LocationItemClickEvent locationItemClickEvent) {
        startLocationDetailsActivity(locationItemClickEvent.getLocationItem());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        LocationsFragment locationsFragment = this.mLocationsFragment;
        // Any item the fragment does not handle, or any item when there is no fragment, dismisses
        // the screen; the method reports every item as handled.
        if (locationsFragment == null || !locationsFragment.onOptionsItemSelected(menuItem)) {
            dismiss();
            return true;
        }
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only while started, so events posted while stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public void selectSection(MapSectionType mapSectionType) {
        // Changing the section fetches the location again and sends a new request for that
        // section.
        this.selectedSectionType = mapSectionType;
        getNearbyBranches();
    }
}
