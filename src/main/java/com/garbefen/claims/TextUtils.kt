/*
 * Sets TextView text and colors from resources. The resource-based colorText resolves the string
 * and both colors, then passes them to the string-based overload. That overload colors the leading
 * part of the text with one color and the rest with the other.
 */
package com.garbefen.claims

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.core.content.ContextCompat

object TextUtils {
    fun changeTextColor(context: Context, textId: Int, colorId: Int, textView: TextView) {
        textView.text = context.getString(textId)
        textView.setTextColor(ContextCompat.getColor(context, colorId))
    }

    fun colorText(
        context: Context,
        textId: Int,
        part1Text: String,
        part1ColorId: Int,
        part2ColorId: Int,
        textView: TextView
    ) {
        val fullText = context.getString(textId)
        colorText(
            fullText,
            part1Text,
            ContextCompat.getColor(context, part1ColorId),
            ContextCompat.getColor(context, part2ColorId),
            textView
        )
    }

    fun colorText(
        text: String,
        part1Text: String,
        coloredTextColor: Int,
        otherTextColor: Int,
        textView: TextView
    ) {
        // Only the length of part1Text is used, not its content. For example, part1Text "Claim" on
        // "Claim sent" colors indices 0 to 5 with the first color and 5 to 10 with the second. If
        // part1Text is longer than text, setSpan throws IndexOutOfBoundsException.
        val spannable = SpannableString(text)
        spannable.setSpan(
            ForegroundColorSpan(coloredTextColor),
            0,
            part1Text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(otherTextColor),
            part1Text.length,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.setText(spannable, TextView.BufferType.SPANNABLE)
    }
}
