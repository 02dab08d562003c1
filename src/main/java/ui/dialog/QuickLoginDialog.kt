package ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import dialog.choiceList

/** The login screen's quick entry: confirming goes on with the bound vehicle, or the dialog closes. */
class QuickLoginDialog : DialogFragment() {

    interface QuickLoginListener {
        fun onCarBound()

        fun onClose()
    }

    private var listener: QuickLoginListener? = null

    fun setListener(listener: QuickLoginListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.setContentView(
            choiceList(
                requireContext(), "快速登录",
                "确定" to { listener?.onCarBound() ?: Unit },
                "取消" to { listener?.onClose() ?: Unit }
            )
        )
        return dialog
    }
}
