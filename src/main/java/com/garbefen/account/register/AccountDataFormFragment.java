/*
 * Holds a sign-up form with name, CNP, email, a country prefix plus phone number, two password
 * fields and three agreement checkboxes, and exposes them through public getters and setters.
 * onViewCreated binds the views with ButterKnife, preloads country codes and adds watchers that
 * clear errors while the user types; onDestroyView unbinds them. Tapping a terms link fetches the
 * terms text and opens AgreementsActivity for a result, and onActivityResult turns that result
 * into the matching checkbox state. validateFields runs every check in one pass, marks each
 * failing field and returns false if any check failed. A single CountryCodeHelper is shared by the
 * prefix dialog, getPhone and setPhone.
 */
package com.garbefen.account.register;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.text.style.AlignmentSpan;
import android.text.style.MetricAffectingSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garbefen.R;
import com.garbefen.account.profile.helper.CountryCodeHelper;
import com.garbefen.account.profile.model.CountryCode;
import com.garbefen.api.request_response.auto.common.GetTermsResponse;
import com.garbefen.utils.ValidationUtil;
import com.garbefen.utils.network.RequestHelper;
import com.garbefen.utils.views.CheckBox;
import com.garbefen.utils.views.EditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Pair;

/**
 * Fields marked with BindView stay null until ButterKnife.bind runs in onViewCreated, so the
 * getters, setters and validateFields need the view to exist.
 */
public class AccountDataFormFragment extends Fragment {

    @BindView(R.id.confirm_eye)
    ImageView confirmEye;

    @BindView(R.id.country_code_et)
    EditText countryCodeEt;

    @BindView(R.id.eye)
    ImageView eye;

    @BindView(R.id.terms1_cb)
    CheckBox mAcceptPersonalDataCb;

    @BindView(R.id.cnp_et)
    EditText mCnpEt;

    @BindView(R.id.cnp_til)
    TextInputLayout mCnpTil;

    @BindView(R.id.terms3_cb)
    CheckBox mCommunicationCb;

    @BindView(R.id.confirm_password_et)
    EditText mConfirmPasswordEt;

    @BindView(R.id.confirm_password_til)
    TextInputLayout mConfirmPasswordTil;

    @BindView(R.id.email_et)
    EditText mEmailEt;

    @BindView(R.id.email_til)
    TextInputLayout mEmailTil;

    @BindView(R.id.first_name_et)
    EditText mFirstNameEt;

    @BindView(R.id.first_name_til)
    TextInputLayout mFirstNameTil;

    @BindView(R.id.last_name_et)
    EditText mLastNameEt;

    @BindView(R.id.last_name_til)
    TextInputLayout mLastNameTil;

    @BindView(R.id.terms2_cb)
    CheckBox mMarketingCb;

    @BindView(R.id.password_et)
    EditText mPasswordEt;

    @BindView(R.id.password_til)
    TextInputLayout mPasswordTil;

    @BindView(R.id.phone_et)
    EditText mPhoneEt;

    @BindView(R.id.phone_til)
    TextInputLayout mPhoneTil;

    @BindView(R.id.phone_error_tv)
    TextView phoneErrorTv;

    /**
     * Whether the password field currently shows plain text. The eye listener flips it together
     * with the icon and its tint.
     */
    private boolean isShowingPassword = false;
    /**
     * Same flag for the confirm field, kept separate so the two fields toggle independently.
     */
    private boolean isShowingConfirmPassword = false;
    /**
     * Null until onViewCreated binds the views, which is why onDestroyView checks it first.
     */
    private Unbinder mUnbinder;

    /**
     * Shared by the preload in onViewCreated, the prefix dialog, getPhone and setPhone, so loaded
     * codes are reused for the life of the fragment.
     */
    private final CountryCodeHelper ccHelper = new CountryCodeHelper();

    /**
     * The dialog callback writes the chosen prefix and sets the phone length limit to 9 characters
     * for "+40" and 13 otherwise. It then reformats the number already typed through
     * prefixedPhoneFormat so it suits the new prefix.
     */
    private void openCountryCodeDialog() {
        ccHelper.openDialog(getParentFragmentManager(), requireContext(), (c) -> {
            countryCodeEt.setText(c.getPhonePrefix());
            mPhoneEt.setFilters(new InputFilter[] { new InputFilter.LengthFilter("+40".equals(c.getPhonePrefix()) ? 9 : 13) });
            mPhoneEt.setText(CountryCodeHelper.Companion.prefixedPhoneFormat(c.getPhonePrefix(), mPhoneEt.getText().toString()));
            // The Java lambda must return a value to satisfy the Kotlin function type, so it
            // returns null.
            return null;
        });
    }

    /**
     * Set to true only when the personal-data agreement comes back with a positive result code;
     * nothing in this class sets it back to false.
     */
    private boolean mTerms1Read;

    /**
     * Each getter returns the field text exactly as typed, with no trimming or checking; all
     * checks are done in validateFields.
     */
    public String getCnp() {
        return mCnpEt.getText().toString();
    }

    public String getEmail() {
        return mEmailEt.getText().toString();
    }

    public String getFirstName() {
        return mFirstNameEt.getText().toString();
    }

    public String getLastName() {
        return mLastNameEt.getText().toString();
    }

    public String getPassword() {
        return mPasswordEt.getText().toString();
    }

    /**
     * Joins ccHelper.dePrefix applied to the prefix field with the number field's text as typed.
     */
    public String getPhone() {
        String phone = mPhoneEt.getText().toString();
        String prefix = countryCodeEt.getText().toString();
        return ccHelper.dePrefix(prefix) + phone;
    }

    /**
     * The three checkbox getters read the current state, which onActivityResult sets from the
     * agreement screen's result.
     */
    public boolean isAcceptCommunication() {
        return mCommunicationCb.isChecked();
    }

    public boolean isMarketingAccepted() {
        return mMarketingCb.isChecked();
    }

    public boolean isPersonalDataAccepted() {
        return mAcceptPersonalDataCb.isChecked();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A RESULT_OK result goes straight to super and returns, so only other codes reach the
        // branches below. There, a positive result code checks the box, and any other code
        // unchecks it, including zero (RESULT_CANCELED).
        if (resultCode == Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        if (requestCode == 37321) {
            // Every branch first restores the text colour from the state list, which undoes the
            // red that validateFields puts on an unchecked required box.
            mAcceptPersonalDataCb.setTextColor(getResources().getColorStateList(R.color.text_color_cb));
            if (resultCode > 0) {
                mTerms1Read = true;
                mAcceptPersonalDataCb.setChecked(true);
            } else {
                mAcceptPersonalDataCb.setChecked(false);
            }
        } else if (requestCode == 37328) {
            mMarketingCb.setTextColor(getResources().getColorStateList(R.color.text_color_cb));
            if (resultCode > 0) {
                mMarketingCb.setChecked(true);
                // The marketing and communication boxes also switch their label to the agree or
                // disagree wording, filling the placeholder with the matching terms name. The
                // personal-data box keeps its label.
                mMarketingCb.setText(getString(R.string.agree_with_terms_placeholder, getString(R.string.register_terms2_placeholder_value)));
            } else {
                mMarketingCb.setChecked(false);
                mMarketingCb.setText(getString(R.string.disagree_with_terms_placeholder, getString(R.string.register_terms2_placeholder_value)));
            }
        } else if (requestCode == 37329) {
            mCommunicationCb.setTextColor(getResources().getColorStateList(R.color.text_color_cb));
            if (resultCode > 0) {
                mCommunicationCb.setChecked(true);
                mCommunicationCb.setText(getString(R.string.agree_with_terms_placeholder, getString(R.string.register_terms3_placeholder_value)));
            } else {
                mCommunicationCb.setChecked(false);
                mCommunicationCb.setText(getString(R.string.disagree_with_terms_placeholder, getString(R.string.register_terms3_placeholder_value)));
            }
        } else {
            // Request codes this fragment did not start are passed on unchanged.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates the layout here; the views are bound later, in onViewCreated.
        return inflater.inflate(R.layout.fragment_account_data_form, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The guard covers a view that was destroyed before onViewCreated bound it.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    /**
     * Fetches the personal-data terms by key. On success it opens AgreementsActivity with the
     * title and text, with disableAgree set to true only for this agreement. Request code 37321
     * routes the result back to the first branch of onActivityResult.
     */
    @OnClick(R.id.terms_1_read_tv)
    void onTerms1Click() {
        RequestHelper.sendGetTermsRequest("myaccount_personal_data", getActivity(), succes -> {
            // The success callback delivers an untyped object, which is cast to GetTermsResponse
            // for this request.
            GetTermsResponse response = (GetTermsResponse) succes;
            Intent i = new Intent(getContext(), AgreementsActivity.class);
            i.putExtra("title", response.getTitle());
            i.putExtra("terms", response.getText());
            i.putExtra("disableAgree", true);
            startActivityForResult(i, 37321);
        });
    }

    /**
     * Same flow as onTerms1Click, for the marketing terms. Agreeing is left enabled, and the
     * result comes back under request code 37328.
     */
    @OnClick(R.id.terms_2_read_tv)
    void onTerms2Click() {
        RequestHelper.sendGetTermsRequest("myaccount_marketing", getActivity(), succes -> {
            GetTermsResponse response = (GetTermsResponse) succes;
            Intent i = new Intent(getContext(), AgreementsActivity.class);
            i.putExtra("title", response.getTitle());
            i.putExtra("terms", response.getText());
            i.putExtra("disableAgree", false);
            startActivityForResult(i, 37328);
        });
    }

    /**
     * Same flow for the communication terms, with agreeing enabled and request code 37329.
     */
    @OnClick(R.id.terms_3_read_tv)
    void onTerms3Click() {
        RequestHelper.sendGetTermsRequest("myaccount_communication", getActivity(), succes -> {
            GetTermsResponse response = (GetTermsResponse) succes;
            Intent i = new Intent(getContext(), AgreementsActivity.class);
            i.putExtra("title", response.getTitle());
            i.putExtra("terms", response.getText());
            i.putExtra("disableAgree", false);
            startActivityForResult(i, 37329);
        });
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come first, because every listener and setText call below uses the bound
        // fields.
        mUnbinder = ButterKnife.bind(this, view);

        // Starts loading country codes early with a callback that does nothing. Once isCCLoaded
        // reports true, onCountryCodeClick can open the dialog directly without loading again.
        ccHelper.loadCountryCodes(false, requireContext(), () -> null);

        mCnpEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //remove alignment and styling spans from the entered text
                Object[] spans = s.getSpans(0, s.length(), Object.class);
                // Only alignment and metric-affecting spans are removed, such as a bold or resized
                // run pasted in. Other span types stay in place, such as those the keyboard
                // attaches while composing.
                for (int i = 0; i < spans.length; i++) {
                    Object span = spans[i];
                    if (span instanceof AlignmentSpan || span instanceof MetricAffectingSpan) {
                        s.removeSpan(span);
                    }
                }
            }
        });

        mPasswordEt.preventCopy();
        mConfirmPasswordEt.preventCopy();

        // Switches between plain text (null transformation, tinted open-eye icon) and masked text
        // (PasswordTransformationMethod, untinted closed-eye icon). isShowingPassword records
        // which of the two is on screen.
        eye.setOnClickListener(v -> {
            if (!isShowingPassword) {
                mPasswordEt.setTransformationMethod(null);
                eye.setImageResource(R.drawable.azt2020_eye_on);
                eye.setColorFilter(ContextCompat.getColor(getActivity(), R.color.blue_allianz), PorterDuff.Mode.SRC_IN);
                isShowingPassword = true;
            } else {
                mPasswordEt.setTransformationMethod(new PasswordTransformationMethod());
                eye.setImageResource(R.drawable.azt2020_eye_off);
                eye.setColorFilter(null);
                isShowingPassword = false;
            }
            //move cursor at end of text
            mPasswordEt.setSelection(mPasswordEt.getText().toString().length());
        });

        // Same toggle for the confirm field, driven by isShowingConfirmPassword.
        confirmEye.setOnClickListener(v -> {
            if (!isShowingConfirmPassword) {
                mConfirmPasswordEt.setTransformationMethod(null);
                confirmEye.setImageResource(R.drawable.azt2020_eye_on);
                confirmEye.setColorFilter(ContextCompat.getColor(getActivity(), R.color.blue_allianz), PorterDuff.Mode.SRC_IN);
                isShowingConfirmPassword = true;
            } else {
                mConfirmPasswordEt.setTransformationMethod(new PasswordTransformationMethod());
                confirmEye.setImageResource(R.drawable.azt2020_eye_off);
                confirmEye.setColorFilter(null);
                isShowingConfirmPassword = false;
            }
            //move cursor at end of text
            mConfirmPasswordEt.setSelection(mConfirmPasswordEt.getText().toString().length());
        });

        // The prefix field acts as a button. On finger-up it opens the picker and consumes the
        // event, so the field does not handle that tap itself. All other touch actions pass
        // through.
        countryCodeEt.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                onCountryCodeClick();
                return true;
            }
            return false;
        });

        // Default prefix, shown until the user picks another one or setPhone replaces it.
        countryCodeEt.setText("+40");

        mPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit hides the phone error line; validateFields shows it again if the number
                // still fails.
                phoneErrorTv.setVisibility(View.GONE);
            }
        });

        mPasswordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Editing either password clears the errors on both fields, since a mismatch
                // message belongs to the pair.
                resetPasswordError();
            }
        });

        mConfirmPasswordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                resetPasswordError();
            }
        });
    }

    /**
     * Opens the picker right away if codes are loaded. Otherwise it loads them again and opens the
     * picker from the load callback, so the dialog never opens with an empty list.
     */
    private void onCountryCodeClick() {
        if (ccHelper.isCCLoaded()) {
            openCountryCodeDialog();
        } else {
            ccHelper.loadCountryCodes(true, requireContext(), () -> {
                openCountryCodeDialog();
                return null;
            });
        }
    }

    /**
     * Clears the error on each EditText and disables the error display on each TextInputLayout,
     * which removes any message validateFields set on either password field.
     */
    private void resetPasswordError() {
        mPasswordEt.setError(null);
        mPasswordTil.setErrorEnabled(false);
        mConfirmPasswordEt.setError(null);
        mConfirmPasswordTil.setErrorEnabled(false);
    }

    /**
     * The setters write text directly; setText fires the text watchers, so set CNP text still has
     * its styling spans stripped.
     */
    public void setCnp(String cnp) {
        mCnpEt.setText(cnp);
    }

    public void setEmail(String email) {
        mEmailEt.setText(email);
    }

    public void setFirstName(String firstName) {
        mFirstNameEt.setText(firstName);
    }

    public void setLastName(String lastName) {
        mLastNameEt.setText(lastName);
    }

    public void setPhone(String phone) {
        // The helper splits the stored number into prefix and rest. For example, a "+40" prefix
        // gives a 9-character limit on the number field. The filter is set before the number is
        // written, so the limit matches the prefix when the text goes in.
        Pair<String, String> phonePair = ccHelper.splitPrefixedPhone(phone);
        countryCodeEt.setText(phonePair.getFirst());
        mPhoneEt.setFilters(new InputFilter[] { new InputFilter.LengthFilter("+40".equals(phonePair.getFirst()) ? 9 : 13) });
        mPhoneEt.setText(phonePair.getSecond());
    }

    public boolean validateFields() {
        // Every check runs even after one fails, so all errors show together; valid starts true
        // and can only turn false. Last name, first name, phone and email are checked only while
        // their layout is visible. CNP, the passwords and the two required checkboxes are always
        // checked.
        boolean valid = true;
        Editable text;
        if (TextUtils.isEmpty(mLastNameEt.getText()) && mLastNameTil.getVisibility() == View.VISIBLE) {
            mLastNameEt.getBackground().setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP);
            mLastNameTil.setError("Numele este obligatoriu");
            valid = false;
        } else {
            mLastNameEt.getBackground().clearColorFilter();
            mLastNameTil.setError(null);
        }

        if (mFirstNameTil.getVisibility() == View.VISIBLE && TextUtils.isEmpty(mFirstNameEt.getText())) {
            mFirstNameEt.getBackground().setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP);
            mFirstNameTil.setError("Prenumele este obligatoriu");
            valid = false;
        } else {
            mFirstNameTil.setError(null);
            mFirstNameEt.getBackground().clearColorFilter();
        }

        // Empty text gives the required message, and any length other than 13, for example 12
        // characters, gives the invalid message. Exactly 13 characters passes, since this method
        // does not look at which characters they are.
        if (mCnpEt.getText().toString().isEmpty()) {
            mCnpEt.getBackground().setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP);
            mCnpTil.setError("CNP-ul este obligatoriu");
            valid = false;
        } else if (mCnpEt.getText().toString().length() != 13) {
            mCnpEt.getBackground().setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP);
            mCnpTil.setError("CNP-ul este invalid");
            valid = false;
        } else {
            mCnpTil.setError(null);
            mCnpEt.getBackground().clearColorFilter();
        }

        // The phone error line is hidden first so a message from an earlier call does not linger.
        // Only the first failure is reported, in this order: missing prefix, missing number, then
        // isValidPrefixedPhone on prefix and number together.
        phoneErrorTv.setVisibility(View.GONE);
        if (mPhoneTil.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(countryCodeEt.getText())) {
                phoneErrorTv.setVisibility(View.VISIBLE);
                phoneErrorTv.setText("Prefixul este obligatoriu");
                valid = false;
            } else if (TextUtils.isEmpty(mPhoneEt.getText())) {
                phoneErrorTv.setVisibility(View.VISIBLE);
                phoneErrorTv.setText("Telefonul este obligatoriu");
                valid = false;
            } else if (!CountryCodeHelper.Companion.isValidPrefixedPhone(countryCodeEt.getText().toString(), mPhoneEt.getText().toString())) {
                phoneErrorTv.setText("Telefonul este invalid");
                phoneErrorTv.setVisibility(View.VISIBLE);
                valid = false;
            }
        }

        text = mEmailEt.getText();
        // isValidEmail is reached only for non-empty text, since the first branch takes the empty
        // case; a hidden email layout always falls through to clearing the error.
        if (TextUtils.isEmpty(text) && mEmailTil.getVisibility() == View.VISIBLE) {
            mEmailEt.getBackground().setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP);
            mEmailTil.setError("Email-ul este obligatoriu");
            valid = false;
        } else if (!ValidationUtil.isValidEmail(text.toString()) && mEmailTil.getVisibility() == View.VISIBLE) {
            mEmailEt.getBackground().setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP);
            mEmailTil.setError("Email invalid");
            valid = false;
        } else {
            mEmailTil.setError(null);
            mEmailEt.getBackground().clearColorFilter();
        }

        Editable pass = mPasswordEt.getText();
        Editable confirmPass = mConfirmPasswordEt.getText();

        if (pass != null && confirmPass != null) {
            String passText = pass.toString();
            // isValidPassword returns a pass flag with a message, and the message is shown as-is
            // on failure. The match check runs on its own, so a too-short password typed the same
            // in both fields fails only this first check.
            Pair<Boolean, String> validatePassPair = ValidationUtil.INSTANCE.isValidPassword(passText);
            if (!validatePassPair.getFirst()) {
                mPasswordTil.setError(validatePassPair.getSecond());
                mPasswordTil.setErrorEnabled(true);
                valid = false;

            } else {
                mPasswordTil.setError(null);
                mPasswordTil.setErrorEnabled(false);
            }

            String confirmPassText = confirmPass.toString();
            if (!passText.equals(confirmPassText)) {
                mConfirmPasswordTil.setError("Parolele nu se potrivesc");
                mConfirmPasswordTil.setErrorEnabled(true);
                valid = false;
            } else {
                mConfirmPasswordEt.setError(null);
                mConfirmPasswordTil.setErrorEnabled(false);
            }
        } else {
            // Reached when either Editable is null: both fields are marked failing with fixed
            // messages, and the form is invalid.
            mPasswordTil.setError("minim 14 caractere");
            mPasswordTil.setErrorEnabled(true);

            mConfirmPasswordTil.setError("Parolele nu se potrivesc");
            mConfirmPasswordTil.setErrorEnabled(true);
            valid = false;
        }

        // Only the personal-data and communication boxes are required, and marketing stays
        // optional. An unchecked required box turns red until onActivityResult restores its colour
        // state list.
        if (!mAcceptPersonalDataCb.isChecked()) {
            mAcceptPersonalDataCb.setTextColor(getResources().getColor(R.color.red));
            valid = false;
        }

        if (!mCommunicationCb.isChecked()) {
            mCommunicationCb.setTextColor(getResources().getColor(R.color.red));
            valid = false;
        }

        return valid;
    }
}
