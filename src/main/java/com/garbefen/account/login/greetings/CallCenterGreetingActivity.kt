/*
 * Shows a message together with a call center number, in one of two layouts chosen by the
 * "fromCreateAccount" extra. After account creation it congratulates the user and shows a button
 * to the main screen. Otherwise it shows only the message, with back navigation, and hides the
 * button. The call button dials phoneNumber through PhoneUtil.
 */
package com.garbefen.account.login.greetings

import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import android.view.View
import com.garbefen.account.FU
import com.garbefen.common.activities.BaseActivity
import com.garbefen.databinding.ActivityCallCenterGreetingBinding
import com.garbefen.utils.PhoneUtil

class CallCenterGreetingActivity : BaseActivity() {

    private lateinit var binding: ActivityCallCenterGreetingBinding

    lateinit var message: String
    lateinit var phoneNumber: String
    private var fromCreateAccount: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCallCenterGreetingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        fromCreateAccount = intent.getBooleanExtra("fromCreateAccount", false)
        // Both "message" and "phoneNumber" are required extras; the !! throws if either is
        // missing.
        message = intent.getStringExtra("message")!!
        phoneNumber = intent.getStringExtra("phoneNumber")!!

        if (fromCreateAccount) {
            // The name comes from FU.account.userEditableFirstName rather than from an intent
            // extra.
            setSubtitle(FU.account.userEditableFirstName)
            binding.toolbar.visibility = View.GONE
            binding.carryOnBtn.text = "ACCESEAZĂ CONT"
        } else {
            setNavBar(binding.toolbar)
            binding.header.visibility = View.GONE
            binding.subtitle.visibility = View.GONE
            // INVISIBLE keeps the button's space in the layout, unlike GONE, so the rest of the
            // screen does not shift.
            binding.carryOnBtn.visibility = View.INVISIBLE
        }

        binding.messageLabel.text = message

        // Re-measures each view whose text or visibility changed above.
        binding.header.invalidate()
        binding.header.requestLayout()
        binding.subtitle.invalidate()
        binding.subtitle.requestLayout()
        binding.messageLabel.invalidate()
        binding.messageLabel.requestLayout()
    }

    private fun setSubtitle(name: String) {
        binding.subtitle.text = Html.fromHtml("Felicitări, <b>$name</b><br />" +
                "Contul tău a fost creat cu succces."
        )

        binding.subtitle.invalidate()
        binding.subtitle.requestLayout()
    }

    fun onCallCenterClick(view: View) {
        PhoneUtil.call(phoneNumber, this)
    }

    fun onCarryOnClick(view: View) {
        val bundle = android.os.Bundle()
        // Marks the main screen launch as following a login.
        bundle.putBoolean("after_login", true)
        startMainActivity(bundle)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home arrow opens the main screen with no bundle; every menu item returns
        // true, so all selections are consumed here.
        if (item.itemId == android.R.id.home)
            startMainActivity(null)
        return true
    }


}
