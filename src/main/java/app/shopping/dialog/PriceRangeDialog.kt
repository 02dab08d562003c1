/*
 * Bottom sheet for entering a minimum and a maximum price. setPriceRange must run before the view
 * is created, because initViews copies both values into the inputs once. Confirming reports the
 * current text of both inputs, and close defers to the listener. The reset area empties both the
 * inputs and the stored values.
 */
package app.shopping.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.base.BaseBottomSheet
import app.binding.DialogPriceFilteringBinding
import app.util.ScreenUtil

class PriceRangeDialog : BaseBottomSheet(), View.OnClickListener {
    private var listener: PriceRangeListener? = null
    private lateinit var binding: DialogPriceFilteringBinding
    private var minimumPrice = ""
    private var maximumPrice = ""
    fun setPriceRange(minimumPrice: String, maximumPrice: String) {
        this.minimumPrice = minimumPrice
        this.maximumPrice = maximumPrice
    }

    private fun initViews() {
        binding.contentLayout.setOnClickListener(this)
        binding.rowLayout.setOnClickListener(this)
        binding.subtitleLabel.setOnClickListener(this)
        // secondInput holds the minimum and firstInput the maximum. onClick reads them in the same
        // pairing, so both places must change together.
        binding.secondInput.setText(minimumPrice)
        binding.firstInput.setText(maximumPrice)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding = DialogPriceFilteringBinding.inflate(layoutInflater, container, false)
        initViews()
        return binding.root
    }

    override fun getDialogHeight(): Int {
        return resources.displayMetrics.heightPixels - ScreenUtil.getHalfScreenHeight(context) - ScreenUtil.getCellHeight(
            context
        ) * 4
    }

    override fun onClick(v: View?) {
        if (v == binding.contentLayout) {
            // Passes the raw input text, unvalidated, so either value may be empty or not numeric.
            listener?.onPriceConfirm(
                binding.secondInput.text.toString(),
                binding.firstInput.text.toString()
            )
        } else if (v == binding.rowLayout) {
            listener?.onClose()
        } else if (v == binding.subtitleLabel) {
            // The stored values are cleared too, so a recreated view does not refill the old
            // prices.
            minimumPrice = ""
            maximumPrice = ""
            binding.secondInput.text.clear()
            binding.firstInput.text.clear()
        }
    }

    fun setListener(listener: PriceRangeListener?) {
        this.listener = listener
    }

    interface PriceRangeListener {
        fun onPriceConfirm(min: String, max: String)
        fun onClose()
    }
}
