/*
 * Bottom sheet showing a fixed layout whose only interactive area forwards a close request to
 * CloseListener.
 */
package app.shopping.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import app.base.BaseBottomSheet
import app.util.ScreenUtil
import com.rennero.xlyk.R

class SimpleCloseDialog : BaseBottomSheet() {
    private var listener: CloseListener? = null
    private fun bindViews(view: View) {
        val addFrameLayout = view.findViewById<LinearLayout>(R.id.linearLayout3)
        // A listener must be set before this area is tapped, since the !! operator throws on null.
        addFrameLayout?.setOnClickListener { v: View? ->
            listener!!.onClose()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        val view = inflater.inflate(R.layout.dialog_button, container, false)
        bindViews(view)
        return view
    }

    /**
     * requireContext throws if the fragment is not attached. The height is the screen height minus
     * the helper's cell-based value.
     */
    override fun getDialogHeight(): Int {
        return resources.displayMetrics.heightPixels - ScreenUtil.getThirdCellHeight(
            requireContext()
        )
    }

    fun setListener(listener: CloseListener?) {
        this.listener = listener
    }

    interface CloseListener {
        fun onClose()
    }
}
