/*
 * Immutable value for one rotary scroll input, exposed through RotaryEvent, with vertical and
 * horizontal scroll amounts and an uptime timestamp in milliseconds.
 */
package app.input

import filter.predicate.RotaryEvent

data class RotaryScrollEvent(
    val verticalScrollPixels: Float,
    val horizontalScrollPixels: Float,
    val uptimeMillis: Long
) : RotaryEvent {

    override fun equals(other: Any?): Boolean =
        other is RotaryScrollEvent &&
            other.verticalScrollPixels == verticalScrollPixels &&
            other.horizontalScrollPixels == horizontalScrollPixels &&
            other.uptimeMillis == uptimeMillis

    /**
     * Fields are joined with commas and no spaces, so the output differs from the usual data class
     * format.
     */
    override fun toString(): String =
        "RotaryScrollEvent(verticalScrollPixels=" + verticalScrollPixels +
            ",horizontalScrollPixels=" + horizontalScrollPixels +
            ",uptimeMillis=" + uptimeMillis + ")"
}
