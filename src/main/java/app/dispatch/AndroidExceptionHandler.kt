/*
 * Coroutine exception handler that, on API 26 and 27 only, passes each exception to the thread
 * pre-handler returned by Thread's static getUncaughtExceptionPreHandler. findPreHandler does the
 * reflective lookup and caches the result, found or not, in preHandler, so later exceptions skip
 * reflection.
 */
package app.dispatch

import android.os.Build
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import java.lang.reflect.Method
import java.lang.reflect.Modifier

class AndroidExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    // Holds `this` until the lookup has run, then the found method or null
    @Volatile
    private var preHandler: Any? = this

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val sdkInt = Build.VERSION.SDK_INT
        // Only API 26 and 27
        if (sdkInt and -0x2 != 26) return

        val m: Method? = findPreHandler()
        // This is a static call; a null method or a result that is not an UncaughtExceptionHandler
        // leaves h null, and nothing is reported.
        val h: Thread.UncaughtExceptionHandler? = m?.invoke(null)
                as? Thread.UncaughtExceptionHandler
        h?.uncaughtException(Thread.currentThread(), exception)
    }

    fun findPreHandler(): Method? {
        preHandler.let {
            // Any value other than the sentinel means the lookup has finished, including null for
            // not found.
            if (it != this) return it as Method?
        }

        var m: Method? = null
        try {
            val method = Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
            val flags = method.modifiers
            // A method that is not both public and static is treated as absent.
            if (Modifier.isPublic(flags) && Modifier.isStatic(flags)) {
                m = method
            }
            m
        } catch (t: Throwable) {
            null
        }.let {
            // Null is cached too, so a failed lookup is not retried; two threads may both run the
            // lookup before either stores its result.
            preHandler = it
            m = it
        }

        return m
    }
}
