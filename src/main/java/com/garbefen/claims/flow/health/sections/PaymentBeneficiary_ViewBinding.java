/*
 * Connects PaymentBeneficiary's view fields to the inflated layout and releases them again. The
 * constructor first lets the superclass bind its own views, then looks up each view by id and
 * stores it on the fragment. unbind clears the same fields and then delegates to the superclass;
 * it may run only once per binding.
 */
package com.garbefen.claims.flow.health.sections;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.garbefen.R;
import com.garbefen.claims.flow.ClaimFlowSectionFragment_ViewBinding;
import com.garbefen.utils.views.EditText;
import com.google.android.material.textfield.TextInputLayout;

public class PaymentBeneficiary_ViewBinding extends ClaimFlowSectionFragment_ViewBinding {

    /**
     * Held so unbind can reach the fragment; it becomes null once unbinding has happened.
     */
    private PaymentBeneficiary target;

    public PaymentBeneficiary_ViewBinding(PaymentBeneficiary target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup carries its field name, so a missing or wrongly typed view fails with a
        // message that names the field.
        target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
        target.mOwnerRb = Utils.findRequiredViewAsType(source, R.id.type_owner_rb, "field 'mOwnerRb'", RadioButton.class);
        target.mOtherRb = Utils.findRequiredViewAsType(source, R.id.type_other_rb, "field 'mOtherRb'", RadioButton.class);
        target.mDetailsContainer = Utils.findRequiredView(source, R.id.details_container, "field 'mDetailsContainer'");
        target.mFirstNameTil = Utils.findRequiredViewAsType(source, R.id.first_name_til, "field 'mFirstNameTil'", TextInputLayout.class);
        target.mFirstNameEt = Utils.findRequiredViewAsType(source, R.id.first_name_et, "field 'mFirstNameEt'", EditText.class);
        target.mNameTil = Utils.findRequiredViewAsType(source, R.id.last_name_til, "field 'mNameTil'", TextInputLayout.class);
        target.mNameEt = Utils.findRequiredViewAsType(source, R.id.last_name_et, "field 'mNameEt'", EditText.class);
        target.mCnpTil = Utils.findRequiredViewAsType(source, R.id.cnp_til, "field 'mCnpTil'", TextInputLayout.class);
        target.mCnpEt = Utils.findRequiredViewAsType(source, R.id.cnp_et, "field 'mCnpEt'", EditText.class);
    }

    @Override
    public void unbind() {
        PaymentBeneficiary target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mRg = null;
        target.mOwnerRb = null;
        target.mOtherRb = null;
        target.mDetailsContainer = null;
        target.mFirstNameTil = null;
        target.mFirstNameEt = null;
        target.mNameTil = null;
        target.mNameEt = null;
        target.mCnpTil = null;
        target.mCnpEt = null;

        super.unbind();
    }

}
