/*
 * Reads a rectangle packed in an IntArray and reports one diagonal run to a DiagonalConsumer. A
 * square gives its full width from the top-left corner; otherwise the run length is the smaller
 * side.
 */
package app.layout.draw

import kotlin.math.min

// Array layout: [left, top, right, bottom, flipped flag]
fun IntArray.emitDiagonals(diagonals: DiagonalConsumer) = if (isNotSquare()) {
    if (isFlipped()) {
        diagonals.emit(left(), top(), minSize())
    } else if (isWide()) {
        // Taller than wide, e.g. [0,0,3,5,0]: emits (0, 1, 3).
        diagonals.emit(left(), top() + 1, minSize())
    } else {
        // Wider than tall, e.g. [0,0,5,3,0]: emits (1, 0, 3).
        diagonals.emit(left() + 1, top(), minSize())
    }
} else {
    diagonals.emit(left(), top(), right() - left())
}

/**
 * Returns the receiver itself, not a copy.
 */
inline fun IntArray.toIntArray(): IntArray {
    return this
}

inline fun IntArray.minSize(): Int {
    return min(right() - left(), bottom() - top())
}

inline fun IntArray.right(): Int {
    return get(2)
}

inline fun IntArray.bottom(): Int {
    return get(3)
}

inline fun IntArray.isNotSquare(): Boolean {
    return bottom() - top() != right() - left()
}

inline fun IntArray.isFlipped(): Boolean {
    return get(4) != 0
}

inline fun IntArray.left(): Int {
    return get(0)
}

inline fun IntArray.top(): Int {
    return get(1)
}

/**
 * True when the height (bottom - top) exceeds the width (right - left).
 */
inline fun IntArray.isWide(): Boolean {
    return bottom() - top() > right() - left()
}
