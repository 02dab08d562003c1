/*
 * Mirrors a LayoutNode's children into a target vector by index, mapping each child and either
 * overwriting or appending its entry, then trimming the extras.
 */
package app.layout.draw

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.node.LayoutNode

inline fun LayoutNode.syncChildren(target: MutableVector<n0.o_2>, map: (LayoutNode) -> n0.o_2) {
    val childVector = _children
    val size = childVector.size
    if (size > 0) {
        var i = 0
        val content = childVector.content
        do {
            val node = content[i] as LayoutNode
            if (target.size <= i) {
                target.add(map(node))
            } else {
                target[i] = map(node)
            }
        } while (++i < size)
    }
    // E.g. three children and five target entries: entries 0 to 2 are overwritten above and 3 to 4
    // are removed here.
    target.removeRange(children.size, target.size)
}

inline fun LayoutNode.syncChildrenUnchecked(target: MutableVector<n0.o_2>, map: (LayoutNode) -> n0.o_2) {
    syncChildren(target, map)
}
