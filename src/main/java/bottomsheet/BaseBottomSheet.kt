package bottomsheet

import app.base.expandSheet
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom-sheet base for sheets that give their height as the property [maxHeight] (rather than
 * the getXHeight() functions of app.base.BaseBottomSheet); otherwise the same: the sheet opens
 * fully expanded at that height, and 0 or less keeps the layout's own height.
 */
open class BaseBottomSheet : BottomSheetDialogFragment() {

    open val maxHeight: Int
        get() = 0

    override fun onStart() {
        super.onStart()
        dialog.expandSheet(maxHeight)
    }
}
