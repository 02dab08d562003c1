/*
 * Tells whether the device has an active network that is connected, using the deprecated
 * ConnectivityManager.activeNetworkInfo; isConnected, isNetworkConnected and isAvailable only
 * return isNetworkAvailable's result.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager

/** Whether the phone has a connected network; the models check it before each request. */
object NetworkUtils {

    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        // A null context, or a system service that is not a ConnectivityManager, gives false
        // rather than an exception.
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        @Suppress("DEPRECATION")
        val info = manager.activeNetworkInfo
        @Suppress("DEPRECATION")
        return info != null && info.isConnected
    }

    @JvmStatic
    fun isConnected(context: Context?): Boolean = isNetworkAvailable(context)

    @JvmStatic
    fun isNetworkConnected(context: Context?): Boolean = isNetworkAvailable(context)

    @JvmStatic
    fun isAvailable(context: Context?): Boolean = isNetworkAvailable(context)
}
