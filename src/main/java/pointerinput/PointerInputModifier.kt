package pointerinput

import ui.Modifier

/**
 * A modifier element that provides a [PointerInputFilter].
 */
internal interface PointerInputModifier : Modifier.PointerInputNode {
    /**
     * Each modifier supplies exactly one filter through this property.
     */
    val pointerInputFilter: PointerInputFilter
}
