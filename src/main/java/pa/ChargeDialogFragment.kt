package pa

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.base.BaseBottomSheet

/**
 * The share sheet of the location tab: share (doConfirm) or cancel (doCancel). It only reports
 * the choice; the listener dismisses it.
 */
class ChargeDialogFragment : BaseBottomSheet() {

    private var listener: ChargeDialogListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(requireContext())
        root.orientation = LinearLayout.VERTICAL
        root.addView(row("分享给微信好友") { listener?.doConfirm() })
        root.addView(row("取消") { listener?.doCancel() })
        return root
    }

    private fun row(text: String, onClick: () -> Unit): TextView {
        val row = TextView(requireContext())
        row.text = text
        row.gravity = Gravity.CENTER
        row.setPadding(0, 48, 0, 48)
        row.setOnClickListener { onClick() }
        return row
    }

    fun setListener(listener: ChargeDialogListener?) {
        this.listener = listener
    }

    interface ChargeDialogListener {
        fun doCancel()
        fun doConfirm()
    }
}
