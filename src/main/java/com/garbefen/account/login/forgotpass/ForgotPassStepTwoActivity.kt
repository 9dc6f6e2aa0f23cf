/*
 * Second step of password reset: it shows the last digits of the phone number, fills the six-digit
 * code from an SMS when one arrives, and forwards phone number, code and newPassword to step
 * three. startSmsListener is called from onCreate and again after each successful resend; it keeps
 * one receiver in messageReceiver, which onDestroy unregisters. The resend request runs on an IO
 * thread and its result is handled on the main thread.
 */
package com.garbefen.account.login.forgotpass

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garbefen.claims.model.FieldHandler
import com.garbefen.common.activities.ArrowColor
import com.garbefen.common.activities.BaseActivity
import com.garbefen.databinding.ActivityForgotpassStepTwoBinding
import com.garbefen.smsretriever.SmsRetriever
import com.garbefen.utils.DialogHelper
import com.garbefen.utils.network.RequestHelper
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ForgotPassStepTwoActivity : BaseActivity() {

    private lateinit var binding: ActivityForgotpassStepTwoBinding

    lateinit var phoneNumber: String
    var newPassword: String? = null

    /**
     * Holds the current listener so that a restart and onDestroy can unregister the same instance.
     */
    private var messageReceiver: BroadcastReceiver? = null
    private fun startSmsListener(){
        // Drops the earlier receiver before making a new one, so a resend never leaves two
        // listeners registered.
        messageReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        messageReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // The receiver unregisters itself on the first broadcast, so each start fills the
                // field at most once.
                context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(this) }
                intent?.extras?.getString("verification_code_extra")?.apply {
                    // Parse code from the message and show to user
                    val code = split(" ").firstOrNull { it.length == 6 && it.toIntOrNull() != null } ?: return
                    binding.codeEt.setText(code)
                }
            }
        }
        // The receiver is registered only inside the first callback; the second is empty, so the
        // user then types the code by hand.
        SmsRetriever.start(this, {
            LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver!!, IntentFilter(
                "verification_code"))
        }, {
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityForgotpassStepTwoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setNavBar(binding.toolbar, ArrowColor.White)

        // The extra is required; the !! throws if it is missing.
        phoneNumber = intent.getStringExtra("phoneNumber")!!
        // Appends the last three characters to the subtitle text from the layout, e.g.
        // "0722123456" adds "456".
        binding.subtitle.text = "${this.binding.subtitle.text}${phoneNumber.takeLast(3)}"

        startSmsListener()
    }

    override fun onDestroy() {
        messageReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        super.onDestroy()
    }

    /**
     * Only checks for empty text, not length or digits, and sets or clears the error on both the
     * field and its layout.
     */
    private fun validateFields(): Boolean {
        with(binding) {
            if (TextUtils.isEmpty(codeEt.text.toString())) {
                codeEt.error = "PIN-ul este obligatoriu"
                codeTil.isErrorEnabled = true
                return false
            } else {
                codeEt.error = null
                codeTil.isErrorEnabled = false
                return true
            }
        }
    }

    fun onResetClick(view: View) {
        if (!validateFields()) return

        val intent = Intent(this, ForgotPassStepThreeActivity::class.java)
        intent.putExtra("phoneNumber", phoneNumber)
        intent.putExtra("code", binding.codeEt.text.toString())
        intent.putExtra("newPassword", newPassword)
        startActivity(intent)
    }

    fun onResendClick(view: View){
        DialogHelper.showProgressDialog(this)
        RequestHelper.sendResetPasswordRequest(phoneNumber, true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Restarts listening because the earlier receiver removed itself after its first
                // message.
                startSmsListener()

                DialogHelper.hideProgressDialog()
                DialogHelper.showAckDialog(this, "Schimbare parolă", "Codul a fost retrimis")
                // Makes the code field editable again through FieldHandler.unlock.
                FieldHandler.unlock(binding.codeEt, binding.codeTil)
            }, {
                DialogHelper.hideProgressDialog()
                DialogHelper.showJsonErrorDialog(this, it.message)
            })
    }
}
