/*
 * Gives the app's screens shared behaviour: the window of every subclass is marked secure in
 * onCreate, the toolbar's Up button is routed to back navigation, and helpers restart the task
 * with MainActivity at its root. setNavBar must be given a toolbar from the subclass's layout
 * before the action bar is used, because it installs that toolbar as the support action bar.
 */
package com.garbefen.common.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.TaskStackBuilder
import com.garbefen.MainActivity
import com.garbefen.R

open class BaseActivity : AppCompatActivity() {
    /**
     * Per-instance log tag built from the runtime class, so each subclass shows its own name in
     * brackets.
     */
    @JvmField
    val TAG = "[${getClass().simpleName}]"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE keeps the window's content out of screenshots, screen recordings and
        // non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    /**
     * Returns true for every item, so items other than Up are also reported as handled here and
     * are not passed on.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            onBackPressed()
        return true
    }

    fun setNavBar(toolbar: Toolbar, arrowColor: ArrowColor = ArrowColor.Blue) {
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        supportActionBar!!.setHomeAsUpIndicator(
            when (arrowColor) {
                ArrowColor.Blue -> R.drawable.azt2020_back_arrow_blue
                ArrowColor.White -> R.drawable.azt2020_back_arrow_white
            }
        )
        supportActionBar!!.setDisplayShowTitleEnabled(false)
    }

    fun startMainActivity(args: Bundle?) {
        val intent = Intent(this, MainActivity::class.java)
        // NEW_TASK with CLEAR_TASK empties the existing task so MainActivity becomes its only
        // activity, and finishAffinity then closes this activity and any below it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        if(args != null) {
            intent.putExtras(args)
        }
        startActivity(intent)
        finishAffinity()
    }

    fun startOnTopOfMainActivity(intent: Intent) {
        val mainIntent = Intent(this, MainActivity::class.java)
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // Builds a back stack with MainActivity under the given intent, so pressing back from that
        // screen lands on MainActivity.
        TaskStackBuilder.create(this)
            .addNextIntent(mainIntent)
            .addNextIntent(intent)
            .startActivities()
        finishAffinity()
    }

    companion object {
        fun openSettings(activity: Activity) {
            val intent = Intent()
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val uri =
                Uri.fromParts("package", activity.packageName, null)
            intent.data = uri
            activity.startActivityForResult(intent, 9970)
        }

    }

}
