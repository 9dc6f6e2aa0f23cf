/*
 * Binds the views of the layout fragment_life_claim_add_documents to typed fields. inflate builds
 * the view tree from that layout resource and hands its root to bind. bind looks up every required
 * child by ID and either builds the holder or throws, naming the first ID it could not find. The
 * layout has six matching sections (bank, death, employment, identity, medical, morgue), each
 * exposed as a Button, a label TextView, a RecyclerView and a separator View. All 24 child
 * references and the root are final and set once, so a holder never changes the views it points
 * to; a newly inflated tree needs a new holder.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.garbefen.R;
import com.garbefen.utils.views.Button;
import com.garbefen.utils.views.TextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentLifeClaimAddDocumentsBinding {
    /**
     * Root of the bound tree. bind casts the view it receives to LinearLayout, so any other root
     * type fails with ClassCastException before this field is set.
     */
    private final LinearLayout rootView;

    /**
     * Each section's four fields follow the same pattern: button, label, list, separator. bind
     * fills them from IDs that share the section's prefix, e.g. bank_btn, bank_label, bank_rv and
     * bank_separator.
     */
    public final Button bankBtn;

    public final TextView bankLabel;

    /**
     * Only the RecyclerView reference is held here. bind sets neither an adapter nor a layout
     * manager, so the caller must attach both.
     */
    public final RecyclerView bankRv;

    public final View bankSeparator;

    public final Button deathBtn;

    public final TextView deathLabel;

    public final RecyclerView deathRv;

    public final View deathSeparator;

    public final Button employmentBtn;

    public final TextView employmentLabel;

    public final RecyclerView employmentRv;

    public final View employmentSeparator;

    public final Button identityBtn;

    public final TextView identityLabel;

    public final RecyclerView identityRv;

    public final View identitySeparator;

    public final Button medicalBtn;

    public final TextView medicalLabel;

    public final RecyclerView medicalRv;

    public final View medicalSeparator;

    public final Button morgueBtn;

    public final TextView morgueLabel;

    public final RecyclerView morgueRv;

    public final View morgueSeparator;

    /**
     * Private, so bind is the only way to get an instance, and every field is non-null because
     * bind checks each lookup before calling this.
     */
    private FragmentLifeClaimAddDocumentsBinding(LinearLayout rootView, Button bankBtn,
            TextView bankLabel, RecyclerView bankRv, View bankSeparator, Button deathBtn,
            TextView deathLabel, RecyclerView deathRv, View deathSeparator, Button employmentBtn,
            TextView employmentLabel, RecyclerView employmentRv, View employmentSeparator,
            Button identityBtn, TextView identityLabel, RecyclerView identityRv,
            View identitySeparator, Button medicalBtn, TextView medicalLabel,
            RecyclerView medicalRv, View medicalSeparator, Button morgueBtn, TextView morgueLabel,
            RecyclerView morgueRv, View morgueSeparator) {
        this.rootView = rootView;
        this.bankBtn = bankBtn;
        this.bankLabel = bankLabel;
        this.bankRv = bankRv;
        this.bankSeparator = bankSeparator;
        this.deathBtn = deathBtn;
        this.deathLabel = deathLabel;
        this.deathRv = deathRv;
        this.deathSeparator = deathSeparator;
        this.employmentBtn = employmentBtn;
        this.employmentLabel = employmentLabel;
        this.employmentRv = employmentRv;
        this.employmentSeparator = employmentSeparator;
        this.identityBtn = identityBtn;
        this.identityLabel = identityLabel;
        this.identityRv = identityRv;
        this.identitySeparator = identitySeparator;
        this.medicalBtn = medicalBtn;
        this.medicalLabel = medicalLabel;
        this.medicalRv = medicalRv;
        this.medicalSeparator = medicalSeparator;
        this.morgueBtn = morgueBtn;
        this.morgueLabel = morgueLabel;
        this.morgueRv = morgueRv;
        this.morgueSeparator = morgueSeparator;
    }

    /**
     * Returns the exact view that was passed to bind, not a copy, so it is the ancestor of every
     * view held in the fields.
     */
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent. The root gets no layout parameters from a container and
     * stays detached, so the caller must add it to a hierarchy.
     */
    public static FragmentLifeClaimAddDocumentsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLifeClaimAddDocumentsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. Passing parent
        // still lets the inflater build layout parameters for it, and the inflater then returns
        // the new root itself rather than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.fragment_life_claim_add_documents, parent, false);
        // Attaching is done by hand after inflation. With attachToParent true, parent must be
        // non-null or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing view still throws even though the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Accepts any view but requires a LinearLayout containing all 24 IDs below. Each lookup
     * searches the views under rootView. A found view whose type differs from the local it is
     * assigned to fails with ClassCastException.
     */
    public static FragmentLifeClaimAddDocumentsBinding bind(View rootView) {
        // Holds the ID currently being looked up. It is still set when a lookup breaks out, which
        // is how the error message knows which view was missing.
        int id;
        // Labeled block used as a forward jump. Any break skips the constructor call and lands on
        // the exception code after the block, so only a complete set of views reaches the return.
        missingId: {
            id = R.id.bank_btn;
            Button bankBtn = ViewBindings.findChildViewById(rootView, id);
            // Lookups run in alphabetical order of ID name and stop at the first absence. For
            // example, if bank_label and death_rv are both missing, id is still R.id.bank_label at
            // the break and only bank_label is reported.
            if (bankBtn == null) {
                break missingId;
            }

            id = R.id.bank_label;
            TextView bankLabel = ViewBindings.findChildViewById(rootView, id);
            if (bankLabel == null) {
                break missingId;
            }

            id = R.id.bank_rv;
            RecyclerView bankRv = ViewBindings.findChildViewById(rootView, id);
            if (bankRv == null) {
                break missingId;
            }

            id = R.id.bank_separator;
            View bankSeparator = ViewBindings.findChildViewById(rootView, id);
            if (bankSeparator == null) {
                break missingId;
            }

            id = R.id.death_btn;
            Button deathBtn = ViewBindings.findChildViewById(rootView, id);
            if (deathBtn == null) {
                break missingId;
            }

            id = R.id.death_label;
            TextView deathLabel = ViewBindings.findChildViewById(rootView, id);
            if (deathLabel == null) {
                break missingId;
            }

            id = R.id.death_rv;
            RecyclerView deathRv = ViewBindings.findChildViewById(rootView, id);
            if (deathRv == null) {
                break missingId;
            }

            id = R.id.death_separator;
            View deathSeparator = ViewBindings.findChildViewById(rootView, id);
            if (deathSeparator == null) {
                break missingId;
            }

            id = R.id.employment_btn;
            Button employmentBtn = ViewBindings.findChildViewById(rootView, id);
            if (employmentBtn == null) {
                break missingId;
            }

            id = R.id.employment_label;
            TextView employmentLabel = ViewBindings.findChildViewById(rootView, id);
            if (employmentLabel == null) {
                break missingId;
            }

            id = R.id.employment_rv;
            RecyclerView employmentRv = ViewBindings.findChildViewById(rootView, id);
            if (employmentRv == null) {
                break missingId;
            }

            id = R.id.employment_separator;
            View employmentSeparator = ViewBindings.findChildViewById(rootView, id);
            if (employmentSeparator == null) {
                break missingId;
            }

            id = R.id.identity_btn;
            Button identityBtn = ViewBindings.findChildViewById(rootView, id);
            if (identityBtn == null) {
                break missingId;
            }

            id = R.id.identity_label;
            TextView identityLabel = ViewBindings.findChildViewById(rootView, id);
            if (identityLabel == null) {
                break missingId;
            }

            id = R.id.identity_rv;
            RecyclerView identityRv = ViewBindings.findChildViewById(rootView, id);
            if (identityRv == null) {
                break missingId;
            }

            id = R.id.identity_separator;
            View identitySeparator = ViewBindings.findChildViewById(rootView, id);
            if (identitySeparator == null) {
                break missingId;
            }

            id = R.id.medical_btn;
            Button medicalBtn = ViewBindings.findChildViewById(rootView, id);
            if (medicalBtn == null) {
                break missingId;
            }

            id = R.id.medical_label;
            TextView medicalLabel = ViewBindings.findChildViewById(rootView, id);
            if (medicalLabel == null) {
                break missingId;
            }

            id = R.id.medical_rv;
            RecyclerView medicalRv = ViewBindings.findChildViewById(rootView, id);
            if (medicalRv == null) {
                break missingId;
            }

            id = R.id.medical_separator;
            View medicalSeparator = ViewBindings.findChildViewById(rootView, id);
            if (medicalSeparator == null) {
                break missingId;
            }

            id = R.id.morgue_btn;
            Button morgueBtn = ViewBindings.findChildViewById(rootView, id);
            if (morgueBtn == null) {
                break missingId;
            }

            id = R.id.morgue_label;
            TextView morgueLabel = ViewBindings.findChildViewById(rootView, id);
            if (morgueLabel == null) {
                break missingId;
            }

            id = R.id.morgue_rv;
            RecyclerView morgueRv = ViewBindings.findChildViewById(rootView, id);
            if (morgueRv == null) {
                break missingId;
            }

            // Last lookup; passing this check means all 24 views were found.
            id = R.id.morgue_separator;
            View morgueSeparator = ViewBindings.findChildViewById(rootView, id);
            if (morgueSeparator == null) {
                break missingId;
            }

            // A root that holds every ID but is not a LinearLayout fails on this cast with
            // ClassCastException, not with the missing-view error.
            return new FragmentLifeClaimAddDocumentsBinding((LinearLayout) rootView, bankBtn,
                    bankLabel, bankRv, bankSeparator, deathBtn, deathLabel, deathRv, deathSeparator,
                    employmentBtn, employmentLabel, employmentRv, employmentSeparator, identityBtn,
                    identityLabel, identityRv, identitySeparator, medicalBtn, medicalLabel,
                    medicalRv, medicalSeparator, morgueBtn, morgueLabel, morgueRv, morgueSeparator);
        }
        // Turns the numeric ID into its full package:type/entry resource name, so the message
        // names the layout entry rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A required view that is absent from the layout surfaces here, at binding time, rather
        // than as a later null dereference on one of the public fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
