package ui.keyevent

import android.view.KeyEvent

/**
 * Returns [KeyEventType.KeyDown], [KeyEventType.KeyUp] or [KeyEventType.KeyMultiple] depending on
 * the event's action.
 */
fun KeyEvent.getKeyEventType(): KeyEventType {
    // Any action besides ACTION_DOWN and ACTION_UP becomes KeyMultiple.
    return when (action) {
        KeyEvent.ACTION_DOWN -> KeyEventType.KeyDown
        KeyEvent.ACTION_UP -> KeyEventType.KeyUp
        else -> {
          KeyEventType.KeyMultiple
        }
    }
}

/**
 * Returns the [Key] object corresponding to the pressed key.
 */
fun KeyEvent.getKey(): Key {
    return keyCodeToKey(keyCode)
}

/**
 * Checks if Shift key was pressed when the event was fired.
 *
 * @return isShiftPressed: [Boolean] Returns true if shift key was pressed while event was fired,
 * false otherwise.
 */
fun KeyEvent.isShiftPressed(): Boolean {
    // Reads the platform property; no recursion into this extension.
    return isShiftPressed
}
