/*
 * Coroutine exception handler that, on API levels 26 and 27, forwards each exception to the
 * handler returned by Thread's getUncaughtExceptionPreHandler. findPreHandler looks that method up
 * once by reflection and caches the result in _preHandler. handleException invokes it on every
 * call and passes the current thread and the exception to whatever it returns. On other API
 * levels, or when the lookup or the invocation produces no handler, the exception goes nowhere.
 */
package dispatch;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class AndroidExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // Holds "this" until the lookup has run, then the found method or null
    private volatile Object _preHandler;

    public AndroidExceptionHandler() {
        // Registering under CoroutineExceptionHandler.Key is what lets a coroutine context lookup
        // for that key find this element.
        super(CoroutineExceptionHandler.Key);
        this._preHandler = this;
    }

    private final Method findPreHandler() {
        Object obj = this._preHandler;
        // null cannot serve as the not-yet-looked-up marker, because null also means the lookup
        // ran and found nothing.
        if (obj != this) {
            return (Method) obj;
        }
        Method method = null;
        try {
            Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", null);
            // Only a method that is both public and static is accepted. Anything else, or any
            // exception during lookup, leaves null.
            if (Modifier.isPublic(declaredMethod.getModifiers()) && Modifier.isStatic(declaredMethod.getModifiers())) {
                method = declaredMethod;
            }
        } catch (Throwable unused) {
        }
        // Null is cached too, so a failed lookup is not retried. Two threads racing here both
        // compute and store the same result.
        this._preHandler = method;
        return method;
    }

    // Lets the reflection exceptions propagate unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable th) {
        Method preHandler;
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 26 and 27 the exception is passed to the platform's pre-handler
        if (26 <= sdkInt && sdkInt < 28 && (preHandler = findPreHandler()) != null) {
            Object invoke;
            try {
                // The method is static and takes no arguments. Reflection exceptions are rethrown
                // unchanged through rethrow.
                invoke = preHandler.invoke(null, null);
            } catch (IllegalAccessException | InvocationTargetException e) {
                throw rethrow(e);
            }
            // A null result, or one that is not an UncaughtExceptionHandler, skips the forwarding.
            if (invoke instanceof Thread.UncaughtExceptionHandler) {
                uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) invoke;
            } else {
                uncaughtExceptionHandler = null;
            }
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th);
            }
        }
    }
}
