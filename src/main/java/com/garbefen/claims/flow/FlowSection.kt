/*
 * Pairs one claim-flow fragment with its step indicator and container view, passing collapse,
 * expand, saveData and select on to the fragment. Visibility is kept in a field read from the
 * container at construction and written back to it. Hiding uses GONE, so a hidden section takes no
 * space.
 */
package com.garbefen.claims.flow

import android.view.View

import com.garbefen.utils.ViewGroupUtils
import com.garbefen.utils.views.ClaimStepIndicatorView

class FlowSection internal constructor(
    // Fragment
    val fragment: ClaimFlowSectionFragment,
    // UI
    val stepView: ClaimStepIndicatorView,
    val container: View
) {

    private var mVisible = container.visibility == View.VISIBLE
    private var mEnabled = false

    var isVisible: Boolean
        get() = mVisible
        set(visible) {
            mVisible = visible
            container.visibility = if (visible) View.VISIBLE else View.GONE
        }

    fun collapse() {
        fragment.collapse()
    }

    fun expand() {
        fragment.expand()
    }

    /**
     * Throws if the fragment's view is not created yet. Besides the fragment's own setEnabled, it
     * also enables or disables every view inside it.
     */
    fun setEnabled(enabled: Boolean) {
        mEnabled = enabled
        fragment.setEnabled(enabled)

        // Get view from fragment
        val fragmentView = fragment.view!!
        ViewGroupUtils.setViewAndChildrenEnabled(fragmentView, enabled)
    }

    fun saveData() {
        fragment.saveData()
    }

    fun select() {
        fragment.onSelected()
    }
}
