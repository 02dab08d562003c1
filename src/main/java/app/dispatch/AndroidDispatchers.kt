/*
 * Builds main-thread coroutine dispatchers backed by Android Handlers. createHandler returns an
 * asynchronous Handler when asked. On API 28 and above it uses Handler.createAsync through
 * reflection; below that it tries a reflective three-argument constructor, then falls back to a
 * plain Handler. mainDispatcher wraps such a handler for the main looper once, when the object is
 * first initialized.
 */
package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object AndroidDispatchers {
    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Built once during object initialization; any Throwable from reflection or wrapping leaves
     * this null instead of failing initialization.
     */
    val mainDispatcher: HandlerDispatcher? =
        try {
            (
                createHandler(
                    Looper.getMainLooper(),
                    true
                )
            ).asCoroutineDispatcher()
        } catch (_: Throwable) {
            null
        }

    fun createDispatcher(
        handler: Handler,
        name: String?
    ): HandlerDispatcher {
        // name is passed through unchanged, and null is accepted.
        return handler.asCoroutineDispatcher(
            name
        )
    }

    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (async) {
            // Reflection failures on this path are not caught here and reach the caller.
            if (Build.VERSION.SDK_INT >= 28) {
                val m: Method = Handler::class.java
                    .getDeclaredMethod(
                        "createAsync",
                        Looper::class.java
                    )
                // createAsync is static, so the receiver is null.
                return m.invoke(null, looper) as Handler
            }
            try {
                val constructor: Constructor<Handler> =
                    Handler::class.java
                        .getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            Boolean::class.javaPrimitiveType
                        )
                // The third argument true requests asynchronous messages, and the callback stays
                // null.
                return constructor.newInstance(looper, null, true)
            } catch (_: NoSuchMethodException) {
                // Constructor absent. Fall back to non-async constructor.
            }
        }
        // Reached when async is false, or below API 28 when the three-argument constructor is
        // absent; messages are then synchronous.
        return Handler(looper)
    }
}
