/*
 * Lets the user switch biometric login on or off, keeping the choice in SharedPrefsHelper and
 * mirroring it in a switch and a button label. Turning it off takes effect at once. Turning it on
 * first checks BiometricManager and, if biometrics are unavailable, offers the system settings.
 * Otherwise BiometricsHelper prepares its keys and a password overlay asks the user to confirm
 * their password. carryOn sends a login request with that password, and only after it succeeds and
 * BiometricsHelper.encrypt calls back is the flag saved as true.
 */
package com.garbefen.account.profile

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.provider.Settings
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricManager
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.garbefen.R
import com.garbefen.claims.model.FieldHandler
import com.garbefen.common.activities.ArrowColor
import com.garbefen.common.activities.BaseActivity
import com.garbefen.databinding.ActivitySetBiometricsBinding
import com.garbefen.utils.DialogHelper
import com.garbefen.utils.SharedPrefsHelper
import com.garbefen.utils.ValidationUtil
import com.garbefen.utils.network.RequestHelper
import java.io.IOException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SetBiometricsActivity : BaseActivity() {

    private lateinit var binding: ActivitySetBiometricsBinding
    /**
     * Flipped only by onEyeClick, and tells it whether the next tap should mask or reveal the
     * password.
     */
    private var isShowingPassword = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySetBiometricsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setNavBar(binding.toolbar, ArrowColor.White)

        // Pushes the toolbar below the status bar by setting its top margin to the top system
        // inset, then consumes the insets.
        binding.toolbar.setOnApplyWindowInsetsListener { view, windowInsets ->
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = windowInsets.systemWindowInsetTop
            windowInsets.consumeSystemWindowInsets()
        }

        // Clears the error state that FieldHandler.invalidate sets once the user edits the
        // password.
        binding.passwordEt.addTextChangedListener(FieldHandler.TextChangedDeinvalidatorFactory(binding.passwordEt, binding.passwordTil))
        binding.passwordEt.preventCopy()

        binding.setBiometricsSwitch.isChecked = SharedPrefsHelper.getUseBiometrics()
        // The label is built from a prefix, so a checked switch gives "Dezactivează…" and an
        // unchecked one gives "Activează…", the same texts that onSetBiometricsClick and carryOn
        // set later.
        binding.bioBtn.text = "${if (binding.setBiometricsSwitch.isChecked) "Deza" else "A"}ctivează autentificarea biometrică"
    }

    fun noop(@Suppress("UNUSED_PARAMETER") view: View) {

    }

    fun onEyeClick(@Suppress("UNUSED_PARAMETER") view: View) {
        if(!isShowingPassword) {
            // A null transformation method shows the password as plain text, and the tinted
            // open-eye icon matches that state.
            binding.passwordEt.transformationMethod = null
            binding.eye.setImageResource(R.drawable.azt2020_eye_on)
            binding.eye.setColorFilter(ContextCompat.getColor(this, R.color.blue_allianz), PorterDuff.Mode.SRC_IN)
            isShowingPassword = true
        } else {
            binding.passwordEt.transformationMethod = PasswordTransformationMethod()
            binding.eye.setImageResource(R.drawable.azt2020_eye_off)
            binding.eye.colorFilter = null
            isShowingPassword = false
        }
        // Puts the cursor back at the end of the text after the transformation method changes.
        binding.passwordEt.setSelection(binding.passwordEt.text.toString().length)
    }

    fun onClosePasswordClick(@Suppress("UNUSED_PARAMETER") view: View) {
        binding.confirmPasswordOverlay.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // The dialog appears on every resume while the launching intent carries this extra, not
        // just on first display.
        if(intent.getBooleanExtra("fromChangePassword", false))
            DialogHelper.showAckDialog(this, "", "Deoarece tocmai ai schimbat parola contului tău, te rugăm să reactivezi opțiunea de autentificare biometrică.")
    }

    @Throws(IOException::class, NoSuchAlgorithmException::class, CertificateException::class)
    fun onSetBiometricsClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // The branch is chosen from the stored preference, not from the switch state.
        val shouldTurnOn = !SharedPrefsHelper.getUseBiometrics()
        if (!shouldTurnOn) {
            binding.setBiometricsSwitch.isChecked = false
            binding.bioBtn.text = "Activează autentificarea biometrică"
            SharedPrefsHelper.saveUseBiometrics(false)
            return
        }

        // Any result other than BIOMETRIC_SUCCESS stops the flow here.
        // BIOMETRIC_ERROR_NONE_ENROLLED asks the user to enroll, and any other code asks them to
        // enable biometrics.
        val result = BiometricManager.from(this).canAuthenticate()
        if (result != BiometricManager.BIOMETRIC_SUCCESS) {
            val dialog = AlertDialog.Builder(this)
            dialog.setMessage("Pentru a continua trebuie să vă ${if (result == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) "înregistrați" else "activați"} amprenta biometrică în setările telefonului")
            dialog.setPositiveButton("Setări") { _, _ ->
                try {
                    // If the chosen settings screen cannot be started, this falls back to the
                    // security settings and then to the general settings screen.
                    if (result == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
                        startActivity(Intent(Settings.ACTION_FINGERPRINT_ENROLL))
                    } else {
                        startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
                    }
                } catch(e: Exception) {
                    try {
                        startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
                    } catch (e: Exception) {
                        startActivity(Intent(Settings.ACTION_SETTINGS))
                    }
                }
            }
            dialog.setNegativeButton("Înapoi") { alertDialog, _ ->
                alertDialog.dismiss()
            }
            val d = dialog.create()
            d.show()
            return
        }

        // The password overlay is shown only after initKeys returns, or after a KeyStoreException
        // while fingerprints are already enrolled. No preference is changed until carryOn
        // succeeds.
        try {
            val bioManager = BiometricsHelper(this)
            bioManager.initKeys()
            binding.confirmPasswordOverlay.visibility = View.VISIBLE
        } catch (e: KeyStoreException) {
            // No enrolled fingerprints: open the system enrollment screen
            if (!FingerprintManagerCompat.from(this).hasEnrolledFingerprints()) {
                startActivity(Intent(Settings.ACTION_FINGERPRINT_ENROLL))
            } else {
                // Unexpected exceptions.
                binding.confirmPasswordOverlay.visibility = View.VISIBLE
            }
        }
    }

    fun onValidatePasswordClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // An empty password marks the field invalid and sends no request.
        if(binding.passwordEt.text.toString().isEmpty()) {
            FieldHandler.invalidate(binding.passwordEt, binding.passwordTil, "Câmpul nu poate fi gol")
            return
        }

        carryOn(binding.passwordEt.text.toString())
    }

    private fun carryOn(password: String) {
        binding.loadingView.showLoading()
        binding.loadingView.bringToFront()

        // A missing username becomes an empty string. A valid phone number starting with "07" gets
        // the "004" prefix, so "0712345678" becomes "0040712345678".
        var user = SharedPrefsHelper.username ?: ""
        if (ValidationUtil.isValidPhoneNumber(user) && user.startsWith("07")) {
            user = "004${user}"
        }

        // The request runs on the IO scheduler and both callbacks run on the main thread, where
        // they touch views.
        RequestHelper.sendLoginRequest(user, password)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                binding.loadingView.hide()
                binding.confirmPasswordOverlay.visibility = View.GONE
                try {
                    // The switch, label and preference change only inside encrypt's callback. If
                    // encrypt throws, a generic error dialog is shown and the preference stays
                    // off.
                    BiometricsHelper(this).encrypt(password) {
                        binding.setBiometricsSwitch.isChecked = true
                        binding.bioBtn.text = "Dezactivează autentificarea biometrică"
                        SharedPrefsHelper.saveUseBiometrics(true)
                    }
                } catch (e: Exception) {
                    DialogHelper.showErrorDialog(this, getString(R.string.error_title), getString(R.string.generic_error_message))
                }
            }, {
                // Every error from the request keeps the overlay open and shows the
                // incorrect-password message on the field, whatever the cause.
                binding.loadingView.hide()
                binding.confirmPasswordOverlay.visibility = View.VISIBLE
                FieldHandler.invalidate(binding.passwordEt, binding.passwordTil, "Parola incorectă")
            })
    }
}
