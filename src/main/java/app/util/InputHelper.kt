package app.util

import android.widget.EditText

/** Sets up the new-password field of the forgot-password screen (see InputUtil). */
object InputHelper {

    @JvmStatic
    fun setupPasswordField(editText: EditText) = InputUtil.limitPasswordChars(editText)
}
