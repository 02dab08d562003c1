/*
 * A bottom sheet that passes taps on three of its views to an optional ActionListener as close,
 * skip or confirm. A fourth view is hidden once the views are bound. Until setListener is called
 * with a non-null listener, taps do nothing.
 */
package app.ui.plate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.base.BaseBottomSheet
import app.binding.DialogShareShoppingLayoutBinding
import app.util.ScreenUtil

class ActionSheetFragment : BaseBottomSheet(), View.OnClickListener {
    private var listener: ActionListener? = null
    lateinit var binding: DialogShareShoppingLayoutBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Pans the window instead of resizing it when the soft keyboard opens over the sheet.
        this.activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding = DialogShareShoppingLayoutBinding.inflate(layoutInflater, container, false)

        bindViews()
        return binding.root
    }

    /**
     * 初始化界面
     */
    private fun bindViews() {
        binding.textView.setOnClickListener(this)
        binding.linearLayout6.setOnClickListener(this)
        binding.linearLayout3.setOnClickListener(this)
        binding.linearLayout5.setVisibility(View.GONE)
    }

    override fun onClick(v: View?) {
        if (v === binding.textView) {
            //关闭
            listener?.onClose()
        } else if (v === binding.linearLayout6) {
            listener?.onSkip()
        } else if (v === binding.linearLayout3) {
            listener?.onConfirm()
        }
    }


    override fun getDialogHeight(): Int {
        // If the helpers return 1000 and 100 on a 2000 px screen, the height is 2000 - 1000 - 5 ×
        // 100 = 500.
        return resources.displayMetrics.heightPixels - ScreenUtil.getHalfScreenHeight(context) - ScreenUtil.getCellHeight(context) * 5
    }

    fun setListener(listener: ActionListener?) {
        this.listener = listener
    }

    interface ActionListener {
        fun onConfirm()
        fun onSkip()
        fun onClose()
    }
}
