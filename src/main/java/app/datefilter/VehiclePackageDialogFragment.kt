/*
 * Offers a two-column grid of vehicle packages and reports one chosen package's id, name and
 * annual state through PackageSelectListener. setPackageTypes must be called before onCreateView,
 * because setupViews builds mData from packageTypes only then. Clicks from VehiclePackageAdapter
 * keep at most one item checked in mData, copy the chosen values from packageTypes, and enable or
 * dim the confirm view. The close view calls onClose, and confirm calls only onConfirm.
 */
package app.datefilter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBottomSheet
import app.binding.DialogVehiclePackageTypeLayoutBinding
import app.travel.ui.VehiclePackageAdapter
import app.util.ScreenUtil
import com.rennero.xlyk.app.vehicle.bean.VehiclePackageTypeBean
import com.rennero.xlyk.application.MyApplication

class VehiclePackageDialogFragment() : BaseBottomSheet(), View.OnClickListener {

    private lateinit var binding: DialogVehiclePackageTypeLayoutBinding

    var listener: PackageSelectListener? = null

    /**
     * These three values are filled from packageTypes when an item is picked and stay empty
     * strings until then.
     */
    var selectedId = ""
    var selectedComboName = ""
    var selectedAnnualState = ""

    val manager = GridLayoutManager(MyApplication.application, 2, RecyclerView.VERTICAL, false)
    private val mAdapter = VehiclePackageAdapter()
    private var mData: MutableList<VehiclePackageTypeBean> = mutableListOf()
    private var packageTypes: MutableList<VehiclePackageTypeBean>? = null

    override fun onClick(v: View?) {
        when (v) {
            binding.footerPanel -> {
                listener?.onClose()
            }

            binding.hintText -> {
                listener?.onConfirm(selectedId, selectedComboName, selectedAnnualState)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding = DialogVehiclePackageTypeLayoutBinding.inflate(layoutInflater, container, false)
        setupViews()
        return binding.root
    }


    fun setupViews() {
        binding.hintText.setOnClickListener(this)
        binding.footerPanel.setOnClickListener(this)
        binding.list.layoutManager = manager
        binding.list.adapter = mAdapter

        mData.clear()
        // Only comboName is copied into the display beans; id and annualState are read from
        // packageTypes at click time, so both lists must keep the same indexes.
        for (index in 0 until (packageTypes?.size ?: 0)) {
            val packageTypeBean = VehiclePackageTypeBean()
            packageTypeBean.comboName = packageTypes?.get(index)?.comboName.toString()
            mData.add(packageTypeBean)
        }

        mAdapter.setData(requireContext(), mData)
        mAdapter.setOnItemClickListener(object : VehiclePackageAdapter.PackageItemClickListener {
            override fun onItemClick(
                context: Context,
                position: Int,
                mImgPath: String,
                isChecked: Boolean
            ) {
                // When true, all marks are cleared and confirm is dimmed to 0.7 alpha and
                // disabled, while the selected* values keep whatever they last held.
                if (isChecked) {
                    for (index in 0 until (packageTypes?.size ?: 0)) {
                        mData[index].isCheck = false
                    }
                    binding.hintText.alpha = 0.7f
                    binding.hintText.isEnabled = false
                } else {
                    // Clear every mark, then check only the tapped position; the loop is bounded
                    // by packageTypes' size, which matches mData after setupViews.
                    for (index in 0 until (packageTypes?.size ?: 0)) {
                        mData[index].isCheck = false
                    }
                    mData[position].isCheck = true
                    // toString() turns a null source value into the text "null", so the listener
                    // may receive that text instead of an empty value.
                    selectedId = packageTypes?.get(position)?.id.toString()
                    selectedComboName = packageTypes?.get(position)?.comboName.toString()
                    selectedAnnualState = packageTypes?.get(position)?.annualState.toString()
                    binding.hintText.alpha = 1f
                    binding.hintText.isEnabled = true
                }
                // Pushes the list back so the adapter redraws the check marks.
                mAdapter.setData(requireContext(), mData)
            }
        })
    }

    override fun getSheetHeight(): Int {
        return resources.displayMetrics.heightPixels - ScreenUtil.getHalfScreenHeight(context)

    }


    /**
     * Only stores the reference; the grid reflects it only the next time setupViews runs.
     */
    fun setPackageTypes(packageTypes: MutableList<VehiclePackageTypeBean>?) {
        this.packageTypes = packageTypes
    }

    interface PackageSelectListener {
        /**
         * 当点击确认时触发
         */
        fun onConfirm(
            id: String, comboName: String, annualState: String
        )


        /**
         * 当关闭时触发
         */
        fun onClose()
    }


}
