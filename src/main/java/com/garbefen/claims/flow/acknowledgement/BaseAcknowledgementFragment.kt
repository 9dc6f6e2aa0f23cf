/*
 * Base fragment for an acknowledgement screen with three rows, each a text label and a checkbox.
 * ButterKnife binds the row views in onViewCreated and unbinds them in onDestroyView, so the
 * lateinit view fields are usable only between those two calls. Callers pass a checkbox tag to
 * onAgreeClick or onDisagreeClick, which sets row 2 or row 3 and recolors that row's text through
 * the colorText methods. Subclasses provide textColor and validate. The host Context must
 * implement Listener, and this is enforced when the fragment attaches.
 */
package com.garbefen.claims.flow.acknowledgement

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.garbefen.R
import com.garbefen.claims.TextUtils
import com.garbefen.utils.views.CheckBox
import com.garbefen.utils.views.TextView

abstract class BaseAcknowledgementFragment : Fragment() {
    @BindView(R.id.health_acord1_txt)
    lateinit var healthAcord1Txt: TextView
    @BindView(R.id.health_acord1_chk)
    lateinit var healthAcord1Chk: CheckBox

    /**
     * Rows 2 and 3 also bind their enclosing LinearLayout; row 1 binds only its text and checkbox.
     */
    @BindView(R.id.health_acord2)
    lateinit var healthAcord2: LinearLayout
    @BindView(R.id.health_acord2_txt)
    lateinit var healthAcord2Txt: TextView
    @BindView(R.id.health_acord2_chk)
    lateinit var healthAcord2Chk: CheckBox
    @BindView(R.id.health_acord3)
    lateinit var healthAcord3: LinearLayout
    @BindView(R.id.health_acord3_txt)
    lateinit var healthAcord3Txt: TextView
    @BindView(R.id.health_acord3_chk)
    lateinit var healthAcord3Chk: CheckBox

    /**
     * Null until the first onViewCreated; released in onDestroyView.
     */
    var unbinder: Unbinder? = null
    val TAG: String = this.javaClass.simpleName
    /**
     * Assigned in onAttach, so it is non-null once the fragment is attached.
     */
    var listener: Listener? = null

    /**
     * The tag "documentsCheckbox" selects row 2 and "gdprCheckbox" selects row 3; any other tag,
     * null included, changes nothing.
     */
    open fun onAgreeClick(checkboxTag: String?) {
        when (checkboxTag) {
            "documentsCheckbox" -> {
                healthAcord2Chk.isChecked = true
                colorText2(false)
            }
            "gdprCheckbox" -> {
                healthAcord3Chk.isChecked = true
                colorText3(false)
            }
        }
    }

    /**
     * Unchecking also recolors the row in the non-error style; the red error style appears only
     * when a colorText method is called with true.
     */
    open fun onDisagreeClick(checkboxTag: String?) {
        when (checkboxTag) {
            "documentsCheckbox" -> {
                healthAcord2Chk.isChecked = false
                colorText2(false)
            }
            "gdprCheckbox" -> {
                healthAcord3Chk.isChecked = false
                colorText3(false)
            }
        }
    }

    // Override in children to validate fragment state
    protected abstract fun validate(): Boolean

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as Listener
        } catch (e: ClassCastException) {
            // A host that does not implement Listener fails to attach, and the exception message
            // is the context's toString.
            throw ClassCastException(context.toString())
        }
    }

    override fun onDestroyView() {
        // After unbinding, the bound view fields must not be used until the next onViewCreated
        // binds them again.
        unbinder?.unbind()
        super.onDestroyView()
    }


    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        args.toString()
    }

    /**
     * Both branches use changeTextColor: red on error, grey_alert_text otherwise.
     */
    fun colorText1(err: Boolean) {
        if (err) {
            TextUtils.changeTextColor(requireContext(), R.string.acknowledgement_4_message, R.color.red, healthAcord1Txt)
        } else {
            TextUtils.changeTextColor(requireContext(), R.string.acknowledgement_4_message, R.color.grey_alert_text, healthAcord1Txt)
        }
    }

    fun colorText2(err: Boolean) {
        if (err) {
            TextUtils.changeTextColor(requireContext(), R.string.acknowledgement_5_message, R.color.red, healthAcord2Txt)
        } else {
            // The non-error style passes the literal "Am citit" with grey_alert_text and the
            // subclass's textColor to TextUtils.colorText.
            TextUtils.colorText(requireContext(), R.string.acknowledgement_5_message, "Am citit", R.color.grey_alert_text, textColor, healthAcord2Txt)
        }
    }

    fun colorText3(err: Boolean) {
        if (err) {
            TextUtils.changeTextColor(requireContext(), R.string.acknowledgement_7_message, R.color.red, healthAcord3Txt)
        } else {
            TextUtils.colorText(requireContext(), R.string.acknowledgement_7_message, "Am citit", R.color.grey_alert_text, textColor, healthAcord3Txt)
        }
    }

    protected abstract val textColor: Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding has to run before the listeners below, because they reference the bound views.
        unbinder = ButterKnife.bind(this, view)

        // Tapping the label toggles row 1's checkbox, so the text works as a second tap target.
        healthAcord1Txt.setOnClickListener {
            healthAcord1Chk.isChecked = !healthAcord1Chk.isChecked
            colorText1(false)
        }
        // Any change to row 1's checkbox clears its error coloring.
        healthAcord1Chk.setOnCheckedChangeListener { _, _ -> colorText1(false) }
    }

    interface Listener {
        fun onFragment1AgreeClick()
    }
}
