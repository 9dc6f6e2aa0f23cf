/*
 * Drives the left navigation drawer, routing drawer clicks to the homepage, policies, claims,
 * inbox, profile or login screens. Its profile header and menu entries depend on whether an
 * account is logged in. Views are bound with ButterKnife in onViewCreated and released in
 * onDestroyView, so view fields are non-null only between those two calls. onResume refreshes the
 * header each time the fragment comes back, loading the user's name and profile picture
 * asynchronously through ProfileManager and Picasso. Every click handler first calls the host's
 * drawer toggle through a cast to MainActivity, so the fragment needs that activity as its host.
 */
package com.garbefen.drawer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garbefen.MainActivity;
import com.garbefen.R;
import com.garbefen.account.FU;
import com.garbefen.account.SessionManager;
import com.garbefen.account.login.LoginActivity;
import com.garbefen.account.profile.helper.ProfileManager;
import com.garbefen.api.request_response.account.GetProfileImageReqInfo;
import com.garbefen.claims.ClaimHistoryActivity;
import com.garbefen.common.activities.BaseActivity;
import com.garbefen.mywebview.account_pages.ClaimsWebviewActivity;
import com.garbefen.mywebview.account_pages.HomepageWebviewActivity;
import com.garbefen.mywebview.account_pages.InboxWebviewActivity;
import com.garbefen.mywebview.account_pages.PoliciesWebviewActivity;
import com.garbefen.mywebview.account_pages.ProfileWebviewActivity;
import com.garbefen.utils.AnalyticsUtil;
import com.garbefen.utils.network.VolleyHelper;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class LeftDrawerFragment extends Fragment {

    /**
     * Set in onViewCreated and used in onDestroyView to null the bound fields and drop the click
     * listeners.
     */
    private Unbinder unbinder;

    @BindView(R.id.account_drawer_button)
    Button accountButton;
    @BindView(R.id.homepage_drawer_btn)
    LinearLayout homepageDrawer;
    @BindView(R.id.homepage_separator)
    View homepageSeparator;
    @BindView(R.id.policies_drawer_btn)
    LinearLayout policiesDrawer;
    @BindView(R.id.policies_separator)
    View policiesSeparator;
    @BindView(R.id.inbox_drawer_btn)
    LinearLayout inboxDrawer;
    @BindView(R.id.inbox_separator)
    View inboxSeparator;
    @BindView(R.id.logout_drawer_btn)
    LinearLayout logoutDrawer;
    @BindView(R.id.logout_separator)
    View logoutSeparator;
    @BindView(R.id.root_drawer)
    LinearLayout rootDrawer;
    @BindView(R.id.welcome_label)
    TextView welcomeLabel;
    @BindView(R.id.profile_iv)
    RoundedImageView profileImageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates here; binding is left to onViewCreated, which receives this same view.
        return inflater.inflate(R.layout.drawer_main_left, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears every bound field, which is why the asynchronous callbacks in onResume
        // check for null before touching views.
        unbinder.unbind();
    }

    /**
     * Shared handler for the drawer rows, which picks the action by the clicked view's ID. The
     * host cast throws ClassCastException unless the context is a MainActivity.
     */
    @OnClick({R.id.homepage_drawer_btn, R.id.policies_drawer_btn, R.id.inbox_drawer_btn, R.id.logout_drawer_btn, R.id.claims_drawer_btn})
    void onLeftDrawerClick(View view) {
        ((MainActivity) getContext()).onToggleLeftDrawerClick();
        switch (view.getId()) {
            case R.id.homepage_drawer_btn:
                AnalyticsUtil.sendEvent("Main", "click_buton", "Pagina principală");
                startActivity(new Intent(getContext(), HomepageWebviewActivity.class));
                break;
            case R.id.policies_drawer_btn:
                AnalyticsUtil.sendEvent("Main", "click_buton", "Polițele mele");
                startActivity(new Intent(getContext(), PoliciesWebviewActivity.class));
                break;
            case R.id.claims_drawer_btn:
                AnalyticsUtil.sendEvent("Main", "click_buton", "Notificările mele");
                // Claims opens the web page for a logged-in account and the native claim history
                // otherwise.
                startActivity(new Intent(getContext(), FU.isAccountLoggedIn() ? ClaimsWebviewActivity.class : ClaimHistoryActivity.class));
                break;
            case R.id.inbox_drawer_btn:
                startActivity(new Intent(getContext(), InboxWebviewActivity.class));
                break;
            case R.id.logout_drawer_btn:
                AnalyticsUtil.sendEvent("Main", "click_buton", "Logout");
                // Logout discards the current token, requests a default one and clears session
                // data. It then recreates the activity, so the activity and this drawer are
                // rebuilt.
                FU.killToken();
                FU.getDefaultToken((BaseActivity) getContext());
                SessionManager.clearStuff();
                ((BaseActivity) getContext()).recreate();
        }
    }

    /**
     * Opens the profile page for a logged-in account and the login screen otherwise, after
     * toggling the drawer through the host.
     */
    @OnClick(R.id.account_drawer_button)
    void onAccountDrawerButtonClick(View view) {
        ((MainActivity) getContext()).onToggleLeftDrawerClick();
        if (FU.isAccountLoggedIn()) {
            startActivity(new Intent(getContext(), ProfileWebviewActivity.class));
        } else {
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both branches first reset the avatar to the placeholder shown as a white oval. Only the
        // logged-in branch goes on to fetch the profile and make the drawer entries visible.
        if(!FU.isAccountLoggedIn()) {
           profileImageView.setBackgroundColor(getResources().getColor(R.color.white));
            profileImageView.setBorderColor(getResources().getColor(R.color.white));
            profileImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            profileImageView.setOval(true);
            profileImageView.setImageResource(R.drawable.azt2020_no_user);
        } else {
            profileImageView.setBackgroundColor(getResources().getColor(R.color.white));
            profileImageView.setBorderColor(getResources().getColor(R.color.white));
            profileImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            profileImageView.setOval(true);
            profileImageView.setImageResource(R.drawable.azt2020_no_user);
            // The profile arrives asynchronously; errors are ignored, leaving the placeholder
            // image and the existing welcome text.
            ProfileManager.getInstance()
                    .getProfile()
                    .subscribe(userProfile -> {
                                       // The result can arrive after onDestroyView has nulled the
                                       // bound fields.
                                       if (welcomeLabel == null) {
                                           return;
                                       }
                                       welcomeLabel.setText(userProfile.getUserEditableFirstName() + " " + userProfile.getUserEditableLastName());

                                       // The image URL comes from the request info and is passed
                                       // through VolleyHelper.rewriteUrl. The same placeholder
                                       // serves during loading and on failure, so a failed
                                       // download leaves the header unchanged.
                                       Picasso.get()
                                               .load(VolleyHelper.rewriteUrl(new GetProfileImageReqInfo().getUrl()))
                                               .placeholder(R.drawable.azt2020_no_user)
                                               .error(R.drawable.azt2020_no_user)
                                               .into(profileImageView, new Callback() {
                                                   @Override
                                                   public void onSuccess() {
                                                       // The download can also finish after the view was
                                                       // unbound. The crop is applied only once the real
                                                       // picture is in, while the placeholder stays
                                                       // centered inside.
                                                       if (profileImageView != null) {
                                                           profileImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                                       }
                                                   }

                                                   @Override
                                                   public void onError(Exception ex) {

                                                   }
                                               });
                               },
                            throwable -> {

                            });

            // Set right away, without waiting for the profile request to complete.
            accountButton.setText("SETĂRI PROFIL");
            homepageDrawer.setVisibility(View.VISIBLE);
            homepageSeparator.setVisibility(View.VISIBLE);
            policiesDrawer.setVisibility(View.VISIBLE);
            policiesSeparator.setVisibility(View.VISIBLE);
            inboxDrawer.setVisibility(View.VISIBLE);
            inboxSeparator.setVisibility(View.VISIBLE);
            logoutDrawer.setVisibility(View.VISIBLE);
            logoutSeparator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding must happen before onResume touches the fields; the fragment lifecycle calls
        // onViewCreated before onResume.
        unbinder = ButterKnife.bind(this, view);
        // A no-op listener makes the drawer root consume taps, so they do not pass through the
        // drawer to views underneath.
        rootDrawer.setOnClickListener(view1 -> {
            //disable click behavior
        });
    }
}
