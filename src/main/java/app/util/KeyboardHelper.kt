package app.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.king.keyboard.b_2

object KeyboardHelper {
    // 文本变化前的长度
    @JvmStatic
    var lastKeyCode = 0

    class KeyboardTextWatcher(private val keyboard: b_2?) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            lastKeyCode = s?.length ?: 0
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            when (s?.length) {
                0 -> {
                    if (keyboard?.y() == 1028) {
                        return
                    }
                    keyboard?.b0(-102)
                }

                1 -> {
                    if (lastKeyCode == 0) {
                        if (keyboard?.y() != 1028) {
                            return
                        }
                        keyboard.b0(-2)
                    }
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }


    fun bindKeyboard(keyboard: b_2?, editText: EditText) {
        keyboard?.a0(editText, 1028)
        editText.addTextChangedListener(KeyboardTextWatcher(keyboard))
    }
}
