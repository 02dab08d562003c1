/*
 * Draws one DrawNode onto a given canvas by pointing the shared CanvasDrawScope at that canvas,
 * size, layout direction and the coordinator's density. It then puts every saved value back, along
 * with the previous current node, so a draw nested inside drawNode.draw leaves the outer call's
 * state intact.
 */
package app.layout.draw

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.unit.Density

/**
 * Density is delegated to canvasDrawScope, so unit conversions use whatever density draw has
 * currently installed in its drawParams.
 */
internal class CanvasNodeDrawer(val canvasDrawScope: CanvasDrawScope = CanvasDrawScope()) : f0.c_2, Density by canvasDrawScope {

    private var currentNode: DrawNode? = null

    fun draw(canvas: Canvas, size: Size, coordinator: NodeCoordinator, drawNode: DrawNode) {
        val prevNode = currentNode
        currentNode = drawNode
        val layoutDirection = coordinator.layoutDirection
        val (prevDensity, prevLayoutDirection, prevCanvas, prevSize) = canvasDrawScope.drawParams
        canvasDrawScope.drawParams.apply {
            density = coordinator
            this.layoutDirection = layoutDirection
            this.canvas = canvas
            this.size = size
        }
        // The save/restore pair keeps transforms or clips made by the node from leaking into later
        // drawing on the same canvas.
        canvas.save()
        drawNode.draw(this@CanvasNodeDrawer)
        canvas.restore()
        canvasDrawScope.drawParams.apply {
            density = prevDensity
            this.layoutDirection = prevLayoutDirection
            this.canvas = prevCanvas
            this.size = prevSize
        }
        currentNode = prevNode
    }
}
