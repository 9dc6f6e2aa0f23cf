/*
 * Hosts a map pane and a list pane of location items, switching between them with child fragment
 * transactions and keeping the toolbar buttons in step. The visibility of the show-list button is
 * the one record of which pane is showing: isMapVisible reads it, and showList, showMap,
 * onShowMapClick and onBackPressed each call changeButtons to flip it after changing panes. Typing
 * in the search field filters the list after a 400 ms pause. A drop-down table of sections lets
 * the user pick a category, which is reported to the host activity. onViewCreated must run before
 * any public method, because it binds the views and looks up both child fragments.
 */
package com.garbefen.common.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.garbefen.R;
import com.garbefen.common.activities.ArrowColor;
import com.garbefen.common.activities.BaseActivity;
import com.garbefen.common.activities.NearbyBranchesActivity;
import com.garbefen.location.MapUtils;
import com.garbefen.utils.IMMUtil;
import com.garbefen.utils.views.EditText;
import com.google.android.gms.maps.GoogleMap;

import java.util.Collections;
import java.util.List;

public class LocationsFragment extends Fragment {
    /**
     * A host activity implements this to hear when a search tap moves the screen from the map to
     * the list.
     */
    public interface SearchClickListener {
        void onSearchClick();
    }

    /**
     * The same item objects go to both the map fragment and the list fragment, and Parcelable lets
     * them travel in a Bundle or Intent.
     */
    public static abstract class LocationItem extends LocationMapFragment.MapItem
                                              implements LocationListAdapter.LocationListItem, Parcelable {
        /**
         * Returns an empty string unless a subclass overrides it.
         */
        public String getType() {return "";}
    }

    //region View Elements
    @BindView(R.id.toolbar) public Toolbar mToolbar;

    @BindView(R.id.clear_btn) AppCompatButton clearBtn;
    @BindView(R.id.search_et) EditText mSearchEt;
    @BindView(R.id.search_btn) ImageButton mSearchBtn;
    @BindView(R.id.focus_location_btn) ImageView mFocusLocationBtn;
    /**
     * Visible only while the map pane is showing; isMapVisible reads this button, so its
     * visibility is changed only by changeButtons.
     */
    @BindView(R.id.show_list_btn) public ImageView mShowListBtn;
    @BindView(R.id.show_map_btn) public ImageView mShowMapBtn;

    @BindView(R.id.sections_overlay) View sectionsOverlay;
    @BindView(R.id.section_box) public LinearLayout sectionsBox;
    /**
     * When true, changeButtons keeps sectionsBox hidden even on returning to the map; only
     * setHideSectionBox sets it.
     */
    private Boolean hideSectionsBox = false;

    @BindView(R.id.sections_table) LinearLayout sectionsTable;
    @BindView(R.id.section_title) TextView sectionTitle;
    @BindView(R.id.section_description) TextView sectionDescription;
    //endregion

    //region Variables
    public LocationListFragment mLocationListFragment;
    private LocationMapFragment mLocationMapFragment;
    /**
     * Bound to the main looper, so the delayed filter runs on the UI thread; each text change
     * clears it, so at most one filter is pending.
     */
    private Handler mDebounceHandler = new Handler(Looper.getMainLooper());
    private boolean isSectionTableShown = false;
    //endregion

    //region Methods
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_locations, container, false);
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        // The host activity must be a BaseActivity, or this cast throws.
        BaseActivity baseActivity = (BaseActivity) ((AppCompatActivity) getActivity());
        baseActivity.setNavBar(mToolbar, ArrowColor.Blue);

        FragmentManager fm = getChildFragmentManager();
        mLocationMapFragment = (LocationMapFragment) fm.findFragmentById(R.id.location_map_fragment);
        mLocationListFragment = (LocationListFragment) fm.findFragmentById(R.id.location_list_fragment);
        // The map shows first; this transaction is not on the back stack, so a later pop cannot
        // undo it.
        fm.beginTransaction().hide(mLocationListFragment).commit();

        // Needed for this fragment to receive onOptionsItemSelected for the toolbar's home button.
        setHasOptionsMenu(true);
    }

    @Override
    public boolean onOptionsItemSelected(@androidx.annotation.NonNull MenuItem item) {
        // Home is consumed only when onBackPressed leaves the list; on the map it falls through to
        // the default handling.
        if ((item.getItemId() == android.R.id.home) && onBackPressed()) { return true; }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Bound to sectionsBox; its click listener makes the box consume taps instead of passing them
     * to the views beneath.
     */
    @OnClick void noop(View view) { }

    @OnClick void onFocusLocationClick() {
        GoogleMap gMap = mLocationMapFragment.getMap();
        if (gMap == null) { return; }

        MapUtils.focusCurrentLocation(gMap, getActivity());
    }

    @OnClick void onShowListClick() {
        showList();
    }

    @OnClick void onShowMapClick() {
        // Popping reverses the showList transaction, which hides the list and shows the map, and
        // changeButtons then restores the map's buttons.
        getChildFragmentManager().popBackStack();
        changeButtons();
    }

    @OnClick void onCleanBtn() {
        // Clearing fires onSearchEtTextChanged, which brings back the search button and schedules
        // a filter with empty text.
        mSearchEt.setText("");
        onSearchClick();

    }

    @OnClick void onSearchClick() {
        if (isMapVisible()) {
            showList();
            // The listener hears only after the pane has switched, and only if the host activity
            // implements it.
            if (getActivity() instanceof SearchClickListener) {
                ((SearchClickListener) getActivity()).onSearchClick();
            }
        }
    }

    @OnFocusChange void onSearchFocusChange(boolean hasFocus) {
        // On the map, gaining focus is turned into a click, so focusing the field opens the list
        // just as a tap does.
        if (isMapVisible() && hasFocus) { mSearchEt.performClick(); }
    }

    @OnTextChanged void onSearchEtTextChanged(CharSequence text) {
        // change from search to clean button
        showCleanBtn(text.length());

        // debounce search handler
        mDebounceHandler.removeCallbacksAndMessages(null);
        mDebounceHandler.postDelayed(() -> {
            mLocationListFragment.filter(text);
        },400);
    }

    @OnClick void onSectionButtonClick (View view) {
        // Table and overlay always change together, so the overlay shows exactly while the table
        // is open.
        if (isSectionTableShown) {
            sectionsTable.setVisibility(View.GONE);
            sectionsOverlay.setVisibility(View.GONE);
            isSectionTableShown = false;
        } else {
            sectionsTable.setVisibility(View.VISIBLE);
            sectionsOverlay.setVisibility(View.VISIBLE);
            isSectionTableShown = true;
        }
        sectionsTable.invalidate();
        sectionsTable.requestLayout();
    }

    public void setHideSectionBox() {
        // The flag matters because changeButtons would otherwise show the box again when the map
        // returns.
        hideSectionsBox = true;
        sectionsBox.setVisibility(View.GONE);
    }

    @OnClick void onSectionEntryClick (View view) {
        switch (view.getId()){
            case R.id.agencies_drawer_btn:
                sectionTitle.setText("Sucursale");
                sectionDescription.setText("Contoso");
                break;
            case R.id.clinics_general_drawer_btn:
                sectionTitle.setText("Clinici medicale");
                sectionDescription.setText("Servicii generale");
                break;
            case R.id.clinics_preventive_drawer_btn:
                sectionTitle.setText("Clinici medicale");
                sectionDescription.setText("Pachet preventiv");
                break;
            case R.id.clinics_dental_drawer_btn:
                sectionTitle.setText("Clinici medicale");
                sectionDescription.setText("Pachet stomatologic");
                break;
            case R.id.services_reprezentante_drawer_btn:
                sectionTitle.setText("Unități reparatoare");
                sectionDescription.setText("Reprezentanțe");
                break;
            case R.id.services_contract_azt_autoconstatare_drawer_btn:
                sectionTitle.setText("Unități cu contract Contoso");
                sectionDescription.setText("Autoconstatare");
                break;
            case R.id.services_independent_drawer_btn:
                sectionTitle.setText("Unități reparatoare");
                sectionDescription.setText("Independente");
                break;
            case R.id.services_parbrize_anvelope_drawer_btn:
                sectionTitle.setText("Unități reparatoare");
                sectionDescription.setText("Reparații parbrize, anvelope și prelate");
                break;
        }
        // The host activity must be a NearbyBranchesActivity; the second switch maps the same
        // eight ids to section types.
        NearbyBranchesActivity activity = (NearbyBranchesActivity) getActivity();
        switch (view.getId()){
            case R.id.agencies_drawer_btn:
                activity.selectSection(NearbyBranchesActivity.MapSectionType.agencies);
                break;
            case R.id.clinics_dental_drawer_btn:
                activity.selectSection(NearbyBranchesActivity.MapSectionType.clinics_dental);
                break;
            case R.id.clinics_general_drawer_btn:
                activity.selectSection(NearbyBranchesActivity.MapSectionType.clinics_general);
                break;
            case R.id.clinics_preventive_drawer_btn:
                activity.selectSection(NearbyBranchesActivity.MapSectionType.clinics_preventive);
                break;
            case R.id.services_contract_azt_autoconstatare_drawer_btn:
                activity.selectSection(NearbyBranchesActivity.MapSectionType.services_contract_azt_autoconstatare);
                break;
            case R.id.services_independent_drawer_btn:
                activity.selectSection(NearbyBranchesActivity.MapSectionType.services_independent);
                break;
            case R.id.services_parbrize_anvelope_drawer_btn:
                activity.selectSection(NearbyBranchesActivity.MapSectionType.services_parbrize_anvelope);
                break;
            case R.id.services_reprezentante_drawer_btn:
                activity.selectSection(NearbyBranchesActivity.MapSectionType.services_reprezentante);
                break;

        }


    }



    //endregion

    //region Public Methods
    public void focus(final LocationItem item) {
        // The map loses its other items and shows only this one before focusing it; the list keeps
        // its items.
        mLocationMapFragment.setItems(Collections.singletonList(item));
        mLocationMapFragment.focus(item);
    }

    /**
     * Judges the pane from a button rather than the fragments, so it holds only while
     * changeButtons follows every pane change.
     */
    public boolean isMapVisible() { return mShowListBtn.getVisibility() == View.VISIBLE; }

    public void setLocations(List<? extends LocationItem> locations) {
        mLocationMapFragment.setItems(locations);
        mLocationListFragment.setItems(locations);
        this.sectionsTable.setVisibility(View.GONE);
        this.sectionsOverlay.setVisibility(View.GONE);
        isSectionTableShown = false;
    }

    public void setListVisible() {
        showList();
    }

    public void setMapVisible() {
        showMap();
    }

    public void setSearchHint(String hint) {
        mSearchEt.setHint(hint);
    }

    /**
     * Returns true when it handled back by leaving the list, false on the map so the caller does
     * its own handling.
     */
    public boolean onBackPressed() {
        if (!isMapVisible()) {
            // changeButtons reads the buttons, not the fragments, so flipping before the
            // asynchronous pop still gives the map's buttons.
            changeButtons();
            getChildFragmentManager().popBackStack();
            return true;
        }
        return false;
    }

    public void setListItemLayout(int layout) { mLocationListFragment.setListItemLayout(layout); }
    public void setPinResId(int resId) { mLocationMapFragment.setPinResId(resId); }
    //endregion

    //region Private Methods
    private void changeButtons() {
        // From the map it shows the map button and hides the focus button, the list button and the
        // sections box; from the list it reverses this, unless hideSectionsBox keeps the box
        // hidden.
        if (isMapVisible()) {
            mFocusLocationBtn.setVisibility(View.GONE);
            mShowListBtn.setVisibility(View.GONE);
            mShowMapBtn.setVisibility(View.VISIBLE);
            sectionsBox.setVisibility(View.GONE);
        } else {
            mFocusLocationBtn.setVisibility(View.VISIBLE);
            mShowListBtn.setVisibility(View.VISIBLE);
            mShowMapBtn.setVisibility(View.GONE);
            sectionsBox.setVisibility(hideSectionsBox? View.GONE : View.VISIBLE);
        }
    }


    private void showCleanBtn(int length) {
        if (length > 0){
            mSearchBtn.setVisibility(View.GONE);
            clearBtn.setVisibility(View.VISIBLE);
        } else {
            mSearchBtn.setVisibility(View.VISIBLE);
            clearBtn.setVisibility(View.GONE);
        }
    }

    private void showList() {
        // When the list is already showing nothing is committed, so no second list entry lands on
        // the back stack.
        if (!isMapVisible()) { return; }
        // The back stack entry lets popBackStack in onShowMapClick and onBackPressed bring the map
        // back.
        getChildFragmentManager()
                .beginTransaction()
                .hide(mLocationMapFragment)
                .show(mLocationListFragment)
                .addToBackStack(null)
                .commit();
        changeButtons();
    }

    private void showMap() {
        IMMUtil.hideSoftKeyboard(mSearchEt);
        if (isMapVisible()) { return; }
        // This switch also goes on the back stack, so a later pop reverses it and shows the list
        // again.
        getChildFragmentManager()
                .beginTransaction()
                .hide(mLocationListFragment)
                .show(mLocationMapFragment)
                .addToBackStack(null)
                .commit();
        changeButtons();
    }
    //endregion
}
