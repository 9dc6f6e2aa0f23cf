/*
 * Declares an abstract base whose one start method takes a context, a no-argument callback and a
 * callback that receives an exception.
 */
package com.garbefen.smsretriever;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class BaseSmsRetriever {

    public abstract void start(Context context, Function0<Unit> smsCallback, Function1<? super Exception, Unit> serviceManager);

}
