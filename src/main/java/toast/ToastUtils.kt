/*
 * Keeps the application passed to init and shows short toasts with it. The three show methods
 * behave alike.
 */
package toast

import android.app.Application
import android.widget.Toast

/** App-wide toasts: shown on the main thread through the application context. */
object ToastUtils {

    private var application: Application? = null

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun show(message: CharSequence?) {
        // Calls made before init are dropped without error.
        val app = application ?: return
        // The toast is posted, so it appears after show returns.
        ToastUtil.mainHandler.post { Toast.makeText(app, message, Toast.LENGTH_SHORT).show() }
    }

    @JvmStatic
    fun showToast(message: CharSequence?) = show(message)

    @JvmStatic
    fun showShort(message: CharSequence?) = show(message)
}
