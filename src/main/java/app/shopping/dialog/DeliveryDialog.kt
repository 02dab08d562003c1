/*
 * Bottom sheet asking whether an installation service is wanted, offered as two labels.
 * setInstallFlag must be called before the view is created, because bindViews reads the flag once
 * to preselect a label. Each selection change updates radioSelection. Confirming passes the
 * current value of radioSelection to onConfirm.
 */
package app.shopping.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import app.base.BaseBottomSheet
import app.util.ScreenUtil
import com.donkingliang.labels.LabelsView
import com.rennero.xlyk.R

class DeliveryDialog : BaseBottomSheet() {
    private var listener: InstallServiceListener? = null
    /**
     * Default value. When the flag is neither "0" nor "1", no label is preselected, yet confirming
     * still reports this first value.
     */
    private var radioSelection = "需要"
    private var isInstall = ""
    private fun bindViews(view: View) {
        val labelsView = view.findViewById<LabelsView>(R.id.labelsView)
        val listArray = ArrayList<String>()
        listArray.add("需要安装服务")
        listArray.add("不需要安装服务")
        labelsView.setLabels(listArray)
        if (isInstall == "0") {
            labelsView.setSelects(0)
            radioSelection = "需要"
        } else if (isInstall == "1") {
            labelsView.setSelects(1)
            radioSelection = "不需要"
        }
        // Only positions 0 and 1 exist, and they map to the same two values as the preselection
        // above.
        labelsView.setOnLabelSelectChangeListener { label: TextView?, `object`: Any?, isSelect: Boolean, position: Int ->
            when (position) {
                0 -> radioSelection = "需要"
                1 -> radioSelection = "不需要"
            }
        }
        val cancelLayout = view.findViewById<LinearLayout>(R.id.linearLayout3)
        // Requires a non-null listener before the tap, since the !! operator throws when it is
        // null. The confirm handler below uses a safe call instead.
        cancelLayout?.setOnClickListener { v: View? ->
            listener!!.onClose()
        }
        val confirmLabel = view.findViewById<TextView>(R.id.label_view_other)
        confirmLabel.setOnClickListener { v: View? ->
            listener?.onConfirm(radioSelection)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        val view = inflater.inflate(R.layout.dialog_web_rich_text, container, false)
        bindViews(view)
        return view
    }

    fun setListener(listener: InstallServiceListener?) {
        this.listener = listener
    }

    /**
     * Screen height minus the half-screen helper value, with no cell adjustment.
     */
    override fun getDialogHeight(): Int {
        return resources.displayMetrics.heightPixels - ScreenUtil.getHalfScreenHeight(context)
    }

    fun setInstallFlag(isInstall: String) {
        this.isInstall = isInstall
    }

    interface InstallServiceListener {
        fun onConfirm(isInstall: String)
        fun onClose()
    }
}
