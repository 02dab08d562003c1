/*
 * Tells whether a dialog's action bar has anything to show: a visible button, or a visible
 * checkbox prompt with non-blank text.
 */
package ui.dialog2

import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout
import android.view.View

fun isButtonBarVisible(layout: DialogActionButtonLayout?): Boolean {
    // A missing layout counts as hidden.
    if (layout == null) return false
    return layout.visibleButtons.isNotEmpty() || (layout.checkBoxPrompt.visibility == View.VISIBLE && layout.checkBoxPrompt.text.isNotBlank())
}
