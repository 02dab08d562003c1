/*
 * Turns one pointer event into dispatch. It hit tests the event, then walks the layout tree from
 * root for each pointer that qualifies and records the hit nodes under that pointer's id in the
 * hit path tracker. It then drops detached paths, dispatches and packs two result flags. The
 * processing flag blocks nested calls and makes reset do nothing while an event is in flight.
 */
package pointerinput

import androidx.compose.ui.node.LayoutNode
import node.HitTestNode
import node.HitTestResult

internal class PointerInputEventProcessor(private val root: LayoutNode) {

    private val hitPathTracker = HitPathTracker(root.d())

    private val hitTester = HitTester()
    /**
     * A reused buffer for each pointer's hit nodes, cleared after they are added to the tracker so
     * the next pointer starts empty.
     */
    private val nodes = HitTestResult<HitTestNode>()

    var processing = false

    fun process(
        pointerEvent: PointerInputEvent,
        positionCalculator: PositionCalculator,
        isInBounds: Boolean
    ): Int {
        // A nested call returns the flags with both bits clear instead of processing.
        if (processing) {
            return ProcessResult.pack(
                dispatchedToAPointerInputFilter = false,
                anyMovementConsumed = false
            )
        }

        return try {
            processing = true
            val hit = hitTester.hitTest(pointerEvent, positionCalculator)

            // While no pointer is pressed, every pointer is hit tested; otherwise only the
            // pointers accepted by the filter.
            val isHover = !hit.changes.values.any { it.pressed || it.previousPressed }

            for (hitPointerInputEvent in hit.changes.values) {
                if (isHover || HitPathFilters.isFullSpan(hitPointerInputEvent)) {
                    val boundsHit =
                        hitPointerInputEvent.pointerType == PointerEventType.Press
                    root.hitTest(
                        hitPointerInputEvent.position,
                        nodes,
                        boundsHit
                    )

                    if (nodes.isNotEmpty()) {
                        hitPathTracker.add(hitPointerInputEvent.id, nodes)
                        nodes.clear()
                    }
                }
            }

            hitPathTracker.removeDetached()
            val internalPointerEvent = hitPathTracker.dispatch(
                pointerEvent = hit,
                isInBounds = isInBounds
            )

            // Check if any movement has been consumed
            val anyMovementConsumed = !hit.changed() &&
                    hit.changes.values.isNotEmpty() &&
                    hit.changes.values.any {
                        HitPathFilters.isEntered(it) && it.isConsumed
                    }

            ProcessResult.pack(
                dispatchedToAPointerInputFilter = internalPointerEvent,
                anyMovementConsumed = anyMovementConsumed
            )
        } finally {
            // Runs even when hit testing or dispatch throws, so later events are not rejected as
            // nested.
            processing = false
        }
    }

    fun reset() {
        if (!processing) {
            hitTester.clear()
            hitPathTracker.reset()
        }
    }

}
