/*
 * Binding for ContactsActivity in the style ButterKnife generates. The two-argument constructor
 * finds each required view under the given root, casts it into the activity's field and attaches a
 * debouncing click listener that calls the matching handler. unbind reverses this: it clears the
 * activity's fields, detaches every listener and drops its own references. It may run only once.
 * The separate View fields keep the views reachable for unbind after the activity's fields have
 * been cleared.
 */
package com.garbefen;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ContactsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Null means the bindings have already been cleared.
     */
    private ContactsActivity target;
    /**
     * Needed because unbind clears the activity's button fields first and still has to detach the
     * listeners from these same views.
     */
    private View closeBtnView;
    private View infolineBtnView;
    private View claimsOfficeBtnView;
    private View medicalAssistanceBtnView;
    private View homeAssistanceBtnView;
    private View roadAssistanceBtnView;

    /**
     * Uses the window's decor view as the root, so setContentView must already have run. Otherwise
     * the required-view lookups fail with an exception.
     */
    public ContactsActivity_ViewBinding(ContactsActivity contactsActivity) {
        this(contactsActivity, contactsActivity.getWindow().getDecorView());
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // A second call finds target null and reaches the IllegalStateException below, so
        // unbinding twice is an error.
        ContactsActivity contactsActivity = this.target;
        if (contactsActivity != null) {
            this.target = null;
            contactsActivity.rootView = null;
            contactsActivity.mCloseBtn = null;
            contactsActivity.mInfolineBtn = null;
            contactsActivity.mClaimsOfficeBtn = null;
            contactsActivity.mRoadAssistRcaBtn = null;
            contactsActivity.mHomeAssistBtn = null;
            contactsActivity.mMedicalAssistBtn = null;
            // Each anonymous listener captures the activity, so clearing it stops the view from
            // keeping the activity reachable.
            this.closeBtnView.setOnClickListener(null);
            this.closeBtnView = null;
            this.infolineBtnView.setOnClickListener(null);
            this.infolineBtnView = null;
            this.claimsOfficeBtnView.setOnClickListener(null);
            this.claimsOfficeBtnView = null;
            this.roadAssistanceBtnView.setOnClickListener(null);
            this.roadAssistanceBtnView = null;
            this.homeAssistanceBtnView.setOnClickListener(null);
            this.homeAssistanceBtnView = null;
            this.medicalAssistanceBtnView.setOnClickListener(null);
            this.medicalAssistanceBtnView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    public ContactsActivity_ViewBinding(final ContactsActivity contactsActivity, View view) {
        this.target = contactsActivity;
        // rootView has no click handler, so only a typed lookup is done.
        contactsActivity.rootView = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.root_view, "field 'rootView'", LinearLayout.class);
        // The description string is used in the exception message when the view is missing from
        // the layout.
        View closeView = Utils.findRequiredView(view, R.id.ic_contact_close, "field 'mCloseBtn' and method 'onCloseClick'");
        // castView throws if the view is not an ImageButton, naming the field in the message.
        contactsActivity.mCloseBtn = (ImageButton) Utils.castView(closeView, R.id.ic_contact_close, "field 'mCloseBtn'", ImageButton.class);
        this.closeBtnView = closeView;
        // DebouncingOnClickListener ignores clicks until its re-enable is posted to the main
        // thread. A quick double tap on any of these buttons therefore calls the handler once.
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // The handlers are package-private, which is why this binding must stay in the
                // com.garbefen package.
                contactsActivity.onCloseClick();
            }
        });
        View infolineView = Utils.findRequiredView(view, R.id.infoline_btn, "field 'mInfolineBtn' and method 'onInfolineClick'");
        contactsActivity.mInfolineBtn = (ImageButton) Utils.castView(infolineView, R.id.infoline_btn, "field 'mInfolineBtn'", ImageButton.class);
        this.infolineBtnView = infolineView;
        infolineView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                contactsActivity.onInfolineClick();
            }
        });
        View claimsOfficeView = Utils.findRequiredView(view, R.id.claims_office_btn, "field 'mClaimsOfficeBtn' and method 'onClaimAssistClick'");
        contactsActivity.mClaimsOfficeBtn = (ImageButton) Utils.castView(claimsOfficeView, R.id.claims_office_btn, "field 'mClaimsOfficeBtn'", ImageButton.class);
        this.claimsOfficeBtnView = claimsOfficeView;
        claimsOfficeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                contactsActivity.onClaimAssistClick();
            }
        });
        // The field mRoadAssistRcaBtn is bound to road_assistance_btn and its handler is
        // onRoadAssistClick.
        View roadAssistanceView = Utils.findRequiredView(view, R.id.road_assistance_btn, "field 'mRoadAssistRcaBtn' and method 'onRoadAssistClick'");
        contactsActivity.mRoadAssistRcaBtn = (ImageButton) Utils.castView(roadAssistanceView, R.id.road_assistance_btn, "field 'mRoadAssistRcaBtn'", ImageButton.class);
        this.roadAssistanceBtnView = roadAssistanceView;
        roadAssistanceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                contactsActivity.onRoadAssistClick();
            }
        });
        View homeAssistanceView = Utils.findRequiredView(view, R.id.home_assistance_btn, "field 'mHomeAssistBtn' and method 'onHomeAssistClick'");
        contactsActivity.mHomeAssistBtn = (ImageButton) Utils.castView(homeAssistanceView, R.id.home_assistance_btn, "field 'mHomeAssistBtn'", ImageButton.class);
        this.homeAssistanceBtnView = homeAssistanceView;
        homeAssistanceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                contactsActivity.onHomeAssistClick();
            }
        });
        View medicalAssistanceView = Utils.findRequiredView(view, R.id.medical_assistance_btn, "field 'mMedicalAssistBtn' and method 'onMedicalAssistClick'");
        contactsActivity.mMedicalAssistBtn = (ImageButton) Utils.castView(medicalAssistanceView, R.id.medical_assistance_btn, "field 'mMedicalAssistBtn'", ImageButton.class);
        this.medicalAssistanceBtnView = medicalAssistanceView;
        medicalAssistanceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                contactsActivity.onMedicalAssistClick();
            }
        });
    }
}
