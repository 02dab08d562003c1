/*
 * Returns the node's owner, or throws IllegalStateException when detached.
 */
package app.layout.draw

import androidx.compose.ui.node.LayoutNode

val LayoutNode.requireOwner get() = owner ?: error("LayoutNode should be attached to an owner")
