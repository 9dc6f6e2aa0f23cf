/*
 * Lets the user enter an SMS code for one of four phone validation flows, picked by the
 * validationType extra, and sends it to the server through RequestHelper's Rx observables.
 * onCreate reads the intent extras, adapts the labels to the flow and starts an SMS listener that
 * can fill the code field on its own. onValidateClick checks the field, then either runs the
 * create-account sequence in callCreateAccount or sends a login, TFA or register pin request whose
 * token is saved before the screen reacts. onResendClick asks for a new code and restarts the
 * listener. startSmsListener and onDestroy share the receiver kept in messageReceiver.
 */
package com.garbefen.account.login.validatephone

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.garbefen.account.FU
import com.garbefen.account.SessionManager
import com.garbefen.account.login.greetings.AccountShortGreetingActivity
import com.garbefen.account.login.greetings.CallCenterGreetingActivity
import com.garbefen.claims.model.FieldHandler
import com.garbefen.common.activities.BaseActivity
import com.garbefen.databinding.ActivityValidatephoneStepTwoBinding
import com.garbefen.smsretriever.SmsRetriever
import com.garbefen.utils.ApiToken
import com.garbefen.utils.DialogHelper
import com.garbefen.utils.network.RequestHelper

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ValidatePhoneStepTwoActivity : BaseActivity() {
    /**
     * Matched as a substring of server error messages in onValidateClick, and also used as the
     * field's error text.
     */
    private val ERROR_INVALID_PIN = "Codul este incorect"

    private lateinit var binding: ActivityValidatephoneStepTwoBinding
    /**
     * These three are assigned in onCreate from required extras and must not be read before it
     * runs.
     */
    lateinit var validationType: ValidatePhoneType
    lateinit var accountId: String
    lateinit var phoneNumber: String

    var password: String? = null
    var newPhoneNumber: String? = null
    /**
     * Picks which create-account resend request onResendClick sends. callCreateAccount sets it to
     * false once the old number is validated, so later resends target the new number.
     */
    var forOldPhoneNumber: Boolean = false
    var firstName: String? = null
    /**
     * When true, a successful login or TFA validation closes this screen instead of opening the
     * next one.
     */
    var popAfterValidation = false

    /**
     * Kept so it can be unregistered when replaced and in onDestroy.
     */
    private var messageReceiver: BroadcastReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityValidatephoneStepTwoBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setNavBar(binding.toolbar)

        // valueOf throws if the extra does not match an enum constant name, and each !! throws if
        // that extra is absent.
        validationType = ValidatePhoneType.valueOf(intent.getStringExtra("validationType")!!)
        accountId = intent.getStringExtra("accountId")!!
        phoneNumber = intent.getStringExtra("phoneNumber")!!
        firstName = intent.getStringExtra("firstName")
        password = intent.getStringExtra("password")
        newPhoneNumber = intent.getStringExtra("newPhoneNumber")
        forOldPhoneNumber = intent.getBooleanExtra("forOldPhoneNumber", false)
        popAfterValidation = intent.getBooleanExtra("popAfterValidation", false)

        // Appends the last three digits to the layout's subtitle text, e.g. "0712345678" adds
        // "678".
        binding.subtitle.text = binding.subtitle.text.toString() + phoneNumber.takeLast(3)

        when (validationType) {
            ValidatePhoneType.AccountDetails -> {
                binding.toolbarTitle.text = "VALIDARE TELEFON"
                binding.header.text = "Validare telefon"
                binding.validateBtn.text = "VALIDEAZĂ"
            }
            ValidatePhoneType.Login -> {
                binding.toolbarTitle.text = "VALIDARE CONT"
                binding.header.text = "Cod de validare"
                binding.validateBtn.text = "CONFIRMĂ COD"
            }
            ValidatePhoneType.LoginTFA -> {
                binding.toolbarTitle.text = "VALIDARE COD"
                binding.header.text = "Cod de validare"
                binding.validateBtn.text = "CONFIRMĂ COD"
            }
            ValidatePhoneType.CreateAccount -> {
                binding.toolbarTitle.text = "CREARE CONT"
                binding.header.text = "Validare cont"
                binding.validateBtn.text = "VALIDEAZĂ CONT"
                // This flow replaces the subtitle with one that shows the full number.
                binding.subtitle.text = "Introdu aici codul primit prin SMS la $phoneNumber"

                // Only the create-account flow switches the field to a plain text keyboard.
                binding.codeEt.inputType = InputType.TYPE_CLASS_TEXT
            }
        }

        binding.codeEt.addTextChangedListener(
            FieldHandler.TextChangedDeinvalidatorFactory(binding.codeEt, binding.codeTil)
        )

        // Started on every creation, so the first code can be filled in without typing.
        startSmsListener()
    }

    override fun onDestroy() {
        // Unregisters the current receiver so a late broadcast cannot reach the destroyed
        // activity's views.
        messageReceiver?.let {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
        }
        super.onDestroy()
    }

    /**
     * Create-account resends pick the old-phone or new-phone request by forOldPhoneNumber. Every
     * other flow asks for a new pin for phoneNumber and accountId.
     */
    fun onResendClick(view: View) {
        DialogHelper.showProgressDialog(this)
        if (validationType == ValidatePhoneType.CreateAccount) {
            if (forOldPhoneNumber) {
                RequestHelper.startValidateCreateAccountOldPhone(accountId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        DialogHelper.hideProgressDialog()

                        Log.d(TAG, "Success: $it")
                        // The response is a map whose "to" value names the server's next step.
                        // Only the expected step counts as a successful resend.
                        if (it["to"] == "validate-old-phone-pin") {
                            // Re-registers because the receiver unregisters itself after its first
                            // message.
                            startSmsListener()
                            DialogHelper.hideProgressDialog()
                            DialogHelper.showAckDialog(this, "Validare cont", "Codul a fost retrimis")
                            FieldHandler.unlock(binding.codeEt, binding.codeTil)
                        } else {
                            DialogHelper.showErrorDialog(this, "", "Eroare validare cont")
                        }
                    }, { _ ->
                        DialogHelper.hideProgressDialog()
                        DialogHelper.showErrorDialog(this, "", "Eroare validare cont")
                    })
                return
            }
            RequestHelper.startResendCreateAccountPhonePin(accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    DialogHelper.hideProgressDialog()

                    Log.d(TAG, "Success: $it")
                    if (it["to"] == "validate-new-phone-pin") {
                        startSmsListener()
                        DialogHelper.hideProgressDialog()
                        DialogHelper.showAckDialog(this, "Validare cont", "Codul a fost retrimis")
                        FieldHandler.unlock(binding.codeEt, binding.codeTil)
                    } else {
                        DialogHelper.showErrorDialog(this, "", "Eroare validare cont")
                    }
                }, { _ ->
                    DialogHelper.hideProgressDialog()
                    DialogHelper.showErrorDialog(this, "", "Eroare validare cont")
                })
            return
        }
        // Login, LoginTFA and AccountDetails all resend through this one request.
        RequestHelper.sendRequestNewPinRequest(phoneNumber, accountId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                startSmsListener()
                DialogHelper.hideProgressDialog()
                DialogHelper.showAckDialog(this, "Validare cont", "Codul a fost retrimis")
                FieldHandler.unlock(binding.codeEt, binding.codeTil)
            }, {
                Log.e(TAG, "Error: $it")
                DialogHelper.hideProgressDialog()
                DialogHelper.showJsonErrorDialog(this, it.message)
            })
    }

    fun onValidateClick(view: View) {
        // An empty code stops here, with the error already shown on the field.
        if (!validateFields()) return
        if (validationType == ValidatePhoneType.CreateAccount) {
            callCreateAccount()
            return
        }

        DialogHelper.showProgressDialog(this)

        // LoginTFA and the other non-create flows use different endpoints with the same code,
        // phone and account arguments. doOnNext saves the returned token on the io thread, before
        // the main-thread subscriber runs.
        val request =
            if (validationType == ValidatePhoneType.LoginTFA) {
                RequestHelper.sendLoginTFAPinRequest(
                    binding.codeEt.text.toString(),
                    phoneNumber,
                    accountId
                )
            } else {
                RequestHelper.sendInputRegisterPinRequest(
                    binding.codeEt.text.toString(),
                    phoneNumber,
                    accountId
                )
            }
                .doOnNext { saveToken(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // Nothing is sent until this subscribe call.
        request.subscribe(
            {
                DialogHelper.hideProgressDialog()

                SessionManager.clearStuff()
                // AccountDetails only confirms the save and closes the screen when the dialog is
                // answered.
                if (validationType == ValidatePhoneType.AccountDetails) {
                    DialogHelper.showAckDialog(this, null, "Modificările au fost salvate") { _, _ ->
                        this.finish()
                    }
                } else {
                    // Login flows reload account details first, because the routing below reads
                    // FU.account.
                    FU.getAccountDetails(this) {
                        // Goes to the call center screen when the partner id is anything but "-1"
                        // and is flagged invalid. An id of "-1" always skips this check.
                        if (FU.account.getPartnerId() != "-1" && !FU.account.getPartnerIdIsValid()) {
                            // The partner id in the session is not "-1" and it's not valid
                            val intent = Intent(this, CallCenterGreetingActivity::class.java)
                            intent.putExtra("message", "Ne pare rău, însă datele oferite la crearea contului nu se potrivesc cu cele din baza noastră de date.")
                            intent.putExtra("phoneNumber", "0210000000")
                            intent.putExtra("fromCreateAccount", true)
                            startActivity(intent)
                            return@getAccountDetails
                        }
                        // TFA either returns to the caller or opens the main screen with
                        // after_login set.
                        if (validationType == ValidatePhoneType.LoginTFA) {
                            // If is tfa there is no welcome screen
                            if (popAfterValidation) {
                                finish()
                            } else {
                                val bundle = Bundle()
                                bundle.putBoolean("after_login", true)
                                startMainActivity(bundle)
                            }
                            return@getAccountDetails
                        }

                        // A plain login also returns to the caller when asked to. Otherwise it
                        // shows the standard greeting.
                        if (popAfterValidation) {
                            finish()
                            return@getAccountDetails
                        }

                        val intent = Intent(this, AccountShortGreetingActivity::class.java)
                        intent.putExtra("greetingType", "Standard")
                        startActivity(intent)
                    }
                }
            },
            {
                Log.e(TAG, "Error: $it")
                DialogHelper.hideProgressDialog()
                // Only a message containing ERROR_INVALID_PIN marks the field invalid. Both
                // branches show the server message in a dialog.
                if (!TextUtils.isEmpty(it.message) && it.message?.contains(ERROR_INVALID_PIN) == true) {
                    FieldHandler.invalidate(binding.codeEt, binding.codeTil, ERROR_INVALID_PIN)
                    DialogHelper.showJsonErrorDialog(this, it.message)
                } else {
                    DialogHelper.showJsonErrorDialog(this, it.message)
                }
            }
        )
    }

    /**
     * Validates the typed code for account creation, and the response's "to" value drives the next
     * step. "validate-new-phone-pin" means the old phone is done and the same screen now waits for
     * the new phone's code. "set-account-password" sends the stored password, saves the returned
     * token, loads account details and opens the greeting.
     */
    private fun callCreateAccount() {
        DialogHelper.showProgressDialog(this)
        RequestHelper.startValidateCreateAccountPin(binding.codeEt.text.toString(), accountId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Log.d(TAG, "Success: $it")
                DialogHelper.hideProgressDialog()

                // Unlocks the field for the second code and points the subtitle at newPhoneNumber.
                if (it["to"] == "validate-new-phone-pin") {
                    FieldHandler.unlock(binding.codeEt, binding.codeTil)
                    binding.subtitle.text = "Introdu aici codul primit prin SMS la $newPhoneNumber"
                    // Later resends must now go to the new phone.
                    forOldPhoneNumber = false
                    DialogHelper.showAckDialog(this, "Validare cont",
                            "Numărul de telefon existent în baza de date Exemplu Asigurări a fost validat cu succes. În continuare vei valida numărul de telefon folosit la crearea contului.")
                } else if (it["to"] == "set-account-password") {
                    // Shows a progress dialog again, since the one above was already hidden.
                    DialogHelper.showProgressDialog(this)
                    RequestHelper
                        .startSetCreateAccountPassword(password, accountId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            Log.d(TAG, "Success: token received")
                            // The token is saved before the account details are fetched.
                            FU.saveToken(it)
                            FU.getAccountDetails(this) {
                                val intent = Intent(this, AccountShortGreetingActivity::class.java)
                                intent.putExtra("greetingType", "Standard")
                                startActivity(intent)
                            }
                        }, { _ ->
                            DialogHelper.hideProgressDialog()
                            DialogHelper.showErrorDialog(this, "", "Eroare validare cont")
                        })
                } else {
                    // Any other "to" value is treated as a failure.
                    DialogHelper.showErrorDialog(this, "", "Eroare validare cont")
                }
            },
                { _ ->
                    DialogHelper.hideProgressDialog()
                    // Any request error marks the code as incorrect.
                    FieldHandler.invalidate(binding.codeEt, binding.codeTil, ERROR_INVALID_PIN)
                    DialogHelper.showErrorDialog(this, "", "Eroare validare cont")
                })
    }

    /**
     * Runs inside doOnNext, so it executes on the io scheduler.
     */
    private fun saveToken(token: ApiToken) {
        Log.d(TAG, "saveToken")
        FU.saveToken(token)
    }

    private fun startSmsListener() {
        // Each call unregisters the receiver held in messageReceiver, then builds a new one to
        // replace it.
        messageReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        messageReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Unregisters itself on the first broadcast, so each listener handles at most one
                // message until startSmsListener runs again.
                context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(this) }

                // Splits the message text on single spaces and takes the first six-character word
                // that parses as an Int, e.g. "Codul 482913 expira" gives "482913".
                intent?.extras?.getString("verification_code_extra")?.let {
                    // Pick the first six-character numeric word of the message
                    val code = it.split(" ").firstOrNull { chatCode ->
                        chatCode.length == 6 && chatCode.toIntOrNull() != null
                    }
                    // When no word matches, the field is left as it is.
                    code?.let { smsCode ->
                        binding.codeEt.setText(smsCode)
                    }
                }
            }
        }

        // The receiver is registered only in SmsRetriever's success callback. On failure the error
        // is only logged and the user types the code by hand.
        SmsRetriever.start(
            this,
            {
                LocalBroadcastManager.getInstance(this)
                    .registerReceiver(
                        messageReceiver!!,
                        IntentFilter("verification_code")
                    )
            },
            { e -> Log.e(TAG, e.toString()) }
        )
    }

    /**
     * Checks only that the field is not empty. Length and format are left to the server.
     */
    private fun validateFields(): Boolean {
        var valid = !TextUtils.isEmpty(binding.codeEt.text.toString())
        if (valid) {
            binding.codeEt.error = null
            binding.codeTil.isErrorEnabled = false
        } else {
            binding.codeEt.error = "Codul este obligatoriu"
            binding.codeTil.isErrorEnabled = true
        }
        return valid
    }
}
