/*
 * Every public overload, whether it takes a Float or a Double, delegates to px, so all of them
 * convert and round the same way. The duplicate names are there only so callers can use any of
 * them.
 */
package display

import android.content.Context
import android.content.res.Resources

/** dp to pixels on the screen of the given context (the system's when there is none), rounded. */
object DensityUtils {

    private fun px(context: Context?, dp: Double): Int {
        val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
        // Adding 0.5 before truncation rounds half up for positive values. For example, 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28.
        return (dp * density + 0.5).toInt()
    }

    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Int = px(context, dp.toDouble())

    @JvmStatic
    fun dip2px(context: Context?, dp: Float): Int = px(context, dp.toDouble())

    @JvmStatic
    fun dip2px(context: Context?, dp: Double): Int = px(context, dp)

    @JvmStatic
    fun dpToPx(context: Context?, dp: Float): Int = px(context, dp.toDouble())

    @JvmStatic
    fun dpToPx(context: Context?, dp: Double): Int = px(context, dp)

    @JvmStatic
    fun dipToPx(context: Context?, dp: Double): Int = px(context, dp)
}
