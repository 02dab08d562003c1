/*
 * Wraps a platform KeyEvent as an inline value with readable toString.
 */
package ui.keyevent

import android.view.KeyEvent

/**
 * Wraps a [KeyEvent][android.view.KeyEvent].
 */
@JvmInline
value class KeyEventWrapper(val nativeKeyEvent: KeyEvent) {
    override fun toString() = "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
}
