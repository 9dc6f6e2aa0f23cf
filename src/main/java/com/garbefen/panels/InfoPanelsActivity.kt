/*
 * Offers four info categories and starts InfoArticleListActivity for the one chosen. Each click
 * handler only passes its InfoType to startWith.
 */
package com.garbefen.panels

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.garbefen.common.activities.BaseActivity
import com.garbefen.databinding.ActivityInfoPanelsBinding

class InfoPanelsActivity : BaseActivity() {

    private lateinit var binding: ActivityInfoPanelsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInfoPanelsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setNavBar(binding.toolbar)
    }

    fun onDocumentsClick(view: View) {
        startWith(InfoType.documents)
    }

    fun onFaqClick(view: View) {
        startWith(InfoType.faq)
    }

    fun onLegalClick(view: View) {
        startWith(InfoType.legal)
    }

    fun onNewsClick(view: View) {
        startWith(InfoType.news)
    }

    fun startWith(infoType: InfoType) {
        val intent = Intent(this, InfoArticleListActivity::class.java)
        // Sends the enum name as a string because InfoArticleListActivity reads it with
        // getStringExtra and rebuilds the enum with InfoType.valueOf.
        intent.putExtra("infoType", infoType.name)
        startActivity(intent)
    }
}
