/*
 * An immutable record of one pointer within a PointerInputEvent; as a data class, it compares by
 * value and supports copy with changed fields.
 */
package pointerinput

import geometry.Offset

internal data class PointerInputEventData(
    val id: PointerId,
    val uptime: Long,
    val positionOnScreen: Offset,
    val position: Offset,
    val down: Boolean,
    val pressure: Float,
    val type: PointerEventType,
    val issuesEnterExit: Boolean,
    val historical: List<HistoricalChange>,
    val scrollDelta: Offset
)
