/*
 * Shows a greeting after an account flow, with the type read from the "greetingType" extra. That
 * type picks the subtitle text, the button label and whether the toolbar and header are visible.
 * It also picks where the button leads. greetingType must be set before setSubtitle runs, because
 * setSubtitle switches on it to choose its HTML text.
 */
package com.garbefen.account.login.greetings

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import com.garbefen.MainActivity
import com.garbefen.account.FU
import com.garbefen.account.login.LoginActivity
import com.garbefen.common.activities.BaseActivity
import com.garbefen.databinding.ActivityAccountShortGreetingBinding

class AccountShortGreetingActivity : BaseActivity() {

    var firstName: String? = null
    private lateinit var greetingType: AccountShortGreetingType
    private lateinit var binding: ActivityAccountShortGreetingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAccountShortGreetingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // valueOf throws if the string names no AccountShortGreetingType constant, and the !!
        // throws if the extra is missing.
        greetingType = AccountShortGreetingType.valueOf(intent.getStringExtra("greetingType")!!)
        firstName = intent.getStringExtra("firstName")

        setSubtitle("")
        when (greetingType) {
            // when a new account is created
            AccountShortGreetingType.Standard -> {
                // The name comes from FU.account.userEditableFirstName, not from the firstName
                // extra.
                setSubtitle(FU.account.userEditableFirstName)
                binding.carryOnBtn.text = "ACCESEAZĂ"
            }

            // when the account or its contact details are already in use
            AccountShortGreetingType.AlreadyExists -> {
                // Only this type shows the toolbar with back navigation and hides the header.
                binding.toolbar.visibility = View.VISIBLE
                setNavBar(binding.toolbar)
                setSubtitle(firstName ?: "")
                binding.header.visibility = View.GONE
                binding.carryOnBtn.text = "INTRĂ ÎN CONT"
            }

            // when the contact details were changed at the last interaction
            AccountShortGreetingType.DetailsChanged -> {
                setSubtitle(FU.account.userEditableFirstName)
                binding.header.visibility = View.GONE
                binding.carryOnBtn.text = "VEZI DATE"
            }
        }
        // Forces the header to redraw and re-measure after the visibility and text changes above.
        binding.header.invalidate()
        binding.header.requestLayout()
    }

    /**
     * Html.fromHtml renders the bold name and the line breaks; name is inserted into the markup as
     * given.
     */
    private fun setSubtitle(name: String){
        when (greetingType) {
            AccountShortGreetingType.Standard -> {
                binding.subtitle.text = Html.fromHtml("Felicitări, <b>$name</b><br />" +
                        "Contul tău a fost creat cu succces.")
            }

            AccountShortGreetingType.AlreadyExists -> {
                binding.subtitle.text = Html.fromHtml("<br />Cont existent / date de contact deja utilizate. " +
                        "Dacă ai uitat parola, te rugăm să o resetezi.<br />")
            }

            AccountShortGreetingType.DetailsChanged -> {
                binding.subtitle.text = Html.fromHtml("Bună, <b>$name</b><br />" +
                        "La ultima interacțiune cu noi ți-ai modificat datele de contact. " +
                        "Te rugăm să le folosești pe acestea la următorul login.")
            }
        }

        // Re-measures the subtitle, since the HTML text can change its height.
        binding.subtitle.invalidate()
        binding.subtitle.requestLayout()
    }

    // continue to main (private) screen or login screen based on greeting type
    fun onCarryOnClick(view: View) {
        when (greetingType) {
            // continue to main screen
            AccountShortGreetingType.Standard -> {
                // The "after_login" flag and MainActivity.KEY_SHOW_AGENT_DIALOG are both set true
                // for the main screen to read.
                val bundle = Bundle()
                bundle.putBoolean("after_login", true)
                bundle.putBoolean(MainActivity.KEY_SHOW_AGENT_DIALOG, true)
                startMainActivity(bundle)
            }

            // go to login for the user to enter their password
            AccountShortGreetingType.AlreadyExists -> {
                // Starts login without finishing this activity, so Back returns here.
                startActivity(Intent(this, LoginActivity::class.java))
            }

            // go to account details screen for the user to see what personal info was changed
            AccountShortGreetingType.DetailsChanged -> {
                // Only the "show_account_details_screen" flag is passed; "after_login" is not set
                // for this type.
                val bundle = Bundle()
                bundle.putBoolean("show_account_details_screen", true)
                startMainActivity(bundle)
            }
        }
    }
}
