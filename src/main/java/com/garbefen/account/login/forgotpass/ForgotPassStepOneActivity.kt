/*
 * Runs the first step of a password reset: the user picks a dial code from a country-code dialog
 * and types a phone number, and tapping reset validates both. If they pass, a reset request goes
 * out on an IO thread. A success opens ForgotPassStepTwoActivity with the combined number; an
 * error shows a dialog. All steps share one CountryCodeHelper, whose codes are preloaded in
 * onResume, so the dialog usually opens without loading again.
 */
package com.garbefen.account.login.forgotpass

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import com.garbefen.account.profile.helper.CountryCodeHelper
import com.garbefen.common.activities.ArrowColor
import com.garbefen.common.activities.BaseActivity
import com.garbefen.databinding.ActivityForgotpassStepOneBinding
import com.garbefen.utils.DialogHelper
import com.garbefen.utils.network.RequestHelper
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ForgotPassStepOneActivity : BaseActivity() {
    private lateinit var binding: ActivityForgotpassStepOneBinding

    private val ccHelper = CountryCodeHelper()

    private fun onCountryCodeClick() {
        if (ccHelper.isCCLoaded()) {
            openCountryCodeDialog()
        } else {
            // If the codes are not loaded yet, they load first with a progress indicator, and the
            // dialog opens once loading finishes.
            ccHelper.loadCountryCodes(showProgress = true, context = this, onFinish = {
                openCountryCodeDialog()
            })
        }
    }

    private fun openCountryCodeDialog() =
        ccHelper.openDialog(supportFragmentManager, this@ForgotPassStepOneActivity) { (_, _, _, dialCode) ->
            binding.forgotSteponePhoneLayout.countryCodeEt.setText(dialCode)
            // The filter is set before the text is rewritten, so setText already applies the new
            // limit. For example, choosing "+40" caps the number at 9 characters, and any other
            // code allows 13.
            binding.forgotSteponePhoneLayout.phoneEt.filters =
                arrayOf(InputFilter.LengthFilter(if ("+40" == dialCode) 9 else 13))
            // Existing digits are reformatted for the newly chosen dial code rather than cleared.
            binding.forgotSteponePhoneLayout.phoneEt.setText(CountryCodeHelper.prefixedPhoneFormat(dialCode, binding.forgotSteponePhoneLayout.phoneEt.text.toString()))
        }

    private fun validateFields(): Boolean {
        // Hiding the error first means a passing validation leaves no stale message on screen.
        binding.forgotSteponePhoneLayout.phoneErrorTv.visibility = View.GONE

        if(TextUtils.isEmpty(binding.forgotSteponePhoneLayout.countryCodeEt.text)) {
            binding.forgotSteponePhoneLayout.phoneErrorTv.visibility = View.VISIBLE
            binding.forgotSteponePhoneLayout.phoneErrorTv.text = "Prefixul este obligatoriu"
            return false
        } else if (TextUtils.isEmpty(binding.forgotSteponePhoneLayout.phoneEt.text)) {
            binding.forgotSteponePhoneLayout.phoneErrorTv.visibility = View.VISIBLE
            binding.forgotSteponePhoneLayout.phoneErrorTv.text = "Telefonul este obligatoriu"
            return false
        }

        val countryCode = binding.forgotSteponePhoneLayout.countryCodeEt.text.toString()
        val phoneInput = binding.forgotSteponePhoneLayout.phoneEt.text.toString()

        // Both fields are non-empty here, so this check only judges the pair as a whole.
        if (!CountryCodeHelper.isValidPrefixedPhone(countryCode, phoneInput)) {
            binding.forgotSteponePhoneLayout.phoneErrorTv.text = "Telefonul este invalid"
            binding.forgotSteponePhoneLayout.phoneErrorTv.visibility = View.VISIBLE

            return false
        }

        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotpassStepOneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setNavBar(binding.toolbar, ArrowColor.White)
    }

    fun onResetClick(view: View) {
        if (!validateFields()) {
            return
        }

        // The request number is the dial code after dePrefix, followed by the typed digits.
        var phoneNumber = binding.forgotSteponePhoneLayout.countryCodeEt.text.toString()
        phoneNumber = ccHelper.dePrefix(phoneNumber)
        phoneNumber += binding.forgotSteponePhoneLayout.phoneEt.text

        DialogHelper.showProgressDialog(this)
        // The progress dialog shown above is hidden in both callbacks, so it closes whether the
        // request succeeds or fails.
        RequestHelper.sendResetPasswordRequest(phoneNumber, false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _ ->
                DialogHelper.hideProgressDialog()
                val intent = Intent(this, ForgotPassStepTwoActivity::class.java)
                // Step two reads the same combined number under the "phoneNumber" key.
                intent.putExtra("phoneNumber", phoneNumber)
                startActivity(intent)
            }, { throwable: Throwable ->
                DialogHelper.hideProgressDialog()
                // The message may be null when the throwable carries none.
                DialogHelper.showJsonErrorDialog(this, throwable.message)
            })

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onResume() {
        super.onResume()

        binding.forgotSteponePhoneLayout.countryCodeEt.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                // Only ACTION_UP opens the chooser and consumes the event. Other actions return
                // false, so the field still handles them itself.
                if (event.action == MotionEvent.ACTION_UP) {
                    onCountryCodeClick()
                    return true
                }
                return false
            }
        })

        binding.forgotSteponePhoneLayout.phoneEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun afterTextChanged(text: Editable?) {
                // Any edit to the number hides the error until the next validation.
                binding.forgotSteponePhoneLayout.phoneErrorTv.visibility = View.GONE
            }
        })

        // Codes are preloaded with an empty callback, so no dialog opens here.
        ccHelper.loadCountryCodes(true, this@ForgotPassStepOneActivity) { }
    }
}
