/*
 * Binds the eight PersonDetails name, phone and email views by id into the fragment's fields and
 * clears them again on unbind. No listeners are attached here, since the fragment adds its own
 * text watchers in onViewCreated.
 */
package com.garbefen.claims.flow.life.sections;

import android.view.View;

import butterknife.internal.Utils;

import com.garbefen.R;
import com.garbefen.claims.flow.ClaimFlowSectionFragment_ViewBinding;
import com.garbefen.utils.views.EditText;
import com.google.android.material.textfield.TextInputLayout;

public class PersonDetails_ViewBinding extends ClaimFlowSectionFragment_ViewBinding
{
    private PersonDetails target;

    public PersonDetails_ViewBinding(PersonDetails target, View source)
    {
        super(target, source);

        this.target = target;
        
        // Each lookup fails with the quoted field description when the id is missing or the view
        // has the wrong type, rather than leaving a field null.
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
    public void unbind()
    {
        PersonDetails target = this.target;

        // A second unbind throws; clearing target just below is what makes this check catch it.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mFirstNameTil = null;
        target.mFirstNameEt = null;
        target.mLastNameTil = null;
        target.mLastNameEt = null;
        target.mPhoneTil = null;
        target.mPhoneEt = null;
        target.mEmailTil = null;
        target.mEmailEt = null;

        // The superclass cleanup runs last, after this section's own fields are cleared.
        super.unbind();
    }
}
