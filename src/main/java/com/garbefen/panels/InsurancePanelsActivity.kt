/*
 * Menu of insurance products where each click handler logs an analytics event and then opens the
 * web view activity for that product. All five events share TAG and the "click_buton" action and
 * differ only in the label, so reports can tell the products apart only by that label. The event
 * is sent before startActivity, so it is recorded even if starting the screen throws.
 */
package com.garbefen.panels

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.garbefen.common.activities.BaseActivity
import com.garbefen.databinding.ActivityInsurancePanelsBinding
import com.garbefen.myapologies.MyApologiesWebviewActivity
import com.garbefen.mycar.MyCarWebviewActivity
import com.garbefen.myhome.MyHomeWebviewActivity
import com.garbefen.mylife.MyLifeWebviewActivity
import com.garbefen.mytravel.MyTravelWebviewActivity
import com.garbefen.utils.AnalyticsUtil

class InsurancePanelsActivity : BaseActivity() {

    private lateinit var binding: ActivityInsurancePanelsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInsurancePanelsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setNavBar(binding.toolbar)
    }

    /**
     * The label carries the product name into reports, so changing its text splits the counts for
     * that button across two labels.
     */
    fun onMyApologiesClick(view: View) {
        AnalyticsUtil.sendEvent(
            TAG,
            "click_buton",
            "Cumpără asigurare My Apologies"
        )
        startActivity(Intent(this, MyApologiesWebviewActivity::class.java))
    }

    fun onMyCarClick(view: View) {
        AnalyticsUtil.sendEvent(
            TAG,
            "click_buton",
            "Cumpără asigurare My Car"
        )
        startActivity(Intent(this, MyCarWebviewActivity::class.java))
    }

    fun onMyHomeClick(view: View) {
        AnalyticsUtil.sendEvent(
            TAG,
            "click_buton",
            "Cumpără asigurare My Home"
        )
        startActivity(Intent(this, MyHomeWebviewActivity::class.java))
    }

    /**
     * The label here says "My Protect" while the target is MyLifeWebviewActivity, so reports list
     * this product under that name.
     */
    fun onMyLifeClick(view: View) {
        AnalyticsUtil.sendEvent(
            TAG,
            "click_buton",
            "Cumpără asigurare My Protect"
        )
        startActivity(Intent(this, MyLifeWebviewActivity::class.java))
    }

    fun onMyTravelClick(view: View) {
        AnalyticsUtil.sendEvent(
            TAG,
            "click_buton",
            "Cumpără asigurare My Travel"
        )
        startActivity(Intent(this, MyTravelWebviewActivity::class.java))
    }
}
