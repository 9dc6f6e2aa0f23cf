/*
 * Shows terms text passed in by the caller and reports the user's choice back as the activity
 * result: RESULT_FIRST_USER on agree, RESULT_CANCELED on disagree and RESULT_OK when leaving by
 * back. The "title" and "terms" extras must be present, or the non-null assertions throw. When
 * "disableAgree" is true, the agree button starts disabled and is enabled only after the scroll
 * view reports reaching its bottom.
 */
package com.garbefen.account.register

import android.app.Activity
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View

import com.garbefen.R
import com.garbefen.common.activities.BaseActivity
import com.garbefen.databinding.ActivityAgreementsBinding

import androidx.core.widget.ImageViewCompat

class AgreementsActivity : BaseActivity() {
    private lateinit var binding: ActivityAgreementsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAgreementsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar = binding.toolbar
        setNavBar(toolbar)

        val toolbarTitle = intent.getStringExtra("title")!!
        val termsHtml = intent.getStringExtra("terms")!!

        binding.toolbarTitle.text = (toolbarTitle)
        binding.termsTv.text = (termsHtml)

        binding.toolbarTitle.invalidate()
        binding.toolbarTitle.requestLayout()
        binding.termsTv.invalidate()
        binding.termsTv.requestLayout()

        // The bottom-reached listener is set before the button is disabled, and it is never
        // removed. Once reached, the button stays enabled even if the user scrolls back up.
        if (intent.getBooleanExtra("disableAgree", false)) {
            binding.sv.setOnBottomReachedListener {
                binding.agreeBtn.isEnabled = true
            }

            // Initially, disable the button
            binding.agreeBtn.isEnabled = false
        }

        ImageViewCompat.setImageTintList(
            binding.flingBottomBtn,
            ColorStateList.valueOf(resources.getColor(R.color.blue_allianz))
        )
        // Jumps the scroll view to its end, so the user need not scroll through long terms by
        // hand.
        binding.flingBottomBtn.setOnClickListener {
            binding.sv.fullScroll(View.FOCUS_DOWN)
        }
    }

    override fun onBackPressed() {
        // User pressed the arrow back button, not the "disagree" button...
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    // Buttons

    fun onAgreeClick(view: View) {
        setResult(Activity.RESULT_FIRST_USER)
        finish()
    }

    fun onDisagreeClick(view: View) {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
