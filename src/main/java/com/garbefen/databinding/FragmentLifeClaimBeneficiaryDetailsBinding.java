/*
 * Binds the views of the layout fragment_life_claim_beneficiary_details to typed fields. inflate
 * builds the view tree and passes the root to bind, which resolves 14 required children by ID and
 * either builds the holder or throws, naming the first ID not found. The views are a RadioGroup,
 * three RadioButtons and five input pairs (cnp, email, first name, last name, phone), each pair an
 * EditText and a TextInputLayout. Fields are final and set once, so the holder always reflects the
 * tree it was bound to.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.garbefen.R;
import com.garbefen.utils.views.EditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentLifeClaimBeneficiaryDetailsBinding {
    /**
     * The view handed to bind, cast to LinearLayout; a root of any other type makes bind fail
     * before construction.
     */
    private final LinearLayout rootView;

    /**
     * Held separately from the three RadioButtons. bind does not check that the buttons sit inside
     * this group, only that each ID exists somewhere under the root.
     */
    public final RadioGroup beneficiaryTypeRg;

    /**
     * Each input is exposed as an EditText and a TextInputLayout, bound from IDs ending in _et and
     * _til. bind checks them independently, so either one missing fails the whole bind.
     */
    public final EditText cnpEt;

    public final TextInputLayout cnpTil;

    public final RadioButton contractorBeneficiaryTypeRb;

    public final EditText emailEt;

    public final TextInputLayout emailTil;

    public final EditText firstNameEt;

    public final TextInputLayout firstNameTil;

    public final RadioButton insuredBeneficiaryTypeRb;

    public final EditText lastNameEt;

    public final TextInputLayout lastNameTil;

    public final RadioButton otherBeneficiaryTypeRb;

    public final EditText phoneEt;

    public final TextInputLayout phoneTil;

    /**
     * Only bind calls this, after every lookup has returned non-null.
     */
    private FragmentLifeClaimBeneficiaryDetailsBinding(LinearLayout rootView,
            RadioGroup beneficiaryTypeRg, EditText cnpEt, TextInputLayout cnpTil,
            RadioButton contractorBeneficiaryTypeRb, EditText emailEt, TextInputLayout emailTil,
            EditText firstNameEt, TextInputLayout firstNameTil, RadioButton insuredBeneficiaryTypeRb,
            EditText lastNameEt, TextInputLayout lastNameTil, RadioButton otherBeneficiaryTypeRb,
            EditText phoneEt, TextInputLayout phoneTil) {
        this.rootView = rootView;
        this.beneficiaryTypeRg = beneficiaryTypeRg;
        this.cnpEt = cnpEt;
        this.cnpTil = cnpTil;
        this.contractorBeneficiaryTypeRb = contractorBeneficiaryTypeRb;
        this.emailEt = emailEt;
        this.emailTil = emailTil;
        this.firstNameEt = firstNameEt;
        this.firstNameTil = firstNameTil;
        this.insuredBeneficiaryTypeRb = insuredBeneficiaryTypeRb;
        this.lastNameEt = lastNameEt;
        this.lastNameTil = lastNameTil;
        this.otherBeneficiaryTypeRb = otherBeneficiaryTypeRb;
        this.phoneEt = phoneEt;
        this.phoneTil = phoneTil;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the root detached, so the caller must add getRoot() to a
     * hierarchy.
     */
    public static FragmentLifeClaimBeneficiaryDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLifeClaimBeneficiaryDetailsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the inflater returns the new root itself, which bind needs.
        // A non-null parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_life_claim_beneficiary_details, parent, false);
        // With attachToParent true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in alphabetical order of ID name, and the first missing one ends the search. For
     * example, with both cnp_til and phone_et absent, only cnp_til is reported, because id still
     * holds R.id.cnp_til at the break.
     */
    public static FragmentLifeClaimBeneficiaryDetailsBinding bind(View rootView) {
        // Declared outside the labeled block because the exception path after the block reads it.
        int id;
        missingId: {
            id = R.id.beneficiary_type_rg;
            RadioGroup beneficiaryTypeRg = ViewBindings.findChildViewById(rootView, id);
            if (beneficiaryTypeRg == null) {
                break missingId;
            }

            id = R.id.cnp_et;
            EditText cnpEt = ViewBindings.findChildViewById(rootView, id);
            if (cnpEt == null) {
                break missingId;
            }

            id = R.id.cnp_til;
            TextInputLayout cnpTil = ViewBindings.findChildViewById(rootView, id);
            if (cnpTil == null) {
                break missingId;
            }

            id = R.id.contractor_beneficiary_type_rb;
            RadioButton contractorBeneficiaryTypeRb = ViewBindings.findChildViewById(rootView, id);
            if (contractorBeneficiaryTypeRb == null) {
                break missingId;
            }

            id = R.id.email_et;
            EditText emailEt = ViewBindings.findChildViewById(rootView, id);
            if (emailEt == null) {
                break missingId;
            }

            id = R.id.email_til;
            TextInputLayout emailTil = ViewBindings.findChildViewById(rootView, id);
            if (emailTil == null) {
                break missingId;
            }

            id = R.id.first_name_et;
            EditText firstNameEt = ViewBindings.findChildViewById(rootView, id);
            if (firstNameEt == null) {
                break missingId;
            }

            id = R.id.first_name_til;
            TextInputLayout firstNameTil = ViewBindings.findChildViewById(rootView, id);
            if (firstNameTil == null) {
                break missingId;
            }

            id = R.id.insured_beneficiary_type_rb;
            RadioButton insuredBeneficiaryTypeRb = ViewBindings.findChildViewById(rootView, id);
            if (insuredBeneficiaryTypeRb == null) {
                break missingId;
            }

            id = R.id.last_name_et;
            EditText lastNameEt = ViewBindings.findChildViewById(rootView, id);
            if (lastNameEt == null) {
                break missingId;
            }

            id = R.id.last_name_til;
            TextInputLayout lastNameTil = ViewBindings.findChildViewById(rootView, id);
            if (lastNameTil == null) {
                break missingId;
            }

            id = R.id.other_beneficiary_type_rb;
            RadioButton otherBeneficiaryTypeRb = ViewBindings.findChildViewById(rootView, id);
            if (otherBeneficiaryTypeRb == null) {
                break missingId;
            }

            id = R.id.phone_et;
            EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
            if (phoneEt == null) {
                break missingId;
            }

            id = R.id.phone_til;
            TextInputLayout phoneTil = ViewBindings.findChildViewById(rootView, id);
            if (phoneTil == null) {
                break missingId;
            }

            // Reached only when all 14 lookups succeeded. The LinearLayout cast can still throw
            // ClassCastException for another root type.
            return new FragmentLifeClaimBeneficiaryDetailsBinding((LinearLayout) rootView,
                    beneficiaryTypeRg, cnpEt, cnpTil, contractorBeneficiaryTypeRb, emailEt, emailTil,
                    firstNameEt, firstNameTil, insuredBeneficiaryTypeRb, lastNameEt, lastNameTil,
                    otherBeneficiaryTypeRb, phoneEt, phoneTil);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // identifies the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
