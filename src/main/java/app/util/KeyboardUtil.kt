package app.util

import android.app.Activity
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.king.keyboard.KingKeyboard

/** Soft-keyboard dismissal helper. */
object KeyboardUtil {

    /** The helper itself, for callers written as KeyboardUtil.instance. */
    @JvmField
    val instance = this

    /** Puts the plate keyboard on [editText], as KeyboardHelper.bindKeyboard. */
    fun bindKeyboard(keyboard: KingKeyboard?, editText: EditText) = KeyboardHelper.bindKeyboard(keyboard, editText)

    /** Hides the soft keyboard for [activity] if it is active. */
    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager

        // isActive can be true with no focused view, and without a window token there is nothing
        // to hide from.
        if (imm.isActive && activity.currentFocus != null) {
            if (activity.currentFocus?.windowToken != null) {
                // HIDE_NOT_ALWAYS leaves a keyboard open if the user forced it open explicitly.
                imm.hideSoftInputFromWindow(
                    activity.currentFocus?.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS,
                )
            }
        }
    }
}
