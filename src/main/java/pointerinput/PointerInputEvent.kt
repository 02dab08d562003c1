/*
 * Carries one input event's time, its per-pointer data and the MotionEvent it came from.
 */
package pointerinput

import android.view.MotionEvent

internal class PointerInputEvent internal constructor(
    val eventTime: Long,
    val pointers: List<PointerInputEventData>,
    val motionEvent: MotionEvent
)
