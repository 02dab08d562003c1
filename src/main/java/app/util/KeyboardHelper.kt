/*
 * Registers a KingKeyboard on an EditText with type 1028 and adds a watcher. The watcher sends key
 * codes to the keyboard when the text becomes empty or gets its first character. The length before
 * each edit lives in one field shared by every watcher, so edits in different fields overwrite it.
 * bind and register are aliases of bindKeyboard.
 */
package app.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.king.keyboard.KingKeyboard

object KeyboardHelper {

    /** The helper itself, for callers written as KeyboardHelper.instance. */
    @JvmField
    val instance = this
    // 文本变化前的长度
    @JvmStatic
    var lastKeyCode = 0

    class KeyboardTextWatcher(private val keyboard: KingKeyboard?) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            lastKeyCode = s?.length ?: 0
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            when (s?.length) {
                0 -> {
                    // With a null keyboard, null == 1028 is false, and the sendKey below becomes a
                    // no-op.
                    if (keyboard?.getKeyboardType() == 1028) {
                        return
                    }
                    keyboard?.sendKey(-102)
                }

                1 -> {
                    if (lastKeyCode == 0) {
                        // A null keyboard also returns here, since null != 1028, which lets the
                        // next line call sendKey without a safe call.
                        if (keyboard?.getKeyboardType() != 1028) {
                            return
                        }
                        keyboard.sendKey(-2)
                    }
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }


    fun bindKeyboard(keyboard: KingKeyboard?, editText: EditText) {
        // A null keyboard skips registration but still gets a watcher whose calls all do nothing.
        keyboard?.register(editText, 1028)
        editText.addTextChangedListener(KeyboardTextWatcher(keyboard))
    }

    fun bind(keyboard: KingKeyboard?, editText: EditText) = bindKeyboard(keyboard, editText)

    fun register(keyboard: KingKeyboard?, editText: EditText) = bindKeyboard(keyboard, editText)
}
