package com.garbefen.smsretriever;

import android.content.Context;

import t7.a_2;
import t7.l_2;

/**
 * Common base so SMS retrieval variants can be started through one call.
 */
public abstract class BaseSmsRetriever {

    public abstract void start(Context context, a_2 smsCallback, l_2 serviceManager);

}
