package app.alarm

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Clips the home banner to a rectangle with rounded corners (8dp). */
class BannerOutlineProvider : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, 8 * view.resources.displayMetrics.density)
    }
}
