/*
 * Opens the phone dialer with a number filled in, from any Context, Fragment or Dialog. It returns
 * whether an activity could be started; the Fragment and Dialog versions only pass their context
 * on.
 */
package com.garbefen.utils

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment

fun Context.makeCall(phone: String): Boolean {
    return try {
        val intent = Intent.createChooser(
            Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")),
            null,
        )
        // ACTION_DIAL only shows the number in the dialer, and the user still has to place the
        // call.
        startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        e.message
        false
    }
}

fun Fragment.makeCall(phone: String): Boolean {
    return requireContext().makeCall(phone)
}

fun Dialog.makeCall(phone: String): Boolean {
    return context.makeCall(phone)
}
