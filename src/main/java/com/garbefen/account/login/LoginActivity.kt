/*
 * Drives the login screen, where a user signs in with a phone number or email and a password. A
 * manual login goes through the two-factor login request and either opens the main screen or hands
 * off to phone PIN validation. When the field holds the stored username and biometrics are
 * enabled, onResume decrypts the saved password and runs onAutoLogin through the plain login
 * request. Both paths check the fields with validateFields, show a progress dialog, and send
 * failures to showError. Pre-filled registration data and the popAfterValidation flag come from
 * intent extras and are passed on to the next screens.
 */
package com.garbefen.account.login

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.content.ContextCompat
import com.garbefen.R
import com.garbefen.account.FU
import com.garbefen.account.SessionManager
import com.garbefen.account.login.forgotpass.ForgotPassStepOneActivity
import com.garbefen.account.login.greetings.AccountShortGreetingActivity
import com.garbefen.account.login.validatephone.ValidatePhoneStepTwoActivity
import com.garbefen.account.profile.BiometricsHelper
import com.garbefen.account.profile.helper.CountryCodeHelper
import com.garbefen.account.register.RegisterActivity
import com.garbefen.api.request_response.account.LoginTFAResponse
import com.garbefen.common.activities.ArrowColor
import com.garbefen.common.activities.BaseActivity
import com.garbefen.databinding.ActivityLoginBinding
import com.garbefen.utils.ApiToken
import com.garbefen.utils.DialogHelper
import com.garbefen.utils.SharedPrefsHelper
import com.garbefen.utils.ValidationUtil
import com.garbefen.utils.network.ApiResponse
import com.garbefen.utils.network.RequestHelper
import com.garbefen.utils.network.VolleyError
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class LoginActivity : BaseActivity() {

    private lateinit var binding: ActivityLoginBinding

    /**
     * Server error texts that showError looks for as substrings of the exception message.
     */
    private val ERROR_INVALID_CREDENTIALS = "user or password is incorrect"
    private val ERROR_ACCOUNT_DISABLED = "account disabled"

    /**
     * Registration pre-fill values copied from intent extras in onResume and forwarded only by
     * onRegisterClick.
     */
    private var prepopCNP: String? = null
    private var prepopEmail: String? = null
    private var prepopPhone: String? = null
    private var prepopFirstName: String? = null
    private var prepopLastName: String? = null
    private var isPrepopReadonly: Boolean = false
    private var isShowingPassword: Boolean = false
    /**
     * When true, a successful login or validation closes this screen instead of opening the main
     * screen; it is also passed on to the validation and register screens.
     */
    private var popAfterValidation: Boolean = false


    /**
     * Biometric login: it uses the plain login request, not the two-factor one, so no PIN step
     * follows.
     */
    private fun onAutoLogin() {

        if (!validateFields()) return

        val username = binding.usernameEt.text.toString()
        val internationalPhone = CountryCodeHelper.getPhoneInternational(username)
        DialogHelper.showProgressDialog(this)
        // doOnNext stores the token on the io thread before the main-thread subscriber runs, so
        // FU.getAccountDetails can rely on it being saved.
        RequestHelper.sendLoginRequest(internationalPhone, binding.passwordEt.text.toString())
            .doOnNext { response -> saveToken(response.data as ApiToken) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                DialogHelper.hideProgressDialog()
                // Clears the session state before account details are fetched, while onLoginClick
                // clears it only after the fetch.
                SessionManager.clearStuff()
                FU.getAccountDetails(this) {

                    if (popAfterValidation) {
                        finish()
                        return@getAccountDetails
                    }

                    // A 201 status opens the DetailsChanged greeting instead of the main screen;
                    // popAfterValidation is checked first and overrides both.
                    if (response.statusCode == 201) {
                        // DETAILS CHANGED GREETINGS
                        val intent = Intent(this, AccountShortGreetingActivity::class.java)
                        intent.putExtra("greetingType", "DetailsChanged")
                        startActivity(intent)
                        return@getAccountDetails
                    }
                    startMainActivity(null)
                }
            }) { throwable -> showError(throwable, true) }
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setNavBar(binding.toolbar, ArrowColor.White)
        // Keeps the password text from being copied out of the field.
        binding.passwordEt.preventCopy()
    }

    /**
     * Toggles the password between plain and masked text, swapping the eye icon and its tint to
     * match.
     */
    fun onEyeClick(view: View) {
        isShowingPassword = if (!isShowingPassword) {
            binding.passwordEt.transformationMethod = null
            binding.eye.setImageResource(R.drawable.azt2020_eye_on)
            binding.eye.setColorFilter(
                ContextCompat.getColor(
                    this, R.color.blue_allianz
                ), PorterDuff.Mode.SRC_IN
            )
            true
        } else {
            binding.passwordEt.transformationMethod = PasswordTransformationMethod()
            binding.eye.setImageResource(R.drawable.azt2020_eye_off)
            binding.eye.colorFilter = null
            false
        }
        // Puts the cursor back at the end of the text after the transformation is swapped.
        binding.passwordEt.setSelection(binding.passwordEt.text.toString().length)
    }

    fun onForgotPasswordClick(view: View) {
        startActivity(Intent(this, ForgotPassStepOneActivity::class.java))
    }

    /**
     * Manual login through the two-factor request; the response either carries a token or asks for
     * a PIN.
     */
    fun onLoginClick(view: View) {
        if (!validateFields()) return
        val username = binding.usernameEt.text.toString()
        val internationalPhone = CountryCodeHelper.getPhoneInternational(username)
        DialogHelper.showProgressDialog(this)
        RequestHelper.sendLoginTFARequest(
            internationalPhone,
            binding.passwordEt.text.toString()
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                DialogHelper.hideProgressDialog()
                // A token means no PIN is needed, so it is saved and the user goes straight to the
                // main screen once account details have loaded.
                if (!response.tokenVal.isNullOrEmpty()) {
                    saveToken(response)
                    FU.getAccountDetails(this) {
                        SessionManager.clearStuff()
                        startMainActivity(null)
                    }
                } else if (response.requirePIN()) {
                    // A different username switches biometrics off, so the password stored for the
                    // earlier username is not decrypted for the new one in onResume.
                    if (username != SharedPrefsHelper.username) {
                        SharedPrefsHelper.saveUseBiometrics(false)
                    }
                    // save/update username
                    SharedPrefsHelper.saveUsername(username)

                    // The validation screen gets the account id and phone from the response, plus
                    // popAfterValidation so it can close itself in the same way.
                    val intent = Intent(this, ValidatePhoneStepTwoActivity::class.java)
                    intent.putExtra("validationType", "LoginTFA")
                    intent.putExtra("accountId", response.accountId())
                    intent.putExtra("phoneNumber", response.phone())
                    intent.putExtra("popAfterValidation", popAfterValidation)
                    startActivity(intent)
                } else {
                    // A response with neither a token nor a PIN request is treated as a generic
                    // request failure.
                    DialogHelper.hideProgressDialog()
                    DialogHelper.showDefaultRequestErrorDialog(this)
                }
            }) { throwable -> showError(throwable, false) }
    }

    fun onRegisterClick(view: View) {
        val intent = Intent(this, RegisterActivity::class.java)
        // The pre-fill extras are sent only when a CNP was received; the other values may still be
        // null.
        prepopCNP?.let {
            intent.putExtra("cnp", prepopCNP)
            intent.putExtra("email", prepopEmail)
            intent.putExtra("phone", prepopPhone)
            intent.putExtra("firstName", prepopFirstName)
            intent.putExtra("lastName", prepopLastName)
            intent.putExtra("isPrepopReadonly", isPrepopReadonly)
            intent.putExtra("popAfterValidation", popAfterValidation)
        }
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()

        // The flag is read again further down, so this check uses the value stored by an earlier
        // onResume. finish() does not return, so the rest of the method still runs.
        if (popAfterValidation && FU.isAccountToken()) {
            finish()
        }

        // reset received args
        isPrepopReadonly = intent.getBooleanExtra("isPrepopReadonly", false)
        // An empty value or the literal "0040" leaves the field as onStart set it; otherwise the
        // field is overwritten and, when read-only pre-fill is requested, locked.
        intent.getStringExtra("user")?.let {
            if (it.isNotEmpty() && it != "0040") {
                binding.usernameEt.setText(it)
                if (isPrepopReadonly) {
                    binding.usernameEt.isEnabled = false
                }
            }
        }
        // Each pre-fill value is replaced only when its extra is present, so earlier values
        // survive a resume without them.
        intent.getStringExtra("cnp")?.let {
            prepopCNP = it
        }
        intent.getStringExtra("email")?.let {
            prepopEmail = it
        }
        intent.getStringExtra("phone")?.let {
            prepopPhone = it
        }
        intent.getStringExtra("firstName")?.let {
            prepopFirstName = it
        }
        intent.getStringExtra("lastName")?.let {
            prepopLastName = it
        }
        popAfterValidation = intent.getBooleanExtra("popAfterValidation", false)

        // Biometric login is offered only when the field still holds the stored username. If the
        // user extra put a different value into the field, the comparison fails and no prompt
        // appears.
        if (binding.usernameEt.text.toString() == SharedPrefsHelper.username) {
            val handler = Handler()
            // Posting runs the biometric prompt after the current resume pass has finished.
            handler.post {
                if (SharedPrefsHelper.getUseBiometrics()) {
                    val biometrics = BiometricsHelper(this)
                    biometrics.decrypt({ password ->
                        binding.usernameEt.setText(SharedPrefsHelper.username)
                        binding.passwordEt.setText(password as String)

                        // With both fields filled, onAutoLogin runs the same validation as a
                        // manual login.
                        onAutoLogin()
                    }, {
                        // Decryption failure shows the login error text with an empty title and
                        // leaves the fields for manual entry.
                        DialogHelper.showErrorDialog(
                            this,
                            "",
                            getString(R.string.login_error_dialog_text)
                        )
                    })
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs before onResume, so the username check there compares against this value unless an
        // intent extra replaced it.
        binding.usernameEt.setText(SharedPrefsHelper.username)
    }

    private fun saveToken(token: ApiToken) {
        FU.saveToken(token)
    }

    /**
     * The checks run in a fixed order: a missing connection first, then the invalid-credentials
     * and account-disabled substrings, and finally a generic dialog.
     */
    private fun showError(e: Throwable, autoLogin: Boolean = false) {
        DialogHelper.hideProgressDialog()
        val message = e.message ?: ""
        if ((e as? VolleyError)?.isNoConnectionError == true) {
            DialogHelper.showAckDialog(
                this,
                getString(R.string.warning_title),
                getString(R.string.error_check_internet_connection)
            )
            return
        }
        if (message.contains(ERROR_INVALID_CREDENTIALS)) {
            if (autoLogin) {
                // A stored password that was rejected stops further biometric attempts, and the
                // eye toggle changes the password display before the warning appears.
                SharedPrefsHelper.saveUseBiometrics(false)
                onEyeClick(binding.eye)
                DialogHelper.showAckDialog(
                    this,
                    getString(R.string.warning_title),
                    getString(R.string.error_auto_logging_in)
                )
                return
            }
            DialogHelper.showAckDialog(
                this,
                getString(R.string.warning_title),
                getString(R.string.error_logging_in)
            )
            return
        }
        if (message.contains(ERROR_ACCOUNT_DISABLED)) {
            DialogHelper.showAckDialog(
                this,
                getString(R.string.warning_title),
                getString(R.string.error_account_disabled)
            )
            return
        }
        DialogHelper.showDefaultRequestErrorDialog(this)
    }

    /**
     * Both fields are always checked, so both errors can show at once, and each valid field has
     * its earlier red tint and error cleared.
     */
    private fun validateFields(): Boolean {
        var proceed = true

        val usernameStr = binding.usernameEt.text.toString()
        // The username passes as either a valid phone number or a valid email address.
        if (!(CountryCodeHelper.isValidPhoneNumber(usernameStr) || ValidationUtil.isValidEmail(
                usernameStr
            ))
        ) {
            binding.usernameEt.background.setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP)
            binding.usernameTil.error = "Telefon/Email invalid"
            proceed = false
        } else {
            binding.usernameEt.background.clearColorFilter()
            binding.usernameTil.error = null
        }

        if (TextUtils.isEmpty(binding.passwordEt.text)) {
            binding.passwordEt.background.setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP)
            binding.passwordTil.error = "Parola este obligatorie"
            proceed = false
        } else {
            binding.passwordEt.background.clearColorFilter()
            binding.passwordTil.error = null
        }

        return proceed
    }

}
