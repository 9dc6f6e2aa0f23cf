/*
 * Builds the main-looper coroutine dispatcher once, when the object is first accessed, and
 * supplies the Handler behind it, preferring an asynchronous handler whose messages are not held
 * back by sync barriers.
 */
package dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

internal object MainDispatcherFactory {
    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * If handler creation throws, runCatching leaves mainDispatcher null instead of failing object
     * initialization.
     */
    val mainDispatcher = runCatching {
         MainHandlerDispatcher(createMainHandler(Looper.getMainLooper(), true))
    }.getOrNull() as AndroidMainDispatcher?


    @Suppress("DEPRECATION")
    fun createMainHandler(looper: Looper, async: Boolean): Handler {
        if (async) {
            // From API 28, Handler.createAsync exists and is reached through reflection here.
            if (Build.VERSION.SDK_INT >= 28) {
                return Handler::class.java
                    .getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            }
            try {
                return Handler::class.java
                    .getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                    .newInstance(looper, null, true)
            } catch (ignored: NoSuchMethodException) {
                // Hidden constructor absent. Fall back to non-async constructor.
            }
        }
        return Handler(looper)
    }
}
