/*
 * Starts Play services SMS retrieval and reports only whether starting worked; the message arrives
 * later through the SMS_RETRIEVED broadcast.
 */
package com.garbefen.smsretriever

import android.content.Context

object SmsRetriever : BaseSmsRetriever() {
	override fun start(
        context: Context,
        onSuccess: () -> Unit,
        onError: (Exception) -> Unit,
    ) {
        // Uses the fully qualified name because this object is also called SmsRetriever and would
        // shadow the Play services class.
        val client = com.google.android.gms.auth.api.phone.SmsRetriever.getClient(context)

        val task = client.startSmsRetriever()

        task
            .addOnSuccessListener {
                onSuccess()
            }
            .addOnFailureListener {
                onError(it)
            }
    }
}
