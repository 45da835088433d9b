package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

/**
 * Creates Handlers whose messages are asynchronous where the platform allows it,
 * and builds a [MainThreadDispatcher] on the main looper when first used.
 */
object HandlerFactory {

    /**
     * Not read or written anywhere in this object.
     */
    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Runs once, on first access to HandlerFactory, on whichever thread touches it first; the
     * dispatcher is only a local, so nothing outlives this block.
     */
    init {
        // Failures while creating the dispatcher are swallowed; the result is not kept
        val dispatcher = runCatching {
            MainThreadDispatcher(createMainHandler(Looper.getMainLooper()))
        }.getOrNull()
    }

    /**
     * Creates a Handler for the given looper.
     *
     * Uses [Handler.createAsync] on API 28+. On older versions the hidden
     * `Handler(Looper, Handler.Callback, boolean)` constructor is invoked via
     * reflection; if it does not exist, a plain [Handler] is returned.
     *
     * @param looper the looper the handler is bound to.
     *
     * @return a Handler bound to [looper].
     */
    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Messages from the returned Handler are asynchronous, so Looper sync barriers do not
            // hold them back.
            return Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }
        // Only NoSuchMethodException is handled; any failure from newInstance below reaches the
        // caller.
        val constructor: Constructor<Handler> = try {
            Handler::class.java
                .getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
        } catch (e: NoSuchMethodException) {
            // Async constructor not available: fall back to a plain handler
            return Handler(looper)
        }
        // Arguments follow the (Looper, Callback, boolean) order; a null callback leaves dispatch
        // to handleMessage, and true marks messages asynchronous.
        return constructor.newInstance(looper, null, true)
    }
}
