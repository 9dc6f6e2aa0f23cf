/*
 * Stateless helpers for form widgets. lock and unlock set the R.id.locked_tag view tag and the
 * enabled state on EditText, TextInputLayout, RadioButton and DatePicker. invalidate and
 * deinvalidate show and clear a red background tint together with the TextInputLayout error. The
 * TextWatcher factories return watchers that clear a field's error whenever its text changes; some
 * also reformat the text in place and report the value through a ValueChangedCallback. fill and
 * lockIf pick between lock and unlock from a value or a condition.
 */
package com.garbefen.claims.model

import android.graphics.Color
import android.graphics.PorterDuff
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.RadioButton

import com.garbefen.R
import com.garbefen.utils.views.DatePicker
import com.google.android.material.textfield.TextInputLayout

import java.text.NumberFormat
import java.util.Calendar
import java.util.Date

import callbacks.ValueChangedCallback

object FieldHandler {

@JvmStatic
fun lockIf(text: EditText, label: TextInputLayout, value: String?, condition: Boolean) :String? {
    if (!condition) {
        unlock(text, label)
        text.setText(value)
    } else {
        lock(text, label, value)
    }

return value
}

@JvmStatic
fun lock(datePicker: DatePicker, date: Date?) {
    datePicker.setTag(R.id.locked_tag, true)
    datePicker.isEnabled = false
    // Uses the default Calendar to split date into year, month and day for updateDate.
    val cal = Calendar.getInstance()
    cal.time = date
    datePicker.updateDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE))
}


@JvmStatic
fun lock(radio: RadioButton, checked: Boolean) {
    // The radio button is disabled, but its checked state is still set in code.
    radio.setTag(R.id.locked_tag, true)
    radio.isEnabled = false
    radio.isChecked = checked
}

fun unlock(radio: RadioButton) {
    // Only the tag and the enabled state change; the checked state stays as it was.
    radio.setTag(R.id.locked_tag, false)
    radio.isEnabled = true
}

    fun unlock(datePicker: DatePicker) {
        datePicker.setTag(R.id.locked_tag, false)
        datePicker.isEnabled = true
    }

@JvmStatic
fun lock(edit: EditText, label: TextInputLayout, value: String?) {
    // Both the field and its label are tagged as locked, and any error or tint is cleared along
    // with disabling.
    edit.setTag(R.id.locked_tag, true)
    label.setTag(R.id.locked_tag, true)
    edit.setText(value)
    edit.background.clearColorFilter()
    edit.isEnabled = false
    label.error = null
    label.isErrorEnabled = false
}

@JvmStatic
fun unlock(edit: EditText, label: TextInputLayout) {
    edit.setTag(R.id.locked_tag, false)
    label.setTag(R.id.locked_tag, false)
    // Unlocking clears the text, so a caller that wants content must set it afterwards, as lockIf
    // does.
    edit.setText(null)
    edit.background.clearColorFilter()
    edit.isEnabled = true
    label.error = null
    label.isErrorEnabled = false


}
@JvmStatic
fun invalidate(edit: EditText, label: TextInputLayout, err: String?) {
    // The red SRC_ATOP tint and the error message are what deinvalidate and lock remove.
    edit.background.setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP)
    label.error = err
    label.isErrorEnabled = true
}

@JvmStatic
fun deinvalidate(edit: EditText, label: TextInputLayout) {
    edit.background.clearColorFilter()
    label.error = null
    label.isErrorEnabled = false
}

/**
 * Shared NumberFormat for the default locale; the init block turns grouping on, so the separator
 * character depends on the locale.
 */
val df: NumberFormat = NumberFormat.getInstance()
init {
    df.isGroupingUsed = true
}

/**
 * Strips every '.' and ',' before parsing, so "1.234,56" becomes 123456. Empty text or text that
 * does not parse gives 0.
 */
fun cleanLongValue(edit: EditText) : Long {
    return edit.text.toString()
        .replace(".", "").
            replace(",", "")
        .toLongOrNull() ?: 0
}
/**
 * The watcher rewrites the text with grouping on every change, keeps the cursor at the end, clears
 * the error and reports the value as a Long. For example, typing "12345" shows df.format(12345),
 * such as "12,345" in an English locale.
 */
fun NumberFormattedTextChangedDeinvalidatorFactory(edit: EditText, label: TextInputLayout, callback: ValueChangedCallback? = null) : TextWatcher {

    return object : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        }
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            // Detaching first keeps setText from calling this watcher again and looping.
            edit.removeTextChangedListener(this)
            // Parses as Long: empty text shows "0", and a value beyond the Long range fails to
            // parse and also shows "0".
            edit.setText(
                df.format(
                    (edit.text.toString()
                        .replace(".", "").
                            replace(",", "")
                            .toLongOrNull() ?: 0L)))
            // setText moves the cursor, so it is put back at the end of the text.
            edit.setSelection(edit.text.toString().length)
            edit.addTextChangedListener(this)
            deinvalidate(edit, label)
            callback?.onValueChanged(cleanLongValue(edit))
        }
    }


}

/**
 * Removes spaces and regroups the text in threes, so "0721234567" shows as "072 123 456 7". The
 * callback receives the text without spaces.
 */
fun PhoneSpacingTextChangedDeinvalidatorFactory(edit: EditText, label: TextInputLayout, callback: ValueChangedCallback? = null) : TextWatcher {

    return object : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        }
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            edit.removeTextChangedListener(this)
            edit.setText(edit.text.toString().replace(" ", "").chunked(3).joinToString(" "))
            edit.setSelection(edit.text.toString().length)
            edit.addTextChangedListener(this)
            deinvalidate(edit, label)
            callback?.onValueChanged(edit.text.toString().replace(" ", ""))
        }
    }


}
@JvmStatic
fun TextChangedDeinvalidatorFactory(edit: EditText, label: TextInputLayout) : TextWatcher {

    return object : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        }
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            deinvalidate(edit, label)
        }
    }


}
    /**
     * Clears the error and also reports the raw text on each change.
     */
    fun TextChangedDeinvalidatorFactory(edit: EditText, label: TextInputLayout, callback: ValueChangedCallback? = null) : TextWatcher {

        return object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                deinvalidate(edit, label)
                callback?.onValueChanged(edit.text.toString())
            }
        }


    }

    fun toggleRbVisiblity(radioButton: RadioButton, visible:Boolean) {
        radioButton.visibility = if(visible) View.VISIBLE else View.GONE
        if(!visible) {
            // A hidden button is also unchecked, so it does not keep a selection the user cannot
            // see.
            radioButton.isChecked = false
        }
    }



    fun toEditable(edit: EditText?) {
    }

    fun toDropdown(edit: EditText?) {
    }

    /**
     * A null or empty value leaves the field editable and cleared; any other value locks the field
     * showing it. The value is returned unchanged.
     */
    fun fill(edit: EditText, label: TextInputLayout, value: String?) : String? {
        if (value == null || value.isEmpty()) {
            unlock(edit, label)
        } else {
            lock(edit, label, value)
        }

        return value
    }



}
