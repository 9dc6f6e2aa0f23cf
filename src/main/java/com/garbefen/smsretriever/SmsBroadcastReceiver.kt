/*
 * Receives the Play services SMS Retriever broadcast and, when retrieval succeeded, forwards the
 * message text inside the app through LocalBroadcastManager. It uses the "verification_code"
 * action with the "verification_code_extra" extra. Any other action, missing extras, non-success
 * status or null message is ignored.
 */
package com.garbefen.smsretriever

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsBroadcastReceiver : BroadcastReceiver() {
    
	override fun onReceive(context: Context, intent: Intent) {
        if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED" == intent.action) {
            val extras = intent.extras ?: return
            val status = extras.getParcelable<Status>("com.google.android.gms.auth.api.phone.EXTRA_STATUS")

            if (status != null && status.statusCode == CommonStatusCodes.SUCCESS) {
                // Get SMS message contents
                val message = extras.getString("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                message ?: return
                // Forwards the whole message body, not an extracted code, so any parsing falls to
                // whoever listens for "verification_code".
                val smsIntent = Intent("verification_code").putExtra(
                    "verification_code_extra", message
                )
                LocalBroadcastManager.getInstance(context).sendBroadcast(smsIntent)
            }
        }
    }
}
