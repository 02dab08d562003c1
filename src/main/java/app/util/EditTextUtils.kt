package app.util

import android.widget.EditText

/** Sets up the password fields of the reset-password screen (see InputUtil). */
object EditTextUtils {

    @JvmStatic
    fun setup(editText: EditText) = InputUtil.limitPasswordChars(editText)
}
