/*
 * Binds the views of the layout fragment_life_claim_notification_type to typed fields. inflate
 * builds the tree and passes its root to bind, which resolves 11 required children by ID and
 * either builds the holder or throws, naming the first missing ID. The views are a RadioGroup,
 * seven RadioButtons and an event-date block made of two com.garbefen.utils.views TextViews and a
 * DatePicker from the same package. Every field is final and non-null once constructed, so callers
 * can read any of them without checks.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.garbefen.R;
import com.garbefen.utils.views.DatePicker;
import com.garbefen.utils.views.TextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentLifeClaimNotificationTypeBinding {
    private final LinearLayout rootView;

    /**
     * The seven RadioButton fields are bound independently of notificationTypeRg. bind only checks
     * that each ID exists under the root, not which group contains it.
     */
    public final RadioButton deathNotificationTypeRb;

    public final TextView eventDateLabel;

    /**
     * Bound like any other view. bind changes no view state, so showing or hiding it is left to
     * the caller.
     */
    public final TextView eventDateMandatory;

    /**
     * Typed as com.garbefen.utils.views.DatePicker, not the platform widget. A view with this ID
     * of an unrelated class fails bind with ClassCastException.
     */
    public final DatePicker eventDatePicker;

    public final RadioButton lifeNotificationTypeRb;

    public final RadioButton maturitiesNotificationTypeRb;

    public final RadioGroup notificationTypeRg;

    public final RadioButton ransomPartialClauseNotificationTypeRb;

    public final RadioButton ransomPartialNotificationTypeRb;

    public final RadioButton ransomTotalClauseNotificationTypeRb;

    public final RadioButton ransomTotalNotificationTypeRb;

    /**
     * Private and called only from bind, after all 11 lookups returned non-null.
     */
    private FragmentLifeClaimNotificationTypeBinding(LinearLayout rootView,
            RadioButton deathNotificationTypeRb, TextView eventDateLabel,
            TextView eventDateMandatory, DatePicker eventDatePicker,
            RadioButton lifeNotificationTypeRb, RadioButton maturitiesNotificationTypeRb,
            RadioGroup notificationTypeRg, RadioButton ransomPartialClauseNotificationTypeRb,
            RadioButton ransomPartialNotificationTypeRb,
            RadioButton ransomTotalClauseNotificationTypeRb,
            RadioButton ransomTotalNotificationTypeRb) {
        this.rootView = rootView;
        this.deathNotificationTypeRb = deathNotificationTypeRb;
        this.eventDateLabel = eventDateLabel;
        this.eventDateMandatory = eventDateMandatory;
        this.eventDatePicker = eventDatePicker;
        this.lifeNotificationTypeRb = lifeNotificationTypeRb;
        this.maturitiesNotificationTypeRb = maturitiesNotificationTypeRb;
        this.notificationTypeRg = notificationTypeRg;
        this.ransomPartialClauseNotificationTypeRb = ransomPartialClauseNotificationTypeRb;
        this.ransomPartialNotificationTypeRb = ransomPartialNotificationTypeRb;
        this.ransomTotalClauseNotificationTypeRb = ransomTotalClauseNotificationTypeRb;
        this.ransomTotalNotificationTypeRb = ransomTotalNotificationTypeRb;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attachment, so the caller must add getRoot() to a hierarchy.
     */
    public static FragmentLifeClaimNotificationTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLifeClaimNotificationTypeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflated root itself is returned for bind, while parent
        // still contributes layout parameters.
        View root = inflater.inflate(R.layout.fragment_life_claim_notification_type, parent, false);
        // Manual attach: attachToParent true with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups follow alphabetical ID order, so the group's ID is checked after
     * maturities_notification_type_rb and before the four ransom buttons. For example, if
     * notification_type_rg and ransom_total_notification_type_rb are both missing, only
     * notification_type_rg is reported.
     */
    public static FragmentLifeClaimNotificationTypeBinding bind(View rootView) {
        // Kept outside the labeled block so the exception path can read the ID that failed.
        int id;
        missingId: {
            id = R.id.death_notification_type_rb;
            RadioButton deathNotificationTypeRb = ViewBindings.findChildViewById(rootView, id);
            if (deathNotificationTypeRb == null) {
                break missingId;
            }

            id = R.id.event_date_label;
            TextView eventDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (eventDateLabel == null) {
                break missingId;
            }

            id = R.id.event_date_mandatory;
            TextView eventDateMandatory = ViewBindings.findChildViewById(rootView, id);
            if (eventDateMandatory == null) {
                break missingId;
            }

            id = R.id.event_date_picker;
            DatePicker eventDatePicker = ViewBindings.findChildViewById(rootView, id);
            if (eventDatePicker == null) {
                break missingId;
            }

            id = R.id.life_notification_type_rb;
            RadioButton lifeNotificationTypeRb = ViewBindings.findChildViewById(rootView, id);
            if (lifeNotificationTypeRb == null) {
                break missingId;
            }

            id = R.id.maturities_notification_type_rb;
            RadioButton maturitiesNotificationTypeRb = ViewBindings.findChildViewById(rootView, id);
            if (maturitiesNotificationTypeRb == null) {
                break missingId;
            }

            id = R.id.notification_type_rg;
            RadioGroup notificationTypeRg = ViewBindings.findChildViewById(rootView, id);
            if (notificationTypeRg == null) {
                break missingId;
            }

            id = R.id.ransom_partial_clause_notification_type_rb;
            RadioButton ransomPartialClauseNotificationTypeRb = ViewBindings.findChildViewById(rootView, id);
            if (ransomPartialClauseNotificationTypeRb == null) {
                break missingId;
            }

            id = R.id.ransom_partial_notification_type_rb;
            RadioButton ransomPartialNotificationTypeRb = ViewBindings.findChildViewById(rootView, id);
            if (ransomPartialNotificationTypeRb == null) {
                break missingId;
            }

            id = R.id.ransom_total_clause_notification_type_rb;
            RadioButton ransomTotalClauseNotificationTypeRb = ViewBindings.findChildViewById(rootView, id);
            if (ransomTotalClauseNotificationTypeRb == null) {
                break missingId;
            }

            id = R.id.ransom_total_notification_type_rb;
            RadioButton ransomTotalNotificationTypeRb = ViewBindings.findChildViewById(rootView, id);
            if (ransomTotalNotificationTypeRb == null) {
                break missingId;
            }

            // Reached only with all 11 views found; the cast throws ClassCastException if the root
            // is not a LinearLayout.
            return new FragmentLifeClaimNotificationTypeBinding((LinearLayout) rootView,
                    deathNotificationTypeRb, eventDateLabel, eventDateMandatory, eventDatePicker,
                    lifeNotificationTypeRb, maturitiesNotificationTypeRb, notificationTypeRg,
                    ransomPartialClauseNotificationTypeRb, ransomPartialNotificationTypeRb,
                    ransomTotalClauseNotificationTypeRb, ransomTotalNotificationTypeRb);
        }
        // Converts the failing ID to its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
