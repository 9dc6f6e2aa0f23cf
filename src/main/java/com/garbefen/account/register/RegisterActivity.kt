/*
 * Runs account registration. onCreate prefills the AccountDataFormFragment from intent extras, and
 * onRegisterClick sends the form to the server, whose "to" field picks the next step. That step
 * can open phone PIN validation, set the password and log in, or show a popup where the user
 * proves they own an existing account by old email, old phone or policy number. The rfid returned
 * by registration is shared state that every later validation request sends, so those handlers
 * depend on a prior register response. Old-email validation polls the server on a Timer until it
 * reports success, and the lifecycle methods reset subscriptions and stop polling.
 */
package com.garbefen.account.register

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.core.text.HtmlCompat
import com.garbefen.MainActivity
import com.garbefen.R
import com.garbefen.account.FU
import com.garbefen.account.login.LoginActivity
import com.garbefen.account.login.greetings.AccountShortGreetingActivity
import com.garbefen.account.login.validatephone.ValidatePhoneStepTwoActivity
import com.garbefen.account.profile.helper.CountryCodeHelper
import com.garbefen.api.ApiErrorHelper
import com.garbefen.claims.model.FieldHandler
import com.garbefen.common.activities.ArrowColor
import com.garbefen.common.activities.BaseActivity
import com.garbefen.databinding.ActivityRegisterBinding
import com.garbefen.utils.DialogHelper
import com.garbefen.utils.PhoneUtil
import com.garbefen.utils.network.RequestHelper
import com.garbefen.utils.rx.RxUtil
import com.android.volley.VolleyError
import org.json.JSONObject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.Subscription
import rx.subscriptions.CompositeSubscription
import java.util.Timer
import java.util.TimerTask

class RegisterActivity : BaseActivity() {

	companion object {
		/**
		 * Substrings matched with contains() against server error text, in handleRegisterError and
		 * in the policy-number error path.
		 */
		const val ERROR_ALREADY_REGISTERED = "Contul deja exist"
		const val ERROR_CNP = "CNP-ul este invalid"
		const val ERROR_PHONE = ApiErrorHelper.INVALID_PHONE
	}

	private lateinit var binding : ActivityRegisterBinding
	/**
	 * Only the register request is added here; onStart recreates it and onStop unsubscribes it.
	 */
	private var mSubscription = CompositeSubscription()
	/**
	 * Looked up once in onCreate and dereferenced with !! throughout, so the layout must contain
	 * this fragment.
	 */
	private var mFormFragment: AccountDataFormFragment? = null

	private var prepopCNP: String? = null
	/**
	 * Account id from the register response; sent with every follow-up request and forwarded as
	 * the "accountId" extra.
	 */
	private var rfid: String? = null
	/**
	 * Filled from the validate-old-stuff response, with an empty string when the key is absent; a
	 * non-empty value makes its radio button visible.
	 */
	private var oldPhone: String? = null
	private var oldEmail: String? = null
	/**
	 * One of "email", "phone", "policy" or null; kept in sync by the radio listeners and the
	 * policy text watcher, and read by onValidateOldStuffClick.
	 */
	private var selectedOldStuff: String? = null
	/**
	 * Polling state for old-email validation; cancelled before each new send and in onDestroy.
	 */
	private var checkEmailTimer: Timer? = null
	private var checkEmailSubscription: Subscription? = null

	/**
	 * Forwarded to every phone-validation screen; onResume finishes this activity when it is true
	 * and an account token exists.
	 */
	private var popAfterValidation = false
	private val ccHelper = CountryCodeHelper()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityRegisterBinding.inflate(layoutInflater)

		setContentView(binding.root)
		//Navbar
		setNavBar(binding.toolbar, ArrowColor.Blue)

		mFormFragment = supportFragmentManager.findFragmentById(R.id.account_data_form_fragment) as AccountDataFormFragment?
		binding.oldStuffPopupSubtitle.text = HtmlCompat.fromHtml(getString(R.string.old_stuff_description), HtmlCompat.FROM_HTML_MODE_LEGACY)
		binding.callScheduleSubtitle.text = HtmlCompat.fromHtml(getString(R.string.call_schedule), HtmlCompat.FROM_HTML_MODE_LEGACY)

		// When true, every prefilled field below is also disabled so the user cannot edit it.
		val isPrepopReadonly = intent.getBooleanExtra("isPrepopReadonly", false)

		if (intent.hasExtra("cnp")) {
			prepopCNP = intent.getStringExtra("cnp")
			mFormFragment!!.cnp = prepopCNP
			if (isPrepopReadonly)
				mFormFragment!!.mCnpEt.isEnabled = false
		}

		if (intent.hasExtra("email")) {
			mFormFragment!!.email = intent.getStringExtra("email")
			if (isPrepopReadonly)
				mFormFragment!!.mEmailEt.isEnabled = false
		}

		if (intent.hasExtra("phone")) {
			// The phone is assigned only after the helper has country codes, either right away or
			// inside the loadCountryCodes callback.
			if (ccHelper.isCCLoaded()) {
				mFormFragment!!.phone = intent.getStringExtra("phone")
				if (isPrepopReadonly) {
					mFormFragment!!.mPhoneEt.isEnabled = false
					mFormFragment!!.countryCodeEt.isEnabled = false
				}
			} else {
				ccHelper.loadCountryCodes(true, this) {
					mFormFragment!!.phone = intent.getStringExtra("phone")
					if (isPrepopReadonly) {
						mFormFragment!!.mPhoneEt.isEnabled = false
						mFormFragment!!.countryCodeEt.isEnabled = false
					}
				}
			}
		}

		if (intent.hasExtra("firstName")) {
			mFormFragment!!.firstName = intent.getStringExtra("firstName")
			if (isPrepopReadonly)
				mFormFragment!!.mFirstNameEt.isEnabled = false
		}

		if (intent.hasExtra("lastName")) {
			mFormFragment!!.lastName = intent.getStringExtra("lastName")
			if (isPrepopReadonly)
				mFormFragment!!.mLastNameEt.isEnabled = false
		}

		if (intent.hasExtra("popAfterValidation")) {
			popAfterValidation = intent.getBooleanExtra("popAfterValidation", false)
		}

		binding.policyNumberEt.addTextChangedListener(FieldHandler.TextChangedDeinvalidatorFactory(binding.policyNumberEt, binding.policyNumberTil))

		// Clearing the policy text fires the watcher below, which sees "policy" still selected,
		// unchecks that radio and sets the selection to null; the assignment after it then leaves
		// "email" selected.
		binding.validateOldEmailRadio.setOnCheckedChangeListener { buttonView, isChecked ->
			if (isChecked) {
				if (selectedOldStuff == "policy") {
					binding.validateOldPolicyRadio.isChecked = false
					binding.policyNumberEt.setText("")
				}
				MainActivity.hideSoftKeyboard(this)
				selectedOldStuff = "email"
			}
		}

		binding.validateOldPhoneRadio.setOnCheckedChangeListener { buttonView, isChecked ->
			if (isChecked) {
				if (selectedOldStuff == "policy") {
					binding.validateOldPolicyRadio.isChecked = false
					binding.policyNumberEt.setText("")
				}
				MainActivity.hideSoftKeyboard(this)
				selectedOldStuff = "phone"
			}
		}

		// Appended to the existing filters rather than replacing them, so any filters already set
		// on the field still apply.
		binding.policyNumberEt.filters = binding.policyNumberEt.filters + InputFilter.AllCaps();
		binding.policyNumberEt.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
			}

			override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
			}

			// Non-empty text selects the policy option and clears the oldRg group; e.g. typing "A"
			// while "email" is selected checks the policy radio, sets "policy" and unchecks the
			// email radio. Empty text resets the selection only if policy was the selected option.
			override fun afterTextChanged(p0: Editable?) {
				if (p0 != null && p0.isNotEmpty()) {
					if (selectedOldStuff != "policy") {
						binding.validateOldPolicyRadio.isChecked = true
						selectedOldStuff = "policy"
						binding.oldRg.clearCheck()
					}
				} else if (p0 == null || p0.isEmpty()) {
					if (selectedOldStuff == "policy") {
						binding.validateOldPolicyRadio.isChecked = false
						selectedOldStuff = null
					}
				}
			}

		})
	}

	//Click handlers
	fun onAlreadyRegisteredClick(v: View) {
		startActivity(Intent(this, LoginActivity::class.java))
	}

	/**
	 * Swaps the old-stuff popup for the policy-help popup; it is also called when the policy SMS
	 * PIN limit is reached.
	 */
	fun forgotPolicyNumber() {
		binding.oldStuffPopup.visibility = View.GONE
		binding.learnPolicyPopup.visibility = View.VISIBLE
	}

	fun onBackFromLearnPopupClick(v: View) {
		binding.learnPolicyPopup.visibility = View.GONE
		binding.oldStuffPopup.visibility = View.VISIBLE
	}

	fun closeOldStuffPopupClick(view: View) {
		binding.oldStuffPopup.visibility = View.GONE
	}

	fun closeLearnPopupClick(view: View) {
		binding.learnPolicyPopup.visibility = View.GONE
	}

	fun closeEmailValidatedPopupClick(view: View) {
		binding.emailValidatedPopup.visibility = View.GONE
	}

	fun onCallToLearnClick(view: View) {
		// Dials a fixed number through PhoneUtil.
		PhoneUtil.call("0215550100", this)
	}

	/**
	 * Dispatches on the current selection; a null selection does nothing.
	 */
	fun onValidateOldStuffClick(view: View) {
		if (selectedOldStuff == "email") {
			onValidateOldEmailClick(view)
		} else if (selectedOldStuff == "phone") {
			onValidateOldPhoneClick(view)
		} else if (selectedOldStuff == "policy") {
			onValidatePolicyNumberClick(view)
		}
	}

	//Click handlers
	fun onRegisterClick(v: View) {
		MainActivity.hideSoftKeyboard(this)
		// The fragment reports invalid fields itself; nothing is sent until all of them pass.
		if (!mFormFragment!!.validateFields()) {
			return
		}
		val phone = mFormFragment!!.phone

		DialogHelper.showProgressDialog(this)
		// Added to mSubscription so onStop cancels a request still in flight.
		mSubscription.add(
			RequestHelper.sendRegisterV2Request(mFormFragment!!.cnp, mFormFragment!!.email, phone, mFormFragment!!.firstName, mFormFragment!!.lastName).subscribeOn(Schedulers.io()).observeOn(
				AndroidSchedulers.mainThread()).subscribe({ response ->
				DialogHelper.hideProgressDialog()

				// The server chooses the next step through "to"; rfid is stored even on the error
				// branch, because the old-stuff handlers need it later.
				val to = response["to"] as String?
				rfid = response["rfid"] as String?

				when(to) {
					"validate-new-phone-pin" -> {
						val validatePhoneIntent = Intent(this, ValidatePhoneStepTwoActivity::class.java)
						validatePhoneIntent.putExtra("validationType", "CreateAccount")
						validatePhoneIntent.putExtra("accountId", rfid)
						validatePhoneIntent.putExtra("phoneNumber", mFormFragment?.phone)
						validatePhoneIntent.putExtra("firstName", mFormFragment?.firstName)
						validatePhoneIntent.putExtra("password", mFormFragment?.password)
						validatePhoneIntent.putExtra("popAfterValidation", popAfterValidation)
						startActivity(validatePhoneIntent)
					}
					"set-account-password" -> {
						DialogHelper.showProgressDialog(this)
						RequestHelper.startSetCreateAccountPassword(mFormFragment?.password, rfid)
							.subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread())
							.subscribe({
								FU.saveToken(it)
								FU.getAccountDetails(this) {
									val greetingIntent = Intent(this, AccountShortGreetingActivity::class.java)
									greetingIntent.putExtra("greetingType", "Standard")
									startActivity(greetingIntent)
								}
							},{
								DialogHelper.hideProgressDialog()
								DialogHelper.showErrorDialog(this, "", "Eroare validare cont")
							})
					}
					"validate-old-stuff" -> {
						// Each radio is shown only when its value is non-empty; e.g. a response
						// with an email and no phone shows only the email radio before the popup
						// appears.
						oldPhone = response["phone"] as String? ?: ""
						oldEmail = response["email"] as String? ?: ""

						if (oldPhone.isNullOrEmpty()) {
							binding.validateOldPhoneRadio.visibility = View.GONE
						} else {
							binding.validateOldPhoneRadio.visibility = View.VISIBLE
							binding.validateOldPhoneRadio.text = "Validare Telefon: $oldPhone"
						}

						if (oldEmail.isNullOrEmpty()) {
							binding.validateOldEmailRadio.visibility = View.GONE
						} else {
							binding.validateOldEmailRadio.visibility = View.VISIBLE
							binding.validateOldEmailRadio.text = "Validare Email: $oldEmail"
						}

						binding.oldStuffPopup.visibility = View.VISIBLE
					}
					else -> {
						// Any other or missing "to" value ends in the generic warning.
						DialogHelper.showAckDialog(this, getString(R.string.warning_title), getString(R.string.generic_error_message))
					}
				}
			}, { e ->
				DialogHelper.hideProgressDialog()

				// Error text is mapped to specific dialogs or the already-exists greeting.
				handleRegisterError(e)
			})
		)
	}

	fun onValidateOldEmailClick(view: View) {
		// Stops any earlier poll first, so pressing send again does not leave two timers polling.
		if (checkEmailTimer != null) {
			try {
				checkEmailTimer!!.cancel()
			} catch (e: Exception) {

			}
			checkEmailTimer = null
		}
		checkEmailSubscription?.unsubscribe()
		checkEmailSubscription = null
		DialogHelper.showProgressDialog(this)
		RequestHelper.startValidateCreateAccountOldEmail(rfid)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({
				DialogHelper.hideProgressDialog()

				// On the first send, while the old-stuff popup is open, it is replaced by the
				// email-sent popup; a later resend only shows an acknowledgement. Both cases
				// restart polling.
				if (it["to"] == "validate-old-email-pin") {
					if (binding.oldStuffPopup.visibility == View.VISIBLE) {
						binding.oldStuffPopup.visibility = View.GONE
						binding.emailSentPopup.visibility = View.VISIBLE
					} else {
						DialogHelper.showAckDialog(this, "Validare cont", "Email-ul a fost retrimis")
					}
					startCheckEmailTimer()
				} else {
					DialogHelper.showErrorDialog(this, "", "Eroare validare cont")
				}
			},{
				DialogHelper.hideProgressDialog()
				DialogHelper.showErrorDialog(this, "", "Eroare validare cont")
			})
	}

	/**
	 * Runs after the email-validated popup and continues to new-phone PIN validation with the same
	 * extras as registration.
	 */
	fun onContinueAfterOldEmailValidatedClick(view: View) {
		DialogHelper.showProgressDialog(this)
		RequestHelper.startCreateAccountEmailValidatedContinue(rfid)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({
				DialogHelper.hideProgressDialog()

				if (it["to"] == "validate-new-phone-pin") {
					val validatePhoneIntent = Intent(this, ValidatePhoneStepTwoActivity::class.java)
					validatePhoneIntent.putExtra("validationType", "CreateAccount")
					validatePhoneIntent.putExtra("accountId", rfid)
					validatePhoneIntent.putExtra("phoneNumber", mFormFragment?.phone)
					validatePhoneIntent.putExtra("firstName", mFormFragment?.firstName)
					validatePhoneIntent.putExtra("password", mFormFragment?.password)
					validatePhoneIntent.putExtra("popAfterValidation", popAfterValidation)
					startActivity(validatePhoneIntent)
				} else {
					DialogHelper.showErrorDialog(this, "", "Eroare validare cont")
				}
			},{
				DialogHelper.hideProgressDialog()
				DialogHelper.showErrorDialog(this, "", "Eroare validare cont")
			})
	}

	/**
	 * Schedules a single check 7500 ms ahead. A "validated" == true reply swaps the email-sent
	 * popup for the validated one; a false reply or an error calls this method again. Polling
	 * therefore repeats every 7.5 s until success, a new send, or onDestroy.
	 */
	fun startCheckEmailTimer() {
		// Cancels the previous timer before replacing it, so only one pending check exists.
		checkEmailTimer?.cancel()
		checkEmailTimer = Timer()
		checkEmailTimer!!.schedule(object : TimerTask() {
			override fun run() {
				// Kept in a field so onValidateOldEmailClick and onDestroy can unsubscribe a check
				// still in flight.
				checkEmailSubscription = RequestHelper.startIsCreateAccountOldEmailValidated(rfid)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe({
						DialogHelper.hideProgressDialog()
						checkEmailTimer?.cancel()
						checkEmailTimer = null

						if (it["validated"] == true) {
							binding.emailSentPopup.visibility = View.GONE
							binding.emailValidatedPopup.visibility = View.VISIBLE
						} else {
							startCheckEmailTimer()
						}
					}, {
						startCheckEmailTimer()
					})
			}
		}, 7500)
	}

	fun onValidatePolicyNumberClick(view: View) {
		MainActivity.hideSoftKeyboard(this)
		// An empty field is tinted red and given an inline error, and no request is sent.
		if (TextUtils.isEmpty(binding.policyNumberEt.text)) {
			binding.policyNumberEt.background.setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP)
			binding.policyNumberTil.error = "Câmpul nu poate fi gol"
			return
		}
		DialogHelper.showProgressDialog(this)
		// Upper-cased again before sending, though the AllCaps filter already applies to typed
		// text.
		RequestHelper.startValidateCreateAccountPolicyNumber(rfid, binding.policyNumberEt.text.toString().uppercase())
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({
				DialogHelper.hideProgressDialog()

				if (it["to"] == "validate-new-phone-pin") {
					val validatePhoneIntent = Intent(this, ValidatePhoneStepTwoActivity::class.java)
					validatePhoneIntent.putExtra("validationType", "CreateAccount")
					validatePhoneIntent.putExtra("accountId", rfid)
					validatePhoneIntent.putExtra("phoneNumber", mFormFragment?.phone)
					validatePhoneIntent.putExtra("firstName", mFormFragment?.firstName)
					validatePhoneIntent.putExtra("password", mFormFragment?.password)
					validatePhoneIntent.putExtra("popAfterValidation", popAfterValidation)
					startActivity(validatePhoneIntent)
				} else {
					DialogHelper.showErrorDialog(this, "", "Eroare validare cont")
				}
			},{
				DialogHelper.hideProgressDialog()
				// The error message is parsed as a JSON body; if it cannot be parsed, the generic
				// validation error is shown.
				val obj = try {
					JSONObject(it.message ?: "")
				} catch (e: Exception) {
					DialogHelper.showErrorDialog(this, "", "Eroare validare cont")
					return@subscribe
				}

				// When the server reports the SMS PIN limit, the policy-help popup and a fixed
				// warning replace the generic error.
				if (obj.optBoolean("sms_pin_limit_reached")) {
					forgotPolicyNumber()
					DialogHelper.showErrorDialog(
						this,
						"",
						"Aten\u021bie! Ai introdus de 3 ori gre\u0219it num\u0103rul de poli\u021b\u0103. Te rug\u0103m s\u0103 iei leg\u0103tura cu InfoLine 021 5550 100 pentru a te ajuta cu mai multe informa\u021bii."
					)
					return@subscribe
				}

				// optString defaults to "", so a body without "error" falls through to the generic
				// dialog.
				val errorMessage = obj.optString("error", "")
				if (errorMessage.contains(ERROR_ALREADY_REGISTERED)) {
					val greetingIntent = Intent(this, AccountShortGreetingActivity::class.java)
					greetingIntent.putExtra("greetingType", "AlreadyExists")
					greetingIntent.putExtra("firstName", mFormFragment!!.firstName)
					startActivity(greetingIntent)
					return@subscribe
				}

				// Matched as a substring of the server's English error text.
				if (errorMessage.contains("the policy number could not be validated")) {
					DialogHelper.showErrorDialog(this, "", "Num\u0103rul poli\u021bei nu a putut fi validat. Asigur\u0103\u2011te c\u0103 ai introdus corect toate cifrele, f\u0103r\u0103 spa\u021bii sau caractere suplimentare.")
					return@subscribe
				}
				DialogHelper.showErrorDialog(this, "", "Eroare validare cont")
			})
	}

	/**
	 * Unlike the other paths, this one sends oldPhone as "phoneNumber", the form phone as
	 * "newPhoneNumber", and flags forOldPhoneNumber.
	 */
	fun onValidateOldPhoneClick(view: View) {
		DialogHelper.showProgressDialog(this)
		RequestHelper.startValidateCreateAccountOldPhone(rfid)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({
				DialogHelper.hideProgressDialog()

				if (it["to"] == "validate-old-phone-pin") {
					val validatePhoneIntent = Intent(this, ValidatePhoneStepTwoActivity::class.java)
					validatePhoneIntent.putExtra("validationType", "CreateAccount")
					validatePhoneIntent.putExtra("accountId", rfid)
					validatePhoneIntent.putExtra("phoneNumber", oldPhone)
					validatePhoneIntent.putExtra("firstName", mFormFragment?.firstName)
					validatePhoneIntent.putExtra("password", mFormFragment?.password)
					validatePhoneIntent.putExtra("newPhoneNumber", mFormFragment?.phone)
					validatePhoneIntent.putExtra("forOldPhoneNumber", true)
					validatePhoneIntent.putExtra("popAfterValidation", popAfterValidation)
					startActivity(validatePhoneIntent)
				} else {
					DialogHelper.showErrorDialog(this, "", "Eroare validare cont")
				}

			},{
				DialogHelper.hideProgressDialog()
				DialogHelper.showErrorDialog(this, "", "Eroare validare cont")
			})
	}

	override fun onResume() {
		super.onResume()
		// Runs when the user returns from validation; if a token was saved meanwhile and
		// popAfterValidation was requested, this screen closes.
		if (popAfterValidation && FU.isAccountToken())
			finish()
	}

	override fun onOptionsItemSelected(item: MenuItem) : Boolean {
		// The toolbar up arrow closes this screen instead of navigating up.
		if (item.itemId == android.R.id.home) {
			finish()
			return true
		}
		return super.onOptionsItemSelected(item)
	}

	override fun onStart() {
		super.onStart()
		//Create subscription object
		mSubscription = CompositeSubscription()
	}

	override fun onStop() {
		super.onStop()

		//Clear all subs in queue
		RxUtil.unsubscribeIfNotNull(mSubscription)
		// Hides a progress dialog that was shown for a request cancelled above.
		DialogHelper.hideProgressDialog()
	}

	override fun onDestroy() {
		super.onDestroy()
		// Stops old-email polling so no further checks are scheduled after the activity is gone.
		checkEmailTimer?.cancel()
		checkEmailTimer = null
		checkEmailSubscription?.unsubscribe()
		checkEmailSubscription = null
	}

	//Utility methods
	private fun handleRegisterError(throwable: Throwable) {
		// Only a VolleyError with a non-empty message is inspected. Checks run in order,
		// already-registered first and then CNP and phone, and the first match wins; e.g. a
		// message containing ERROR_CNP shows the cnp_invalid dialog. Anything else gets the
		// generic warning.
		if (throwable is VolleyError) {
			val errorMessage = ApiErrorHelper.getErrorMessage(throwable)
			if (TextUtils.isEmpty(errorMessage)) {
				DialogHelper.showAckDialog(this, getString(R.string.warning_title), getString(R.string.generic_error_message))
				return
			}
			if (errorMessage.contains(ERROR_ALREADY_REGISTERED)) {
				val greetingIntent = Intent(this, AccountShortGreetingActivity::class.java)
				greetingIntent.putExtra("greetingType", "AlreadyExists")
				greetingIntent.putExtra("firstName", mFormFragment!!.firstName)
				startActivity(greetingIntent)
				return
			}
			if (errorMessage.contains(ERROR_CNP)) {
				DialogHelper.showErrorDialog(this, getString(R.string.warning_title), getString(R.string.cnp_invalid))
				return
			}
			if (errorMessage.contains(ERROR_PHONE)) {
				DialogHelper.showErrorDialog(this, getString(R.string.warning_title), getString(R.string.phone_invalid))
				return
			}
		}
		DialogHelper.showAckDialog(this, getString(R.string.warning_title), getString(R.string.generic_error_message))
	}
}
