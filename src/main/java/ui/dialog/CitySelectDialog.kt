/*
 * Inflates the sheet's layout, registers itself as the click handler of its three rows, and maps
 * each tap to one call on the listener set through setListener.
 */
package ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseBottomSheet
import app.binding.DialogSelectCityBinding

/**
 * The city picker of the login screen: 广州市 or 中山市, or close. It only reports the choice; the
 * listener stores it and dismisses the sheet.
 */
class CitySelectDialog : BaseBottomSheet(), View.OnClickListener {

    /**
     * Stays null until setListener is called, and taps before then do nothing.
     */
    private var listener: CitySelectListener? = null

    private lateinit var binding: DialogSelectCityBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit, so onClick relies on onCreateView having run first.
        binding = DialogSelectCityBinding.inflate(inflater, container, false)
        binding.textOne.setOnClickListener(this)
        binding.textTwo.setOnClickListener(this)
        binding.textThree.setOnClickListener(this)
        return binding.rootLayout
    }

    override fun onClick(v: View?) {
        when (v) {
            // The tapped view is compared by identity with the bound rows, and any other view is
            // ignored.
            binding.textOne -> listener?.onClose()
            // Passes the city's full name as text, so a tap on textTwo gives "广州市".
            binding.textTwo -> listener?.onCitySelected("广州市")
            binding.textThree -> listener?.onCitySelected("中山市")
        }
    }

    fun setListener(listener: CitySelectListener?) {
        this.listener = listener
    }

    interface CitySelectListener {
        fun onCitySelected(city: String)
        fun onClose()
    }
}
