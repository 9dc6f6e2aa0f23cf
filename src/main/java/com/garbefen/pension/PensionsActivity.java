/*
 * Pension hub screen with buttons that call a phone line, open the pension login or membership
 * request in PensionWebviewActivity, show the data protection page in PilonDetailsActivity, or
 * open Pilon2Activity and Pilon3Activity. PensionsActivity_ViewBinding wires each @OnClick
 * handler, and every handler except the call button logs an analytics event under SCREEN_NAME
 * before starting the next activity. onCreate binds views, installs the toolbar as action bar,
 * fits the toolbar and the data protection button to the system window insets, sends a screen
 * view, and tints the data protection icon white.
 */
package com.garbefen.pension;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garbefen.R;
import com.garbefen.common.activities.BaseActivity;
import com.garbefen.pension.terms.PensionTermsActivity;
import com.garbefen.utils.AnalyticsUtil;
import com.garbefen.utils.PhoneUtil;

public class PensionsActivity extends BaseActivity {

    /**
     * Screen name used both for the screen view in onCreate and as the category of every click
     * event.
     */
    private static final String SCREEN_NAME = "Pensii";
    /**
     * Dialled through PhoneUtil.call when the call button is tapped.
     */
    public static final String PHONE_NUMBER = "0800 555 0100";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.data_protection_btn)
    LinearLayout dataProtectionBtn;
    @BindView(R.id.data_protection_img)
    ImageView dataProtectionImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pensions);
        // Must run before the toolbar and button fields are read below.
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Only the Up arrow is shown; onOptionsItemSelected finishes the screen when it is
        // pressed.
        getSupportActionBar().setDisplayShowHomeEnabled(false);

        // The layout draws under the system bars. The toolbar grows by the top inset and pads its
        // content down by the same amount, and the data protection button gains a bottom margin
        // equal to the bottom inset. Example: a 24 px status bar turns a 56 px toolbar into 80 px.
        // Values are added to the original sizes, so a further dispatch does not add the inset again.
        final int baseToolbarHeight = ((ViewGroup.MarginLayoutParams) mToolbar.getLayoutParams()).height;
        final int baseBottomMargin = ((ViewGroup.MarginLayoutParams) dataProtectionBtn.getLayoutParams()).bottomMargin;
        mToolbar.setOnApplyWindowInsetsListener((v, insets) -> {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.height = baseToolbarHeight + insets.getSystemWindowInsetTop();
            v.setPaddingRelative(0, insets.getSystemWindowInsetTop(), 0, 0);

            ViewGroup.MarginLayoutParams dllp = (ViewGroup.MarginLayoutParams) dataProtectionBtn.getLayoutParams();
            dllp.bottomMargin = baseBottomMargin + insets.getSystemWindowInsetBottom();

            // The insets are consumed here, so views further down the hierarchy do not receive
            // them.
            return insets.consumeSystemWindowInsets();
        });

        AnalyticsUtil.sendScreenView(SCREEN_NAME);
        // Tints the data protection icon with the white color resource, whatever colors the
        // drawable has.
        dataProtectionImageView.setColorFilter(ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @OnClick(R.id.call_btn)
    void onCallClick() {
        PhoneUtil.call(PHONE_NUMBER, this);
    }

    @OnClick(R.id.request_membership_btn)
    void onRequestMembershipClick() {
        AnalyticsUtil.sendEvent(SCREEN_NAME, "click_buton", "Solicită aderarea");
        Intent intent = new Intent(this, PensionWebviewActivity.class);
        // The key must be "page-type" with a PensionWebviewActivity.PageType value, or
        // PensionWebviewActivity throws in onCreate.
        intent.putExtra("page-type", PensionWebviewActivity.PageType.RequestMembership);
        startActivity(intent);
    }

    @OnClick(R.id.access_pension_account_btn)
    void onPensionLoginClicked() {
        AnalyticsUtil.sendEvent(SCREEN_NAME, "click_buton", "Acces cont pensie privată");
        Intent intent = new Intent(this, PensionWebviewActivity.class);
        intent.putExtra("page-type", PensionWebviewActivity.PageType.Login);
        startActivity(intent);
    }

    @OnClick(R.id.data_protection_btn)
    void onDataProtectionClick() {
        AnalyticsUtil.sendEvent(SCREEN_NAME, "click_buton", "Protecția datelor");

        // PilonDetailsActivity gets a title, an image resource, a content type key and a flag that
        // hides its call button.
        Intent intent = new Intent(this, PilonDetailsActivity.class);
        intent.putExtra("title", "Protecția datelor");
        intent.putExtra("img_id", R.drawable.protectia_datelor);
        intent.putExtra("type", "pensii-protectie-date");
        intent.putExtra("show_call_fab", false);
        startActivity(intent);
    }

    /**
     * Takes a View so it can serve as a click handler; the generated binder never refers to it.
     */
    public void openPensionTerms(View view) {
        startActivity(new Intent(this, PensionTermsActivity.class));
    }

    @OnClick(R.id.pilon_2_btn)
    void onPilon2Click() {
        AnalyticsUtil.sendEvent(SCREEN_NAME, "click_buton", "Pilonul II");
        startActivity(new Intent(this, Pilon2Activity.class));
    }

    @OnClick(R.id.pilon_3_btn)
    void onPilon3Click() {
        AnalyticsUtil.sendEvent(SCREEN_NAME, "click_buton", "Pilonul III");
        startActivity(new Intent(this, Pilon3Activity.class));
    }

}
