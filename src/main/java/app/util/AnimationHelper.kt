/*
 * Plays the dialog enter and exit animations loaded from resources on any view, and rotates an
 * ImageView with a property animator; the object holds no state, so calls may come in any order.
 */
package app.util

import com.rennero.xlyk.R
import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView

object AnimationHelper {

    /** The helper itself, for callers written as AnimationHelper.instance. */
    @JvmField
    val instance = this
    fun playEnterAnimation(context: Context, view: View) {
        val anim = AnimationUtils.loadAnimation(
            context,
            R.anim.dialog_enter
        )
        view.startAnimation(anim)
    }

    fun playExitAnimation(context: Context, view: View) {
        val anim = AnimationUtils.loadAnimation(
            context,
            R.anim.dialog_exit
        )
        view.startAnimation(anim)
    }

    fun rotateImage(image: ImageView, degrees: Float, duration: Long) {
        // rotation() sets an absolute angle, so a second call with the same degrees leaves the
        // image where it is instead of turning it further.
        image.animate()
            .rotation(degrees)
            .setDuration(duration)
            .start()
    }
}
