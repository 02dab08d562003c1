/*
 * Shows a bottom sheet with four tappable text views and forwards each tap to an optional
 * ActionListener. onCreateView inflates the binding and registers this fragment as the click
 * handler for all four views. onClick then maps the tapped view to one callback. getSheetHeight
 * sizes the sheet from the screen metrics. If no listener is set, taps do nothing.
 */
package app.home.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.binding.FourTextBinding
import app.util.ScreenUtil
import app.base.BaseBottomSheet

class ActionSheetFragment : BaseBottomSheet(), View.OnClickListener {

    interface ActionListener {
        fun onPrimaryClick()
        fun onSecondaryClick()
        fun onTertiaryClick()
        fun onClose()
    }

    var listener: ActionListener? = null
    private lateinit var binding: FourTextBinding

    private fun bindClickListeners() {
        binding.textTwo.setOnClickListener(this)
        binding.textThree.setOnClickListener(this)
        binding.textOne.setOnClickListener(this)
        binding.textFour.setOnClickListener(this)
    }

    /**
     * Matching is by view identity, and the order does not follow the names: textTwo closes the
     * sheet, and textFour maps to onSecondaryClick.
     */
    override fun onClick(view: View) {
        when (view) {
            binding.textTwo -> listener?.onClose()
            binding.textThree -> listener?.onTertiaryClick()
            binding.textOne -> listener?.onPrimaryClick()

            binding.textFour -> listener?.onSecondaryClick()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // The binding must exist before bindClickListeners runs, because that method reads every
        // view through it.
        binding = FourTextBinding.inflate(layoutInflater, container, false)
        bindClickListeners()
        return binding.root
    }

    /**
     * The result is the display height minus the half-screen height, minus twice the third-cell
     * height, plus four cell heights. For example, with 2000, 1000, 40 and 120 this gives
     * 2000-1000-80+480=1400.
     */
    override fun getSheetHeight(): Int {

        return resources.displayMetrics.heightPixels - ScreenUtil.getHalfScreenHeight(context) - ScreenUtil.getThirdCellHeight(context) * 2 + ScreenUtil.getCellHeight(
            context
        ) * 4
    }
}
