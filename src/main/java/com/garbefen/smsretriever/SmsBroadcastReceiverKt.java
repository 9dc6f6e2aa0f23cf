/*
 * Holds two public string constants, one named for an intent and one for an intent extra.
 */
package com.garbefen.smsretriever;

public final class SmsBroadcastReceiverKt {

    public static final String INTENT_VERIFICATION_CODE = "verification_code";

    public static final String EXTRA_VERIFICATION_CODE = "verification_code_extra";

}
