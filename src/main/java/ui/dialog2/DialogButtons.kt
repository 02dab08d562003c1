package ui.dialog2

import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout
import q4.c_2

fun isButtonBarVisible(layout: DialogActionButtonLayout?): Boolean {
    // A missing layout counts as having no visible button bar.
    if (layout == null) return false
    return layout.visibleButtons.isNotEmpty() || c_2.e(layout.checkBoxPrompt)
}
