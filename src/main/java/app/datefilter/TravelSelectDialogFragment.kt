/*
 * Offers a two-column grid of travel packages for one plate and reports the single chosen package
 * through TravelSelectListener. The caller passes the package list and plate with setTravelData
 * before onCreateView, because setupViews copies the list into mData only at that point. Item
 * clicks from TravelSelectAdapter toggle the check flags in mData, copy the chosen package's
 * fields from travelList into the selected* properties, and enable or dim the confirm view.
 * Confirming hands those values and the plate to onConfirm. mData and travelList are read by the
 * same index, so they must keep the same length and order.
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
import app.travel.ui.TravelSelectAdapter
import app.util.ScreenUtil
import com.rennero.xlyk.app.vehicle.bean.TravelBean
import com.rennero.xlyk.application.MyApplication

class TravelSelectDialogFragment() : BaseBottomSheet(), View.OnClickListener {

    private lateinit var binding: DialogVehiclePackageTypeLayoutBinding

    var listener: TravelSelectListener? = null

    private var selectedTravelId = ""
    var selectedComboName = ""
    var selectedCameraLine = ""
    var selectedBsjTerminalNo = ""
    private var licensePlateNumber = ""
    private var selectedTravelType = ""
    var selectedCarComboState = ""
    var selectedOrderAnnualFeeId = ""  //年费订单编号

    /**
     * Two columns, vertical, built from the application context when the fragment is constructed
     * rather than when its view exists.
     */
    val manager = GridLayoutManager(MyApplication.application, 2, RecyclerView.VERTICAL, false)
    private val mAdapter = TravelSelectAdapter()
    /**
     * Display copy of travelList with one entry per package, in the same order, holding the check
     * flags that the adapter draws.
     */
    private var mData: MutableList<TravelBean> = mutableListOf()
    private var travelList: MutableList<TravelBean>? = null

    override fun onClick(v: View?) {
        when (v) {
            binding.footerPanel -> {
                listener?.onClose()
            }

            // Confirm calls only onConfirm and, unlike the close view, does not call onClose.
            binding.hintText -> {
                listener?.onConfirm(

                    selectedComboName, selectedBsjTerminalNo, selectedCameraLine,licensePlateNumber,selectedCarComboState,
                    selectedOrderAnnualFeeId
                )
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

    /**
     * Only stores the references; nothing is shown until setupViews runs in onCreateView, so
     * calling this after the view exists does not refresh the grid.
     */
    fun setTravelData(travelList: MutableList<TravelBean>?,licensePlateNumber:String) {
        this.travelList = travelList
        this.licensePlateNumber=licensePlateNumber
    }

    fun setupViews() {
        binding.hintText.setOnClickListener(this)
        binding.footerPanel.setOnClickListener(this)
        binding.list.layoutManager = manager
        binding.list.adapter = mAdapter


        mData.clear()
        for (i in 0 until (travelList?.size ?: 0)) {
            val travelBean = TravelBean()
            // Each field goes through toString(), so a null in the source becomes the text "null"
            // instead of staying null; the plate comes from setTravelData, not from the source
            // item.
            travelBean.comboName = travelList?.get(i)?.comboName.toString()
            travelBean.licensePlateNumber=licensePlateNumber
            travelBean.cameraLine = travelList?.get(i)?.cameraLine.toString()
            travelBean.bsjTerminalNo = travelList?.get(i)?.bsjTerminalNo.toString()
            travelBean.comboType = travelList?.get(i)?.comboType.toString()
            travelBean.carComboState = travelList?.get(i)?.carComboState.toString()
            travelBean.orderAnnualFeeId = travelList?.get(i)?.orderAnnualFeeId.toString()
            mData.add(travelBean)
        }

        mAdapter.setData(requireContext(), mData)
        mAdapter.setOnItemClickListener(object : TravelSelectAdapter.TravelItemClickListener {
            override fun onItemClick(
                context: Context,
                position: Int,
                mImgPath: String,
                isChecked: Boolean
            ) {
                // When the adapter reports isChecked as true, every mark is cleared and confirm is
                // dimmed to 0.7 alpha and disabled, leaving nothing selected while the selected*
                // values keep their last contents.
                if (isChecked) {
                    for (index in 0 until (travelList?.size ?: 0)) {
                        mData[index].isCheck = false
                    }
                    binding.hintText.alpha = 0.7f
                    binding.hintText.isEnabled = false
                } else {
                    // Single selection: clear every mark, then mark only the tapped position and
                    // copy that package's values from travelList.
                    for (index in 0 until (travelList?.size ?: 0)) {
                        mData[index].isCheck = false
                    }
                    mData[position].isCheck = true

                    selectedComboName = travelList?.get(position)?.comboName.toString()
                    selectedBsjTerminalNo = travelList?.get(position)?.bsjTerminalNo.toString()
                    selectedCameraLine = travelList?.get(position)?.cameraLine.toString()
                    selectedCarComboState = travelList?.get(position)?.carComboState.toString()
                    selectedOrderAnnualFeeId = travelList?.get(position)?.orderAnnualFeeId.toString()
                    binding.hintText.alpha = 1f
                    binding.hintText.isEnabled = true
                }
                // Hands the updated list back so the adapter redraws the changed check marks.
                mAdapter.setData(requireContext(), mData)
            }
        })
    }

    override fun getSheetHeight(): Int {
        // The sheet height is the screen height minus ScreenUtil's half-screen height.
        return resources.displayMetrics.heightPixels - ScreenUtil.getHalfScreenHeight(context)

    }

    interface TravelSelectListener {


        /**
         * 当点击确认时触发
         */
        fun onConfirm(
            selectedComboName: String, selectedBsjTerminalNo: String, selectedCameraLine: String,licensePlateNumber: String, selectedCarComboState: String,
            selectedOrderAnnualFeeId: String
        )


        /**
         * 当关闭时触发
         */
        fun onClose()
    }


}
