/*
 * Shows one location on a map with its name, address and brands, and offers call and navigation
 * buttons. onViewCreated binds the views, finds the embedded LocationMapFragment and sets up the
 * toolbar through the host, which must be a BaseActivity. setLocation, called after that, stores
 * the item, passes it to the map and fills the texts. The two click handlers read that stored item
 * and do nothing while it is null.
 */
package com.garbefen.common.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garbefen.R;
import com.garbefen.common.activities.ArrowColor;
import com.garbefen.common.activities.BaseActivity;
import com.garbefen.utils.DialogHelper;
import com.garbefen.utils.PhoneUtil;

/**
 * This fragment is used to show Map Location with title and address details.
 * This fragment have method for setting drawable used for pin (setPinResId)
 *
 */
public class LocationDetailsFragment extends Fragment {

    public static final String TAG = "LocationDetailsFragment";

    private LocationMapFragment mLocationMapFragment;
    private LocationsFragment.LocationItem mLocationItem;

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.address_tv)
    public TextView mAddressTv;
    @BindView(R.id.call_btn)
    ImageView callButton;

    /**
     * Kept so onDestroyView can clear the bound fields.
     */
    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_location_details, container, false);
    }

    @OnClick(R.id.call_btn)
    void onCallClick() {
        if (mLocationItem == null) {
            return;
        }

        final String name = mLocationItem.getName();
        final String phone = mLocationItem.getPhone();

        // Both values are needed because the confirmation message contains both; the call starts
        // only from the listener handed to the dialog.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone)) {
            DialogHelper.showCallConfirmationDialog(getString(R.string.confirm_call_message, name, phone), getActivity(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    PhoneUtil.call(phone, getActivity());
                }
            });

        }
    }

    @OnClick(R.id.navigate_btn)
    void onNavigateClick() {
        if (mLocationItem == null) {
            return;
        }

        if (!TextUtils.isEmpty(mLocationItem.getLat()) && !TextUtils.isEmpty(mLocationItem.getLng())) {
            // Example: lat "52.1" and lng "4.3" give the URI google.navigation:q=52.1,4.3.
            Uri gmmIntentUri = Uri.parse(String.format("google.navigation:q=%s,%s", mLocationItem.getLat(), mLocationItem.getLng()));
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            // Restricts the intent to that one package.
            mapIntent.setPackage("com.google.android.apps.maps");
            startActivity(mapIntent);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mUnbinder = ButterKnife.bind(this, view);

        // The map is a child fragment inside this fragment's layout, so it is looked up in the
        // child fragment manager.
        mLocationMapFragment = (LocationMapFragment) getChildFragmentManager().findFragmentById(R.id.location_map_fragment);

        ((BaseActivity)getActivity()).setNavBar(mToolbar, ArrowColor.Blue);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check keeps a second onDestroyView, or one that runs before any binding, from
        // failing.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    public void setLocation(LocationsFragment.LocationItem item) {
        this.mLocationItem = item;
        // Must follow onViewCreated, since the map fragment and the text views are set only there.
        mLocationMapFragment.setItems(item);
        mToolbarTitle.setText(mLocationItem.getName());
        mNameTv.setText(mLocationItem.getName());
        mAddressTv.setText(mLocationItem.getAddress());
        if (mLocationItem.getBrands().length() > 0) {
            // Example: brands "A, B" and address "Main St 1" show as "A, B" on one line and "Main
            // St 1" on the next.
            mAddressTv.setText(mLocationItem.getBrands() + "\n" + mAddressTv.getText());
        }

        // Uses the same check as onCallClick, so the button is shown only when a call can be
        // offered.
        if (TextUtils.isEmpty(item.getName()) || TextUtils.isEmpty(item.getPhone()))
            callButton.setVisibility(View.INVISIBLE);
        else
            callButton.setVisibility(View.VISIBLE);

    }

    public void setPinResId(int pinResId) {

        // Before onViewCreated there is no map fragment yet, and the pin is silently not applied.
        if (mLocationMapFragment == null) {
            return;
        }

        mLocationMapFragment.setPinResId(pinResId);
    }
}
