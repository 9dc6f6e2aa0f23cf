/*
 * Welcome screen whose click handlers send the user to login, to registration, to an external
 * health portal URL, or into the main screen as a guest; each handler ignores the View it is
 * given.
 */
package com.garbefen.account

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.garbefen.App
import com.garbefen.MainActivity
import com.garbefen.account.login.LoginActivity
import com.garbefen.account.register.RegisterActivity
import com.garbefen.common.activities.ArrowColor
import com.garbefen.common.activities.BaseActivity
import com.garbefen.databinding.ActivityWelcomeBinding

class WelcomeActivity : BaseActivity() {

    private lateinit var binding: ActivityWelcomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setNavBar(binding.toolbar, ArrowColor.White)
    }

    fun onLoginClick(view: View) {
        startActivity(Intent(this, LoginActivity::class.java))
    }

    fun onRegisterClick(view: View) {
        startActivity(Intent(this, RegisterActivity::class.java))
    }

    fun onLoginToHealthPortalClick(view: View) {
        val url: String = App.aztHealthPortalUrl
        // ACTION_VIEW hands the portal URL to whatever app handles it, and startActivity throws
        // ActivityNotFoundException if no app can.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }


    fun onGuestLoginClick(view: View) {
        startActivity(Intent(this, MainActivity::class.java))
        // finishAffinity closes this screen and the activities below it in the task, so Back from
        // the main screen does not return to the welcome flow.
        finishAffinity()
    }
}
