/*
 * Binds the BeneficiaryDetails view fields from an inflated layout, then sets them back to null on
 * unbind. It extends the shared section-fragment binding: the parent's binding runs first in the
 * constructor, and the parent's unbind runs last.
 */
package com.garbefen.claims.flow.life.sections;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.garbefen.R;
import com.garbefen.claims.flow.ClaimFlowSectionFragment_ViewBinding;
import com.garbefen.utils.views.EditText;
import com.google.android.material.textfield.TextInputLayout;

public class BeneficiaryDetails_ViewBinding extends ClaimFlowSectionFragment_ViewBinding {
    private BeneficiaryDetails target;

    /**
     * Each lookup uses findRequiredViewAsType, which fails with a message naming the field if the
     * id is absent or the view has another type. All fourteen fields are therefore set once
     * construction succeeds.
     */
    public BeneficiaryDetails_ViewBinding(BeneficiaryDetails target, View source) {
        super(target, source);

        this.target = target;

        target.beneficiaryTypeRg = Utils.findRequiredViewAsType(source, R.id.beneficiary_type_rg, "field 'beneficiaryTypeRg'", RadioGroup.class);
        target.insuredBeneficiaryTypeRb = Utils.findRequiredViewAsType(source, R.id.insured_beneficiary_type_rb, "field 'insuredBeneficiaryTypeRb'", RadioButton.class);
        target.contractorBeneficiaryTypeRb = Utils.findRequiredViewAsType(source, R.id.contractor_beneficiary_type_rb, "field 'contractorBeneficiaryTypeRb'", RadioButton.class);
        target.otherBeneficiaryTypeRb = Utils.findRequiredViewAsType(source, R.id.other_beneficiary_type_rb, "field 'otherBeneficiaryTypeRb'", RadioButton.class);
        target.mCnpTil = Utils.findRequiredViewAsType(source, R.id.cnp_til, "field 'mCnpTil'", TextInputLayout.class);
        target.mCnpEt = Utils.findRequiredViewAsType(source, R.id.cnp_et, "field 'mCnpEt'", EditText.class);
        target.mFirstNameTil = Utils.findRequiredViewAsType(source, R.id.first_name_til, "field 'mFirstNameTil'", TextInputLayout.class);
        target.mFirstNameEt = Utils.findRequiredViewAsType(source, R.id.first_name_et, "field 'mFirstNameEt'", EditText.class);
        target.mLastNameTil = Utils.findRequiredViewAsType(source, R.id.last_name_til, "field 'mLastNameTil'", TextInputLayout.class);
        target.mLastNameEt = Utils.findRequiredViewAsType(source, R.id.last_name_et, "field 'mLastNameEt'", EditText.class);
        target.mPhoneTil = Utils.findRequiredViewAsType(source, R.id.phone_til, "field 'mPhoneTil'", TextInputLayout.class);
        target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", EditText.class);
        target.mEmailTil = Utils.findRequiredViewAsType(source, R.id.email_til, "field 'mEmailTil'", TextInputLayout.class);
        target.mEmailEt = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'mEmailEt'", EditText.class);
    }

    @Override
    public void unbind() {
        BeneficiaryDetails target = this.target;
        // A second unbind throws instead of repeating the work. The target is cleared before the
        // fields are, so any later call hits this guard.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.beneficiaryTypeRg = null;
        target.insuredBeneficiaryTypeRb = null;
        target.contractorBeneficiaryTypeRb = null;
        target.otherBeneficiaryTypeRb = null;
        target.mCnpTil = null;
        target.mCnpEt = null;
        target.mFirstNameTil = null;
        target.mFirstNameEt = null;
        target.mLastNameTil = null;
        target.mLastNameEt = null;
        target.mPhoneTil = null;
        target.mPhoneEt = null;
        target.mEmailTil = null;
        target.mEmailEt = null;

        // The parent's unbind runs only after this class's fields are cleared, the reverse of the
        // constructor's order.
        super.unbind();
    }
}
