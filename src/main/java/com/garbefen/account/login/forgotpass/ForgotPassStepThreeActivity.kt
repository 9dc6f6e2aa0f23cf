/*
 * Third step of the password reset flow: it reads the phone number, the code and an optional
 * prefilled password from the launching intent, has the user enter the new password twice, and
 * sends it to the server. onCreate must run first, because it sets the view binding and the
 * lateinit extras that the click handlers read. Local validation runs before any request. The
 * request runs on an io thread and its result comes back on the main thread, which then shows
 * either the success path to login or an error dialog.
 */
package com.garbefen.account.login.forgotpass

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.content.ContextCompat
import com.garbefen.R
import com.garbefen.account.login.LoginActivity
import com.garbefen.common.activities.ArrowColor
import com.garbefen.common.activities.BaseActivity
import com.garbefen.databinding.ActivityForgotpassStepThreeBinding
import com.garbefen.utils.DialogHelper
import com.garbefen.utils.SharedPrefsHelper
import com.garbefen.utils.ValidationUtil
import com.garbefen.utils.network.RequestHelper
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ForgotPassStepThreeActivity : BaseActivity() {

    /**
     * Stays null when the extra is absent, and then both fields start empty.
     */
    var newPassword: String? = null
    /**
     * Both lateinit extras are read with !! in onCreate, so a missing extra throws there, before
     * the screen is usable.
     */
    lateinit var phoneNumber: String
    lateinit var code: String
    private lateinit var binding: ActivityForgotpassStepThreeBinding

    /**
     * Each flag is flipped by its own eye handler; false means the field is masked.
     */
    private var isShowingPassword: Boolean = false
    private var isShowingPassword2: Boolean = false

    /**
     * Also turns off the error state, not just the text; it runs before each validation and on
     * every edit, so an old message disappears as soon as the user types.
     */
    private fun resetError() {
        binding.passwordTil.error = null
        binding.passwordTil.isErrorEnabled = false
        binding.password2Til.error = null
        binding.password2Til.isErrorEnabled = false
    }

    /**
     * Stops at the first failure, so at most one error shows: empty first field, then the
     * ValidationUtil rules, then a mismatch. For example, two different entries that both pass the
     * rules put the error on the second field only.
     */
    private fun validateFields(): Boolean {
        resetError()

        val password = binding.passwordEt.text.toString()
        if (TextUtils.isEmpty(password)) {
            binding.passwordTil.error = "Parola este obligatorie"
            binding.passwordTil.isErrorEnabled = true
            return false
        }
        // ValidationUtil returns a pair of a flag and a message, destructured here.
        val (isValid, validationError) = ValidationUtil.isValidPassword(password)
        if (!isValid) {
            binding.passwordTil.error = validationError
            binding.passwordTil.isErrorEnabled = true
            return false
        }
        if (password != binding.password2Et.text.toString()) {
            binding.password2Til.error = "Parolele nu se potrivesc"
            binding.password2Til.isErrorEnabled = true
            return false
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotpassStepThreeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setNavBar(binding.toolbar, ArrowColor.White)

        phoneNumber = intent.getStringExtra("phoneNumber")!!
        code = intent.getStringExtra("code")!!
        newPassword = intent.getStringExtra("newPassword")

        // The prefill is set before the watchers are attached, so it does not run resetError.
        binding.passwordEt.setText(newPassword)
        binding.password2Et.setText(newPassword)

        binding.passwordEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                resetError()
            }
        })
        binding.password2Et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                resetError()
            }
        })

        binding.passwordEt.preventCopy()
        binding.password2Et.preventCopy()
    }

    /**
     * Flips the second field between plain and masked text and tints the icon only while the text
     * is shown.
     */
    fun onEye2Click(view: View) {
        isShowingPassword2 = !isShowingPassword2
        if (isShowingPassword2) {
            binding.password2Et.transformationMethod = null
            binding.eye2.setImageResource(R.drawable.azt2020_eye_on)
            binding.eye2.setColorFilter(
                ContextCompat.getColor(this, R.color.blue_allianz),
                PorterDuff.Mode.SRC_IN
            )
        }
        else {
            binding.password2Et.transformationMethod = PasswordTransformationMethod()
            binding.eye2.setImageResource(R.drawable.azt2020_eye_off)
            binding.eye2.colorFilter = null
        }

        // Moves the cursor to the end of the text after the transformation swap.
        binding.password2Et.setSelection(binding.password2Et.text.toString().length)
    }

    /**
     * Same as onEye2Click, for the first field.
     */
    fun onEyeClick(view: View) {
        isShowingPassword = !isShowingPassword
        if (isShowingPassword) {
            binding.passwordEt.transformationMethod = null
            binding.eye.setImageResource(R.drawable.azt2020_eye_on)
            binding.eye.setColorFilter(
                ContextCompat.getColor(this, R.color.blue_allianz),
                PorterDuff.Mode.SRC_IN
            )
        }
        else {
            binding.passwordEt.transformationMethod = PasswordTransformationMethod()
            binding.eye.setImageResource(R.drawable.azt2020_eye_off)
            binding.eye.colorFilter = null
        }

        binding.passwordEt.setSelection(binding.passwordEt.text.toString().length)
    }

    fun onResetClick(view: View) {
        // An invalid form sends no request and leaves its error visible.
        if (!validateFields()) return

        DialogHelper.showProgressDialog(this)
        RequestHelper.sendSetNewPasswordRequest(phoneNumber, code, binding.passwordEt.text.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                DialogHelper.hideProgressDialog()
                // After a successful reset, the biometrics preference is set to false.
                SharedPrefsHelper.saveUseBiometrics(false)
                DialogHelper.showAckDialog(this, null, "Parola a fost modificată") { _, _ ->
                    val intent = Intent(this, LoginActivity::class.java)
                    // With CLEAR_TOP, if a LoginActivity is already in the back stack, the
                    // activities above it are cleared; finish() also closes this screen.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                    finish()
                }
            }) {
                // Any error, of whatever kind, gets the same fixed message, and confirming it
                // closes this screen without going to login.
                DialogHelper.hideProgressDialog()
                DialogHelper.showAckDialog(this, null, "Cod Invalid") { _, _ ->
                    finish()
                }
            }
    }
}
