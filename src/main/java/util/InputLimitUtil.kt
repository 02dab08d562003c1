package util

import android.widget.EditText
import app.util.InputUtil

/** Limits the login screen's code/password field to password characters (see InputUtil). */
object InputLimitUtil {

    @JvmStatic
    fun limit(editText: EditText) = InputUtil.limitPasswordChars(editText)
}
