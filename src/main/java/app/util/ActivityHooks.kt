package app.util

import android.app.Activity

/** The base activities' hook: keeps the activity that is currently open on top. */
object ActivityHooks {

    @JvmStatic
    var current: Activity? = null
        private set

    @JvmStatic
    fun install(activity: Activity) {
        current = activity
    }

    @JvmStatic
    fun uninstall(activity: Activity) {
        if (current === activity) current = null
    }
}
