/*
 * Bottom sheet offering four tappable areas. Each area forwards to exactly one ActionListener
 * callback. It keeps no state besides the listener. Taps made while no listener is set do nothing.
 */
package app.shopping.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.base.BaseBottomSheet
import app.binding.DialogShareShoppingLayoutBinding
import app.util.ScreenUtil

class ActionMenuDialog : BaseBottomSheet(), View.OnClickListener {
    private var listener: ActionListener? = null
    private lateinit var binding: DialogShareShoppingLayoutBinding
    private fun initViews() {
        binding.textView.setOnClickListener(this)
        binding.linearLayout6.setOnClickListener(this)
        binding.linearLayout3.setOnClickListener(this)
        binding.linearLayout5.setOnClickListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding = DialogShareShoppingLayoutBinding.inflate(layoutInflater, container, false)
        initViews()
        return binding.root
    }

    /**
     * Screen height minus the half-screen value minus four cell heights. With 2000, 1000 and 100
     * that gives 600 pixels.
     */
    override fun getDialogHeight(): Int {
        return resources.displayMetrics.heightPixels - ScreenUtil.getHalfScreenHeight(context) - ScreenUtil.getCellHeight(
            context
        ) * 4
    }

    /**
     * textView closes, linearLayout6 declines, linearLayout3 accepts and linearLayout5 resets.
     */
    override fun onClick(v: View?) {
        if (v == binding.textView) {
            listener?.onClose()
        } else if (v == binding.linearLayout6) {
            listener?.onDecline()
        } else if (v == binding.linearLayout3) {
            listener?.onAccept()
        } else if (v == binding.linearLayout5) {
            listener?.onReset()
        }
    }

    fun setListener(listener: ActionListener?) {
        this.listener = listener
    }

    interface ActionListener {
        fun onAccept()
        fun onDecline()
        fun onReset()
        fun onClose()
    }
}
