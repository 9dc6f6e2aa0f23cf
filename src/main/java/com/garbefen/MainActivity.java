/*
 * Hosts the home screen: four bottom menu entries, map and contact buttons, a left navigation
 * drawer and a promo popup shown only within set date windows. onCreate binds views, fits the
 * drawer button and bottom bar to the system window insets and sets up the drawer. Then, on a
 * fresh creation only, it acts on launch extras (profile screen, agent code, biometrics offer) and
 * on a "linkTo" link. Permission requests are chained: notification permission is asked in
 * onCreate on API 33 and above, its result triggers the location request, and onStart asks for
 * location again whenever it is still missing. onNewIntent reuses handleIntent for intents that
 * carry no data URI.
 */
package com.garbefen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garbefen.account.FU;
import com.garbefen.account.profile.AgentCodeActivity;
import com.garbefen.account.profile.SetBiometricsActivity;
import com.garbefen.common.activities.BaseActivity;
import com.garbefen.common.activities.NearbyBranchesActivity;
import com.garbefen.drawer.LeftDrawerFragment;
import com.garbefen.myhome.MyHomeWebviewActivity;
import com.garbefen.mywebview.account_pages.ContactWebviewActivity;
import com.garbefen.mywebview.account_pages.ProfileWebviewActivity;
import com.garbefen.panels.ClaimPanelsActivity;
import com.garbefen.panels.InfoPanelsActivity;
import com.garbefen.panels.InsurancePanelsActivity;
import com.garbefen.pension.PensionsActivity;
import com.garbefen.utils.AnalyticsUtil;
import com.garbefen.utils.DateUtil;
import com.garbefen.utils.DialogHelper;
import com.garbefen.utils.PermissionHelper;
import com.garbefen.utils.SharedPrefsHelper;
import com.garbefen.utils.UIUtil;
import com.garbefen.utils.UriDestination;
import com.garbefen.utils.views.TextView;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Date;

public class MainActivity extends BaseActivity {

    public static final String TAG = MainActivity.class.getSimpleName();

    public static final String SCREEN_NAME = "Main";

    /**
     * onNewIntent shows the payment success dialog only when this query parameter is non-empty in
     * the returned URI.
     */
    public static final String KEY_CODE = "code";


    /**
     * These boolean extras are read only when savedInstanceState is null, so they act once per
     * fresh creation and are ignored after a recreation.
     */
    public static final String EXTRA_SHOW_ACCOUNT_DETAILS_SCREEN = "show_account_details_screen";
    public static final String KEY_SHOW_AGENT_DIALOG = "show_agent_dialog";
    public static final String EXTRA_AFTER_LOGIN = "after_login";


    @BindView(R.id.menu_info)
    LinearLayout menuInfo;

    @BindView(R.id.menu_insurances)
    LinearLayout menuInsurances;

    @BindView(R.id.menu_pensions)
    LinearLayout menuPensions;

    @BindView(R.id.menu_claims)
    LinearLayout menuClaims;

    @BindView(R.id.promo_popup_bg)
    View promoPopupBG;

    @BindView(R.id.promo_popup_text_view)
    TextView promoPopupTextView;

    @BindView(R.id.map_btn)
    ImageView mMapBtn;

    @BindView(R.id.contact_btn)
    ImageView mContactBtn;

    @BindView(R.id.profile_iv)
    RoundedImageView mProfileIv;

    @BindView(R.id.welcome_label)
    android.widget.TextView welcomeLabel;

    @BindView(R.id.toggle_left_drawer_btn)
    ImageView mToggleLeftDrawerBtn;

    @BindView(R.id.main_layout)
    public DrawerLayout drawerLayout;

    @BindView(R.id.left_drawer_fragment)
    View mDrawerViewLeft;

    @BindView(R.id.bottom_bar)
    LinearLayout bottomBar;

    /**
     * Created in initDrawer; its own drawer callbacks reach it through this field to resync the
     * toggle.
     */
    private ActionBarDrawerToggle mDrawerToggle;
    private LeftDrawerFragment mLeftDrawerFragment;
    private AppEventsLogger mLogger;

    private void handleIntent(Intent intent) {
        // Only the claims and insurance destinations open a screen; any other interpreted
        // destination does nothing, though the intent is still cleared.
        String linkTo = intent.getStringExtra("linkTo");
        if (linkTo != null && !linkTo.isEmpty()) {
            UriDestination destination = UriDestination.Companion.interpretUri(linkTo);
            if (UriDestination.ClaimPanels.INSTANCE.equals(destination)) {
                onTabClaimsClick(null);
            } else if (UriDestination.InsurancePanels.INSTANCE.equals(destination)) {
                onTabInsurancesClick(null);
            }

            // Swapping in an empty intent removes "linkTo", so later reads of getIntent() cannot
            // repeat the navigation.
            setIntent(new Intent());
        }
    }


    /**
     * This method will manually hide keyboard and clear focus
     *
     * @param context Calling context
     */
    public static void hideSoftKeyboard(Activity context) {
        // Any exception from the focus lookup or the input method service is printed and
        // swallowed, so callers never see it.
        try {
            // hide keyboard
            View view = context.getCurrentFocus();
            // With no focused view there is no window token to pass, so the keyboard is left as it
            // is.
            if (view != null) {
                view.clearFocus();
                InputMethodManager inputManager = (InputMethodManager) context
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void initDrawer() {
        mDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.app_name,
                R.string.none) {

            @Override
            public void onDrawerClosed(View view) {

                // After any drawer closes, every drawer is locked closed again, so an edge swipe
                // cannot open one; only toggleDrawer can.
                if(view.equals(mDrawerViewLeft)) {
                    mDrawerToggle.syncState();
                }
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                if(drawerView.equals(mDrawerViewLeft)) {
                    mDrawerToggle.syncState();
                    // Unlocking the open left drawer lets the user swipe it shut; any other drawer
                    // stays locked closed.
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, drawerView);
                } else {
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawerView);
                }
            }
        };
        // Locked from the start, so the drawer can be opened only through the toggle button.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setDrawerListener(mDrawerToggle);

        drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

        drawerLayout.setScrimColor(ContextCompat.getColor(this, R.color.drawer_scrim));

        int displayWidth = UIUtil.getDisplayWidth(this);
        // Three quarters of the display width, with the multiplication first to keep integer
        // precision; for example, 1080 px gives 1080 * 3 / 4 = 810 px.
        int width = displayWidth * 3 / 4;
        mDrawerViewLeft.getLayoutParams().width = width;
    }

    private void toggleDrawer(View drawerView) {
        if (!drawerLayout.isDrawerOpen(drawerView)) {
            drawerLayout.openDrawer(drawerView);
        } else {
            drawerLayout.closeDrawer(drawerView);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);



        // Sets the top margin to the status bar inset, so the drawer button sits below the status
        // bar.
        mToggleLeftDrawerBtn.setOnApplyWindowInsetsListener((v, windowInsets) -> {
            ViewGroup.MarginLayoutParams topMargin = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            topMargin.topMargin = windowInsets.getSystemWindowInsetTop();

            return windowInsets.consumeSystemWindowInsets();
        });


        // Read once, before the listener exists, so each inset pass adds to the layout height and
        // never to an already enlarged one; for example, 150 plus a 63 inset gives 213 on every
        // pass, not 276 on the second.
        final int baseBottomBarHeight = bottomBar.getLayoutParams().height;
        bottomBar.setOnApplyWindowInsetsListener((v, windowInsets) -> {
            ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).height = baseBottomBarHeight + windowInsets.getSystemWindowInsetBottom();

            // Each entry gets bottom padding equal to the inset, so its content stays above the
            // navigation bar inside the taller bar.
            menuClaims.setPaddingRelative(0, 0, 0, windowInsets.getSystemWindowInsetBottom());
            menuInsurances.setPaddingRelative(0, 0, 0, windowInsets.getSystemWindowInsetBottom());
            menuInfo.setPaddingRelative(0, 0, 0, windowInsets.getSystemWindowInsetBottom());
            menuPensions.setPaddingRelative(0, 0, 0, windowInsets.getSystemWindowInsetBottom());

            return windowInsets.consumeSystemWindowInsets();
        });

        initDrawer();

        // The drawer fragment is declared in the layout, so it can be looked up only after
        // setContentView has inflated it.
        mLeftDrawerFragment = (LeftDrawerFragment) getSupportFragmentManager()
                .findFragmentById(R.id.left_drawer_fragment);

        mLogger = AppEventsLogger.newLogger(this);

        AnalyticsUtil.sendScreenView(SCREEN_NAME);


        // On a fresh creation with this extra true, the profile screen opens and the rest of setup
        // is skipped for this creation. That means no link handling, permission prompts, biometrics
        // offer or promo popup.
        if (savedInstanceState == null && getIntent().getExtras() != null && getIntent().getExtras().getBoolean(EXTRA_SHOW_ACCOUNT_DETAILS_SCREEN)) {
            // The early return skips link handling, permission prompts, the biometrics offer and
            // the promo popup for this creation.
            startActivity(new Intent(this, ProfileWebviewActivity.class));
            return;
        }

        if (savedInstanceState == null) {
            // Skipped on recreation, so a rotation does not replay the link navigation.
            handleIntent(getIntent());
        }
        if (savedInstanceState == null && getIntent().getExtras() != null && getIntent().getExtras().getBoolean(KEY_SHOW_AGENT_DIALOG)) {
            startActivity(new Intent(this, AgentCodeActivity.class));
        }

        // ask permissions (API 33+)
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) && !PermissionHelper.hasNotificationPermission(this)) {
            PermissionHelper.requestNotificationPermission(this);
        }


        // ask biometrics
        if (savedInstanceState == null && getIntent().getExtras() != null && getIntent().getExtras().getBoolean(EXTRA_AFTER_LOGIN) && FU.isAccountLoggedIn()) {
            // The offer appears only when biometrics is not already on and the device runs Android
            // 6 or later; accepting it opens SetBiometricsActivity.
            if (!SharedPrefsHelper.getUseBiometrics()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // android >= 6
                    DialogHelper.showBiometricInfoDialog(this, getString(R.string.dialog_biometrics_info_title),
                            (dialog, which) -> startActivity(new Intent(this, SetBiometricsActivity.class)));
                }
            }
        }


        // Two back-to-back date windows each select their own promo message; outside both, the
        // popup stays hidden. Any exception from date parsing or view setup is swallowed, so
        // onCreate still completes.
        try {
            if(new Date().after(DateUtil.parseIsoDay("2024-08-15")) && new Date().before(DateUtil.parseIsoDay("2024-11-01"))) {
                promoPopupBG.setVisibility(View.VISIBLE);

                String formattedText1 = getString(R.string.promo_popup_message);
                // The message is parsed as HTML, and LinkMovementMethod makes its links tappable.
                promoPopupTextView.setText(HtmlCompat.fromHtml(formattedText1, HtmlCompat.FROM_HTML_MODE_LEGACY));
                promoPopupTextView.setMovementMethod(LinkMovementMethod.getInstance());
                promoPopupTextView.setLinkTextColor(ContextCompat.getColor(this, R.color.myhome_text_dark_gray));
                promoPopupTextView.setClickable(true);
            } else if(new Date().after(DateUtil.parseIsoDay("2024-11-01")) && new Date().before(DateUtil.parseIsoDay("2025-01-01"))) {
                promoPopupBG.setVisibility(View.VISIBLE);

                String formattedText1 = getString(R.string.promo_popup_message2);
                promoPopupTextView.setText(HtmlCompat.fromHtml(formattedText1, HtmlCompat.FROM_HTML_MODE_LEGACY));
                promoPopupTextView.setMovementMethod(LinkMovementMethod.getInstance());
                promoPopupTextView.setLinkTextColor(ContextCompat.getColor(this, R.color.myhome_text_dark_gray));
                promoPopupTextView.setClickable(true);
            }
        } catch (Exception ignored) { }
    }

    @OnClick({R.id.menu_insurances})
    void onTabInsurancesClick(View v) {
        // Every tab click logs the screen name, an action and a label before opening its panel
        // screen.
        AnalyticsUtil.sendEvent(SCREEN_NAME, "click_buton", "Cumpără asigurări");

        startActivity(new Intent(this, InsurancePanelsActivity.class));
    }

    @OnClick({R.id.menu_info})
    void onTabInfoClick(View v) {
        AnalyticsUtil.sendEvent(SCREEN_NAME, "click_buton", "Informări generale");

        startActivity(new Intent(this, InfoPanelsActivity.class));
    }

    @OnClick(R.id.menu_claims)
    void onTabClaimsClick(View v) {
        AnalyticsUtil.sendEvent(SCREEN_NAME, "click_buton", "Notificare daună");
        startActivity(new Intent(this, ClaimPanelsActivity.class));
    }

    @OnClick({R.id.menu_pensions})
    void onTabPensionsClick(View v) {
        AnalyticsUtil.sendEvent(SCREEN_NAME, "click_buton", "Pensii private");

        startActivity(new Intent(this, PensionsActivity.class));
    }

    @OnClick(R.id.map_btn)
    void onMapClick(View v) {
        // Only one id is bound here, so the switch has a single case.
        switch (v.getId()) {
            case R.id.map_btn:
                AnalyticsUtil.sendEvent(SCREEN_NAME, "click_buton", "Hartă");

                Intent intent = new Intent(this, NearbyBranchesActivity.class);
                // For example, left 20, width 40, bottom 100 and height 40 give a reveal point of
                // (40, 120).
                intent.putExtra("reveal_x", mMapBtn.getLeft() + mMapBtn.getWidth() / 2);
                intent.putExtra("reveal_y", mMapBtn.getBottom() + mMapBtn.getHeight() / 2);

                startActivity(intent);
                break;
        }
    }

    @OnClick(R.id.contact_btn)
    void onPhoneClick(View v) {
        switch (v.getId()) {
            case R.id.contact_btn:
                AnalyticsUtil.sendEvent(SCREEN_NAME, "click_buton", "Contact");

                // Logged-in users get the account contact page; others get ContactsActivity, which
                // opens from the button's centre point.
                if (FU.isAccountLoggedIn()) {
                    startActivity(new Intent(this, ContactWebviewActivity.class));
                } else {
                    Intent intent = new Intent(this, ContactsActivity.class);
                    intent.putExtra(ContactsActivity.EXTRA_REVEAL_X, mContactBtn.getLeft() + mContactBtn.getWidth() / 2);
                    intent.putExtra(ContactsActivity.EXTRA_REVEAL_Y, mContactBtn.getBottom() + mContactBtn.getHeight() / 2);

                    startActivity(intent);
                }
                break;
        }
    }

    @OnClick(R.id.toggle_left_drawer_btn)
    public void onToggleLeftDrawerClick() {
        AnalyticsUtil.sendEvent(SCREEN_NAME, "click_buton", "Meniu stânga");

        toggleDrawer(mDrawerViewLeft);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Location is requested only after the notification request returns at least one result,
        // which keeps the two system prompts from overlapping.
        if ((requestCode == PermissionHelper.REQUEST_NOTIFICATION_PERMISSION) && (grantResults.length > 0)) {

            if (!PermissionHelper.hasLocationPermission(this)) {
                PermissionHelper.requestLocationPermission(this);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start, so the location prompt comes back each time the screen returns
        // while the permission is missing.
        if (!PermissionHelper.hasLocationPermission(this)) {
            PermissionHelper.requestLocationPermission(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag lives on App and is set before the dialog is shown, so the rooted-device
        // warning appears once while the flag stays true, whichever activity instance resumes.
        if (CommonUtils.isRooted() && !App.isRootedWarnedAlready) {
            App.isRootedWarnedAlready = true;
            DialogHelper.showErrorDialog(this, "", "Salut,\n" +
                    "Am detectat că dispozitivul tău poate rula o versiune modificată a sistemului de operare.");
        }

        // Call this method from every single activity to manage your app's app events.
        AppEventsLogger.activateApp(getApplication());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent with a data URI only goes through the payment check; an intent without one
        // goes through handleIntent for "linkTo".
        if (intent != null && intent.getData() != null) {
            // Both parts are needed: the URI must contain the payment path and carry a non-empty
            // code value.
            if (intent.getData().toString().contains("payment-rovinieta") && !TextUtils.isEmpty(intent.getData().getQueryParameter(KEY_CODE))) {

                DialogHelper.showPaymentSuccessfulDialog(this, null);
            }
        } else {
            handleIntent(intent);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @OnClick(R.id.promo_popup_bg)
    void onPromoPopupCancelClick(View v) {
        promoPopupBG.setVisibility(View.GONE);
    }

    @OnClick(R.id.promo_popup_carry_on_btn)
    void onPromoPopupCarryOnClick(View v) {
        promoPopupBG.setVisibility(View.GONE);

        // This event is logged under TAG, the class's simple name, not SCREEN_NAME.
        AnalyticsUtil.sendEvent(TAG, "click_buton", "Cumpără asigurare My Home");
        startActivity(new Intent(this, MyHomeWebviewActivity.class));
    }
}
