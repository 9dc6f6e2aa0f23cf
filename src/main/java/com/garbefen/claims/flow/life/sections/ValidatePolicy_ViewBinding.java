/*
 * ButterKnife binding for ValidatePolicy. After the parent binding runs, the constructor finds the
 * policy-number and CNP views in source and assigns them to the fragment's fields, failing if any
 * view is missing or of the wrong type. unbind nulls those fields and then delegates to the
 * parent.
 */
package com.garbefen.claims.flow.life.sections;

import android.view.View;

import butterknife.internal.Utils;

import com.garbefen.R;
import com.garbefen.claims.flow.ClaimFlowSectionFragment_ViewBinding;
import com.garbefen.utils.views.EditText;
import com.google.android.material.textfield.TextInputLayout;

public class ValidatePolicy_ViewBinding extends ClaimFlowSectionFragment_ViewBinding {
    private ValidatePolicy target;

    public ValidatePolicy_ViewBinding(ValidatePolicy target, View source) {
        super(target, source);

        this.target = target;

        target.mPolicyNoTil = Utils.findRequiredViewAsType(source, R.id.policy_no_til, "field 'mPolicyNoTil'", TextInputLayout.class);
        target.mPolicyNoEt = Utils.findRequiredViewAsType(source, R.id.policy_no_et, "field 'mPolicyNoEt'", EditText.class);
        target.mCNPInsuredTil = Utils.findRequiredViewAsType(source, R.id.cnp_insured_til, "field 'mCNPInsuredTil'", TextInputLayout.class);
        target.mCNPInsuredEt = Utils.findRequiredViewAsType(source, R.id.cnp_insured_et, "field 'mCNPInsuredEt'", EditText.class);
    }

    @Override
    public void unbind() {
        ValidatePolicy target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPolicyNoTil = null;
        target.mPolicyNoEt = null;
        target.mCNPInsuredTil = null;
        target.mCNPInsuredEt = null;

        super.unbind();
    }
}
