/*
 * Sealed base for main-thread coroutine dispatchers that also support delayed scheduling.
 */
package dispatch

import kotlinx.coroutines.Delay
import kotlinx.coroutines.MainCoroutineDispatcher

sealed class AndroidMainDispatcher : MainCoroutineDispatcher(), Delay
