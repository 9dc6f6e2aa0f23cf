/*
 * Screen that lists assistance phone lines and lets the user call one after confirming. onCreate
 * binds views through ButterKnife, whose generated binding wires each button to the matching
 * handler. It then adjusts the close button and padding for system insets, plays a circular reveal
 * and logs a screen view. Each call button passes a display name, a phone number from resources
 * and an analytics label to call. call logs the click and shows a confirmation dialog whose
 * positive action dials. The close button and back both go through dismiss, which plays the
 * reverse reveal.
 */
package com.garbefen;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garbefen.common.activities.BaseActivity;
import com.garbefen.utils.AnalyticsUtil;
import com.garbefen.utils.AnimationHelper;
import com.garbefen.utils.DialogHelper;
import com.garbefen.utils.PhoneUtil;

public class ContactsActivity extends BaseActivity {
    /**
     * Intent extras giving the reveal centre. When they are absent, the root view's right and
     * bottom edges are used instead.
     */
    public static final String EXTRA_REVEAL_X = "reveal_x";
    public static final String EXTRA_REVEAL_Y = "reveal_y";
    private static final String SCREEN_NAME = "Contacte";
    public static final String TAG = "ContactsActivity";

    @BindView(R.id.claims_office_btn)
    ImageButton mClaimsOfficeBtn;

    @BindView(R.id.ic_contact_close)
    ImageButton mCloseBtn;

    @BindView(R.id.home_assistance_btn)
    ImageButton mHomeAssistBtn;

    @BindView(R.id.infoline_btn)
    ImageButton mInfolineBtn;

    @BindView(R.id.medical_assistance_btn)
    ImageButton mMedicalAssistBtn;

    @BindView(R.id.road_assistance_btn)
    ImageButton mRoadAssistRcaBtn;

    @BindView(R.id.root_view)
    LinearLayout rootView;

    /**
     * contactName and phoneNum fill confirm_call_message in that order. The click is logged on
     * tap, before the user confirms, so calls the user cancels are counted too.
     */
    private void call(String contactName, final String phoneNum, String eventLabel) {
        AnalyticsUtil.sendEvent(SCREEN_NAME, "click_buton", eventLabel);
        DialogHelper.showCallConfirmationDialog(String.format(getString(R.string.confirm_call_message), contactName, phoneNum), this, new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            public void onClick(DialogInterface dialogInterface, int which) {
                PhoneUtil.call(phoneNum, ContactsActivity.this);
            }
        });
    }

    @TargetApi(21)
    private void doEnterAnim() {
        View view = findViewById(R.id.root_view);
        AnimationHelper.doCircularRevealEnterAnim(this, view, getIntent().getIntExtra(EXTRA_REVEAL_X, view.getRight()), getIntent().getIntExtra(EXTRA_REVEAL_Y, view.getBottom()));
    }

    @TargetApi(21)
    private void doExitAnim() {
        View view = findViewById(R.id.root_view);
        // Using the same centre as doEnterAnim makes the circle shrink back to the point it grew
        // from.
        AnimationHelper.doCircularRevealExitAnim(this, view, getIntent().getIntExtra(EXTRA_REVEAL_X, view.getRight()), getIntent().getIntExtra(EXTRA_REVEAL_Y, view.getBottom()));
    }

    public void dismiss() {
        doExitAnim();
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        // super.onBackPressed is not called, so back does not finish the activity directly. It
        // only runs dismiss.
        dismiss();
    }

    @OnClick(R.id.claims_office_btn)
    void onClaimAssistClick() {
        // Home, medical and road assistance all use phone_num_everything_else. Only the claims
        // office and infoline have numbers of their own.
        call("Centru de daune", getString(R.string.phone_num_claims_office), "Centru de daune");
    }

    @OnClick(R.id.ic_contact_close)
    void onCloseClick() {
        AnalyticsUtil.sendEvent(SCREEN_NAME, "click_buton", "Închide");
        dismiss();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_contacts);
        // Binding must follow setContentView because the binding looks views up in the decor view.
        // Before it, mCloseBtn is null and the next line would throw.
        ButterKnife.bind(this);
        this.mCloseBtn.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override // android.view.View.OnApplyWindowInsetsListener
            public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
                return ContactsActivity.this.applyWindowInsets(view, windowInsets);
            }
        });
        // overridePendingTransition(0, 0) turns off the default window animation, so only the
        // circular reveal is shown on entry.
        doEnterAnim();
        overridePendingTransition(0, 0);
        AnalyticsUtil.sendScreenView(SCREEN_NAME);
    }

    @OnClick(R.id.home_assistance_btn)
    void onHomeAssistClick() {
        call("Asistență domiciliu", getString(R.string.phone_num_everything_else), "Asistență domiciliu");
    }

    @OnClick(R.id.infoline_btn)
    void onInfolineClick() {
        // The infoline display name comes from a string resource, while the other buttons pass
        // literal names.
        call(getString(R.string.contact_infoline_name), getString(R.string.phone_num_infoline), "Infoline");
    }

    @OnClick(R.id.medical_assistance_btn)
    void onMedicalAssistClick() {
        call("Asistență medicală", getString(R.string.phone_num_everything_else), "Asistență medicală");
    }

    @OnClick(R.id.road_assistance_btn)
    void onRoadAssistClick() {
        call("Asistență rutieră auto", getString(R.string.phone_num_everything_else), "Asistență rutieră auto");
    }

    // Moves the close button below the status bar and pads the content above the navigation bar
    private WindowInsets applyWindowInsets(View view, WindowInsets windowInsets) {
        ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin = windowInsets.getSystemWindowInsetTop();
        // Bottom padding equal to the bottom system inset keeps the last button above the
        // navigation bar.
        this.rootView.setPaddingRelative(0, 0, 0, windowInsets.getSystemWindowInsetBottom());
        // Returning consumed insets stops the system window insets from being handed on again in
        // the rest of this dispatch.
        return windowInsets.consumeSystemWindowInsets();
    }
}
