/*
 * Shows short toasts from any thread by posting them to a handler on the main looper, through one
 * instance created by Holder on first use.
 */
package toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

class ToastUtil {

    companion object {
        //必须主线程更新UI，所以用主线程Handler更新。
        @JvmField
        val mainHandler: Handler = Handler(Looper.getMainLooper())

        val toastUtil get() = Holder.instance
    }

    fun showToast(context: Context, message: String?) {
        // The application context means the posted toast keeps no reference to an activity that
        // may be gone when it runs.
        mainHandler.post { Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT).show() }
    }

    object Holder {
        val instance = ToastUtil()
    }

}
