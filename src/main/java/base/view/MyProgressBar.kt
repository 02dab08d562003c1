package base.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.SeekBar

/**
 * The seek bar of the track panel: a horizontal bar the user can drag, and that the track
 * playback moves; setTouch(false) stops it taking drags.
 */
class MyProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.seekBarStyle
) : SeekBar(context, attrs, defStyle) {

    private var touchable = true

    fun setTouch(touch: Boolean) {
        touchable = touch
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = touchable && super.onTouchEvent(event)
}
