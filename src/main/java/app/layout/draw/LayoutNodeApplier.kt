/*
 * Applies Compose tree edits to LayoutNode children, attaching nodes bottom-up only, and asks the
 * root's owner to refresh once each batch of changes ends.
 */
package app.layout.draw

import androidx.compose.runtime.AbstractApplier
import androidx.compose.ui.node.LayoutNode

class LayoutNodeApplier(root: LayoutNode) : AbstractApplier<LayoutNode>(root) {

    /**
     * Top-down inserts are no-ops, so each node is attached exactly once, in insertBottomUp.
     */
    override fun insertTopDown(index: Int, instance: LayoutNode) {
        // ignored
    }

    override fun insertBottomUp(index: Int, instance: LayoutNode) {
        current.insertAt(index, instance)
    }

    override fun remove(index: Int, count: Int) {
        current.removeAt(index, count)
    }

    override fun move(from: Int, to: Int, count: Int) {
        current.move(from, to, count)
    }

    override fun onClear() {
        root.removeAll()
    }

    override fun onEndChanges() {
        super.onEndChanges()
        root.owner?.refresh()
    }

}
