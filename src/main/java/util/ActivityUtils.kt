package util

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import app.util.ActivityRegistry
import app.util.StatusBarUtil

/** Screen set-up helpers of the activities that do not extend the base activities. */
object ActivityUtils {

    /** Puts the activity among the open ones, so logging out closes it too. */
    @JvmStatic
    fun addActivity(activity: Activity) = ActivityRegistry.register(activity)

    @JvmStatic
    fun init(activity: Activity) = addActivity(activity)

    @JvmStatic
    fun initStatusBar(activity: Activity) = StatusBarUtil.setStatusBarDarkMode(activity)

    /** Lays the screen out under a transparent status bar. */
    @JvmStatic
    fun setTransparent(activity: Activity) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }
}
