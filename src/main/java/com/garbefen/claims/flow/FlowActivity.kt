/*
 * Base screen for a multi-step claim form; subclasses choose the claim type and fill mSectionMap
 * in buildSectionList. Each FlowSection pairs a fragment with a step indicator. At start, only the
 * first section is enabled unless the screen is in prefill mode. Each Continue saves, collapses
 * and checks the current section, then activates and scrolls to the next visible one. Back, the
 * home arrow and a NoInternetConnectionEvent all lead to a confirmation dialog before leaving.
 * Section order is whatever order mSectionMap iterates in.
 */
package com.garbefen.claims.flow

import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import android.widget.ScrollView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar

import butterknife.BindView
import butterknife.ButterKnife

import com.garbefen.R
import com.garbefen.common.activities.BaseActivity
import com.garbefen.common.models.NoInternetConnectionEvent
import com.garbefen.utils.UIUtil
import com.garbefen.utils.views.ClaimStepIndicatorView

import de.greenrobot.event.EventBus

abstract class FlowActivity : BaseActivity(), ClaimFlowSectionFragment.Listener {
    @JvmField
    var isPrefill = false

    @BindView(R.id.toolbar)
    internal lateinit var mToolbar: Toolbar

    @BindView(R.id.sv)
    internal lateinit var mScrollView: ScrollView

    @JvmField
    var mSectionMap: MutableMap<String, FlowSection> = HashMap()

    /**
     * Lazy, so the subclass's claimType is read on first use; it tints the toolbar title and both
     * dialog buttons.
     */
    val flowColor by lazy {
        resources.getColor(
            when(claimType) {
                ClaimType.HEALTH -> R.color.blue_allianz
                ClaimType.LIFE   -> R.color.purple_95
                ClaimType.TRAVEL -> R.color.burgundy_95
            }
        )
    }

    enum class ClaimType {
        HEALTH, LIFE, TRAVEL
    }

    abstract fun buildSectionList()
    abstract val claimType: ClaimType

    private val flowLayoutId: Int = when(claimType){
        ClaimType.HEALTH -> R.layout.activity_health_claim_flow
        ClaimType.LIFE -> R.layout.activity_life_claim_flow
        ClaimType.TRAVEL -> R.layout.activity_travel_claim_flow
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null stops the base class from restoring saved state, and a recreated activity
        // finishes at once. As a result, a flow always starts fresh instead of resuming
        // half-filled.
        super.onCreate(null)

        if (savedInstanceState != null) {
            finish()
            return
        }

        setContentView(flowLayoutId)

        ButterKnife.bind(this)
        setSupportActionBar(this.mToolbar)
        this.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        this.supportActionBar!!.setDisplayShowHomeEnabled(true)
        mToolbar.setTitleTextColor(flowColor)
        this.isPrefill = intent.getBooleanExtra(IS_PREFILL, false)
        // Must run after binding, because sections use bound views, and before initViewState,
        // which reads mSectionMap.
        this.buildSectionList()
        this.initViewState()
    }

    /**
     * Returns at once on an empty map. In prefill mode the loop disables nothing, so every section
     * stays usable.
     */
    private fun initViewState() {
        val it = mSectionMap.values.iterator()

        if (!it.hasNext()) {
            return
        }

        // Skip the first section
        it.next()

        // Disable all except the first
        while (it.hasNext()) {
            val section = it.next()

            if (!isPrefill) {
                section.stepView.setStepState(ClaimStepIndicatorView.StepState.DISABLED)
                section.setEnabled(false)
            }
        }
    }

    /**
     * The message depends on isPrefill; confirming finishes the activity. The buttons are tinted
     * in the show listener because they do not exist until the dialog is shown.
     */
    private fun dialogBox(){
        val builder = AlertDialog.Builder(this)
        builder.setMessage(if (isPrefill) R.string.return_flow_title else R.string.cancel_flow_title)
        builder.setPositiveButton(R.string.confirm_btn_value) { dialog, id ->
            this.finish()
        }
        builder.setNegativeButton(R.string.cancel_btn_value) { dialog, id ->
            dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(flowColor)
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(flowColor)
        }
        dialog.show()
    }

    /**
     * Skips past the given section, then returns the first visible one after it. With the order A,
     * B (hidden), C, asking from A returns C. If the section is not in the map, the first loop
     * uses up the iterator and the method returns null.
     */
    private fun getNextVisibleSection(section: FlowSection): FlowSection? {
        val it = mSectionMap.values.iterator()
        while (it.hasNext()) {
            if (it.next() == section) {
                break
            }
        }
        while (it.hasNext()) {
            val entry = it.next()

            if (entry.isVisible) {
                return entry
            }
        }
        return null
    }

    /**
     * Returns null when the fragment belongs to no section, in which case onContinueClick does
     * nothing.
     */
    private fun getSectionForFragment(fragment: ClaimFlowSectionFragment): FlowSection? {
        for (section in mSectionMap.values) {
            if (section.fragment == fragment) {
                return section
            }
        }
        return null
    }

    override fun onBackPressed() {
        dialogBox()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            dialogBox()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onContinueClick(currentFragment: ClaimFlowSectionFragment) {
        val section = getSectionForFragment(currentFragment)

        if (section != null) {
            // Hides the soft keyboard only if some view holds focus.
            val view = this.currentFocus
            
            if (view != null) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
            section.saveData()
            section.collapse()
            section.stepView.setStepState(ClaimStepIndicatorView.StepState.CHECKED)

            val nextSection = getNextVisibleSection(section)

            // After the last visible section, the current one is just checked and collapsed, with
            // nothing to move on to.
            if (nextSection != null) {
                nextSection.select()
                nextSection.stepView.setStepState(ClaimStepIndicatorView.StepState.ACTIVE)
                nextSection.setEnabled(true)
                nextSection.expand()

                scrollToNext(nextSection)
            }
        }
    }

    /**
     * Numbers only visible sections, so with A, B (hidden), C the steps read 1 and 2.
     */
    fun renumberSections() {
        var i = 1
        for (section in mSectionMap.values) {
            if (section.isVisible) {
                section.stepView.setStepText(i.toString())
                i++
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so events arrive only while the screen is
        // visible.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()

        EventBus.getDefault().unregister(this)
    }

    // Events
    fun onEventMainThread(event: NoInternetConnectionEvent) {
        // Goes through onBackPressed, so the user sees the confirmation dialog instead of the
        // screen closing directly.
        onBackPressed()
    }

    companion object {
        // Extras
        const val IS_PREFILL = "IS_PREFILL"
        const val PREFILL_CLAIM_NUMBER = "PREFILL_CLAIM_NUMBER"
    }

    /**
     * Posted so it runs after the layout pass triggered by expand. It maps the container's top
     * into scroll view coordinates and scrolls so that top sits 8dp below the edge. For example, a
     * top of 1200 px with 8dp converting to 16 px scrolls to 1184.
     */
    fun scrollToNext(section: FlowSection){
        val rootView = section.container
        val handler = Handler(Looper.getMainLooper())

        handler.post {
            val rect = Rect()

            rootView.getDrawingRect(rect)
            mScrollView.offsetDescendantRectToMyCoords(rootView, rect)
            mScrollView.smoothScrollTo(
                0,
                (rect.top - UIUtil.convertDpToPixel(8F, this@FlowActivity)).toInt()
            )

        }
    }
}
