package app.util

import android.app.Activity

/** The activities that are open, so that logging out or a lost session can close them all. */
object ActivityRegistry {

    private val activities = mutableListOf<Activity>()

    @JvmStatic
    fun register(activity: Activity) {
        activities.add(activity)
    }

    @JvmStatic
    fun unregister(activity: Activity) {
        activities.remove(activity)
    }

    /** Finishes every open activity but [keep]. */
    @JvmStatic
    @JvmOverloads
    fun finishAll(keep: Activity? = null) {
        for (activity in activities.toList()) {
            if (activity !== keep && !activity.isFinishing) activity.finish()
        }
    }
}
