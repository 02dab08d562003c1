package app.alarm

import androidx.fragment.app.Fragment
import app.shopping.dialog.ActionMenuDialog

/** The fleet home's "more" menu: closing it dismisses it; its other rows do nothing here. */
class BindDialogCallback(
    private val dialog: ActionMenuDialog,
    private val fragment: Fragment
) : ActionMenuDialog.ActionListener {
    override fun onClose() {
        dialog.dismiss()
    }

    override fun onAccept() {}

    override fun onDecline() {}

    override fun onReset() {}
}
