/*
 * Coroutine dispatcher that runs every block on the thread of the given Handler's looper by
 * posting it as a message.
 */
package app.handler

import android.os.Handler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Runs coroutines by posting them to [handler].
 */
class MainThreadDispatcher(private val handler: Handler) : CoroutineDispatcher() {

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}
