/*
 * Generated ButterKnife binder for PensionsActivity: it assigns the toolbar, data protection image
 * and data protection button fields, and attaches debouncing click listeners that call the
 * activity's six @OnClick handlers. Each clickable view is kept in a field of its own so that
 * unbind can remove its listener. unbind clears the activity fields and all listeners and throws
 * if called twice.
 */
package com.garbefen.pension;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbefen.R;

public class PensionsActivity_ViewBinding implements Unbinder {
    private PensionsActivity target;

    /**
     * Kept only so unbind can detach each listener; of these buttons only the data protection one
     * is also a field of the activity.
     */
    private View dataProtectionBtnView;
    private View callBtnView;
    private View pilon2BtnView;
    private View pilon3BtnView;
    private View accessPensionAccountBtnView;
    private View requestMembershipBtnView;

    public PensionsActivity_ViewBinding(PensionsActivity target) {
        // Searches the activity's whole decor view, so every id below must be in its content
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public PensionsActivity_ViewBinding(PensionsActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.dataProtectionImageView = Utils.findRequiredViewAsType(source, R.id.data_protection_img, "field 'dataProtectionImageView'", ImageView.class);
        View view;
        // One lookup serves both the field and the click handler; the description names both in
        // the exception thrown when the id is absent.
        view = Utils.findRequiredView(source, R.id.data_protection_btn, "field 'dataProtectionBtn' and method 'onDataProtectionClick'");
        // castView throws if the found view is not a LinearLayout.
        target.dataProtectionBtn = Utils.castView(view, R.id.data_protection_btn, "field 'dataProtectionBtn'", LinearLayout.class);
        dataProtectionBtnView = view;
        // DebouncingOnClickListener ignores repeated clicks in quick succession, so a double tap
        // starts the next screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onDataProtectionClick();
            }
        });
        // call_btn has no field in the activity; it is looked up only to attach its listener.
        view = Utils.findRequiredView(source, R.id.call_btn, "method 'onCallClick'");
        callBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCallClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.pilon_2_btn, "method 'onPilon2Click'");
        pilon2BtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onPilon2Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.pilon_3_btn, "method 'onPilon3Click'");
        pilon3BtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onPilon3Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.access_pension_account_btn, "method 'onPensionLoginClicked'");
        accessPensionAccountBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onPensionLoginClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.request_membership_btn, "method 'onRequestMembershipClick'");
        requestMembershipBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onRequestMembershipClick();
            }
        });
    }

    @Override
    public void unbind() {
        PensionsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind call throw.
        this.target = null;

        target.mToolbar = null;
        target.dataProtectionImageView = null;
        target.dataProtectionBtn = null;

        // Removing each listener drops the anonymous listener's reference to the activity.
        dataProtectionBtnView.setOnClickListener(null);
        dataProtectionBtnView = null;
        callBtnView.setOnClickListener(null);
        callBtnView = null;
        pilon2BtnView.setOnClickListener(null);
        pilon2BtnView = null;
        pilon3BtnView.setOnClickListener(null);
        pilon3BtnView = null;
        accessPensionAccountBtnView.setOnClickListener(null);
        accessPensionAccountBtnView = null;
        requestMembershipBtnView.setOnClickListener(null);
        requestMembershipBtnView = null;
    }
}
