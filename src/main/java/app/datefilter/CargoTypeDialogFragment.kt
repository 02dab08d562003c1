/*
 * Shows a bottom sheet with eleven fixed cargo-type labels and reports the picked type through
 * CargoTypeListener. onCreateView inflates the binding and calls setupViews, which wires the
 * clicks and stores the chosen label as a 1-based number. The confirm view passes that number to
 * onConfirm and then calls onClose, while the other view only calls onClose. If no listener has
 * been set with setListener, clicks change nothing outside the sheet.
 */
package app.datefilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.base.BaseBottomSheet
import app.binding.DialogVehicleTypeLayoutBinding
import app.util.ScreenUtil

class CargoTypeDialogFragment() : BaseBottomSheet(), View.OnClickListener {

    lateinit var binding: DialogVehicleTypeLayoutBinding

    private var listener: CargoTypeListener? = null

    /**
     * 1-based type code; it starts at 1 because setupViews preselects label 0.
     */
    private var selectedCargoType = 1


    override fun onClick(v: View?) {
        when (v) {
            binding.thirdLayout -> {
                listener?.onClose()
            }

            binding.textView -> {
                listener?.onConfirm(selectedCargoType)
                listener?.onClose()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding = DialogVehicleTypeLayoutBinding.inflate(layoutInflater, container, false)
        setupViews()
        return binding.root
    }


    fun setupViews() {
        binding.textView.setOnClickListener(this)
        binding.thirdLayout.setOnClickListener(this)
        val labels = ArrayList<String>()
        labels.add("重型厢式货车")
        labels.add("重型栏板货车")
        labels.add("重型自卸货车")
        labels.add("仓栅式货车")
        labels.add("特殊结构货车")
        labels.add("半挂牵引车")
        labels.add("大型普通客车")
        labels.add("挖掘机")
        labels.add("民用船")
        labels.add("其它")
        labels.add("危险品运输车")
        binding.labelsView.setLabels(labels)
        // Preselect the first label so the visible selection matches the default code of 1.
        binding.labelsView.setSelects(*intArrayOf(0))
        // The label position is 0-based, so the first label gives 1 and the eleventh gives 11.
        binding.labelsView.setOnLabelClickListener { _, _, position ->
            selectedCargoType = position + 1
        }
    }

    override fun getSheetHeight(): Int {
        // The sheet height is the screen height minus ScreenUtil's half-screen height and its cell
        // height.
        return resources.displayMetrics.heightPixels - ScreenUtil.getHalfScreenHeight(context) - ScreenUtil.getCellHeight(context)

    }

    fun setListener(listener: CargoTypeListener?) {
        this.listener = listener
    }


    interface CargoTypeListener {


        /**
         * 当点击确认时触发
         */
        fun onConfirm(
            selectedCargoType: Int
        )


        /**
         * 当关闭时触发
         */
        fun onClose()
    }


}
