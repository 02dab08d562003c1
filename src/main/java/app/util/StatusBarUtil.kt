package app.util

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

/** Colours the status bar of a screen, darkened by [alpha] (0 = the colour as given), with dark icons when [darkIcons]. */
object StatusBarUtil {

    @JvmStatic
    fun applyStatusBar(activity: Activity, color: Int, alpha: Float, darkIcons: Boolean) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val keep = 1f - alpha.coerceIn(0f, 1f)
        window.statusBarColor = Color.argb(
            Color.alpha(color),
            (Color.red(color) * keep).toInt(),
            (Color.green(color) * keep).toInt(),
            (Color.blue(color) * keep).toInt()
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val flags = window.decorView.systemUiVisibility
            window.decorView.systemUiVisibility = if (darkIcons) {
                flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }

    /** A white status bar with dark icons, the look of the app's light screens. */
    @JvmStatic
    fun setStatusBarDarkMode(activity: Activity) = applyStatusBar(activity, Color.WHITE, 0f, true)

    @JvmStatic
    fun setup(activity: Activity) = setStatusBarDarkMode(activity)

    @JvmStatic
    fun applyStatusBar(activity: Activity) = setStatusBarDarkMode(activity)

    @JvmStatic
    fun setStatusBar(activity: Activity) = setStatusBarDarkMode(activity)
}
