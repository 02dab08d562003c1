package app.base

import android.app.Dialog
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom sheets. When shown, the sheet opens fully expanded at the height a
 * subclass gives. Subclasses give it under one of several names (getDialogHeight, getSheetHeight,
 * getMaxHeight, getContentHeight, getPanelHeight); each name falls back to the next, so whichever
 * one a subclass overrides is used. 0 or less keeps the height of the sheet's own layout.
 */
open class BaseBottomSheet : BottomSheetDialogFragment() {

    override fun onStart() {
        super.onStart()
        dialog.expandSheet(getDialogHeight())
    }

    open fun getDialogHeight(): Int = getSheetHeight()

    open fun getSheetHeight(): Int = getMaxHeight()

    open fun getMaxHeight(): Int = getContentHeight()

    open fun getContentHeight(): Int = getPanelHeight()

    open fun getPanelHeight(): Int = 0
}

/** Expands the sheet of a bottom-sheet dialog and, when [height] is positive, sizes it to [height] pixels. */
internal fun Dialog?.expandSheet(height: Int) {
    val sheet = this?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
    val behavior = BottomSheetBehavior.from(sheet)
    if (height > 0) {
        sheet.layoutParams = sheet.layoutParams.apply { this.height = height }
        behavior.peekHeight = height
    }
    behavior.state = BottomSheetBehavior.STATE_EXPANDED
}
