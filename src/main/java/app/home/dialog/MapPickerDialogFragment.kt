package app.home.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.BaseBottomSheet

/**
 * The map picker sheet the location tab shows once the phone's location has started. Its only
 * answer is the cancel row; dismissal is the listener's job.
 */
class MapPickerDialogFragment : BaseBottomSheet() {

    private var listener: MapPickerDialogListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val cancel = TextView(requireContext())
        cancel.text = "取消"
        cancel.gravity = Gravity.CENTER
        cancel.setPadding(0, 48, 0, 48)
        cancel.setOnClickListener { listener?.doCancel() }
        return cancel
    }

    fun setListener(listener: MapPickerDialogListener?) {
        this.listener = listener
    }
}
