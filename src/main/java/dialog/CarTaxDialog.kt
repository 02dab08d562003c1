/*
 * A dialog fragment whose body is a choiceList with a title and three rows. Each row calls the
 * matching method of the Listener given to setListener. A tap does not dismiss the dialog itself;
 * that is left to the listener.
 */
package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/** Whether the insurance amount includes the vehicle and vessel tax. */
class CarTaxDialog : DialogFragment() {

    interface Listener {
        fun onIncludeCarTax()

        fun onExcludeCarTax()

        fun onClose()
    }

    /**
     * Null until setListener is called, so taps before then do nothing.
     */
    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        // Row order is include, exclude, then cancel. The ?: Unit keeps each lambda's result Unit
        // even when no listener is set.
        dialog.setContentView(
            choiceList(
                requireContext(), "是否包含车船税",
                "包含" to { listener?.onIncludeCarTax() ?: Unit },
                "不包含" to { listener?.onExcludeCarTax() ?: Unit },
                "取消" to { listener?.onClose() ?: Unit }
            )
        )
        return dialog
    }
}
