/*
 * Shows a menu of claim types and sends each tap to a separate screen. Health opens an external
 * URL taken from App. Home-and-assets and auto claims share TestWebviewActivity and differ only in
 * the "page-type" extra. Life and travel claims open their own acknowledgement activities. Each
 * handler receives the tapped View but does not use it.
 */
package com.garbefen.panels

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.garbefen.App
import com.garbefen.claims.flow.life.LifeClaimAcknowledgementActivity
import com.garbefen.claims.flow.travel.TravelClaimAcknowledgementActivity
import com.garbefen.common.activities.BaseActivity
import com.garbefen.databinding.ActivityClaimPanelsBinding

class ClaimPanelsActivity : BaseActivity() {

    private lateinit var binding: ActivityClaimPanelsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClaimPanelsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setNavBar(binding.toolbar)
    }

    fun onHealthClick(view: View) {
        val url = App.aztHealthPortalUrl
        // ACTION_VIEW lets the system choose an app for the URI; if no app resolves it,
        // startActivity throws ActivityNotFoundException.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun onHomeAndAssetsClick(view: View) {
        val intent = Intent(this, TestWebviewActivity::class.java)
        // TestWebviewActivity has to read this same "page-type" key, and onRcaClick uses it with
        // AutoClaim.
        intent.putExtra(
            "page-type",
            TestWebviewActivity.PageType.HomeAndAssetsClaim
        )
        startActivity(intent)
    }

    fun onLifeClick(view: View) {
        startActivity(Intent(this, LifeClaimAcknowledgementActivity::class.java))
    }

    fun onRcaClick(view: View) {
        val intent = Intent(this, TestWebviewActivity::class.java)
        intent.putExtra(
            "page-type",
            TestWebviewActivity.PageType.AutoClaim
        )
        startActivity(intent)
    }

    fun onTravelClick(view: View) {
        startActivity(Intent(this, TravelClaimAcknowledgementActivity::class.java))
    }
}
