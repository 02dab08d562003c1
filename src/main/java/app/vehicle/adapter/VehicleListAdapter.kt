/*
 * Shows a list of VehicleBean records as RecyclerView rows. It turns the string status codes
 * (feeState, monitorState, vehicleStatus, extendFlag, comboType, orderStatus) into labels,
 * colours, hints, and the buttons and panels each row shows. updateVehicles stores the list and a
 * Context and forces a full rebind. Until it runs, getItemCount reports 0, so no rows are created.
 * onBindViewHolder runs a fixed series of sections on the recycled holder, and later sections
 * overwrite visibility set by earlier ones, so their order decides what the row finally looks
 * like. Each tappable view calls a private handler that turns the row's fields into strings and
 * passes them to the single VehicleItemListener given through setListener.
 */
package app.vehicle.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.LabelHolder
import app.util.TextFallbacks
import com.rennero.xlyk.R
import com.rennero.xlyk.app.vehicle.bean.VehicleBean
import com.zhy.autolayout.AutoLinearLayout

/**
 * Row count and every bind read vehicleList by adapter position directly, so positions always
 * refer to the list last passed to updateVehicles.
 */
class VehicleListAdapter : RecyclerView.Adapter<VehicleListAdapter.VehicleViewHolder>() {

    /**
     * Assigned only by updateVehicles and stored by reference. While it is unassigned, the catch
     * in getItemCount reports 0 rows.
     */
    private lateinit var vehicleList: List<VehicleBean>
    /**
     * Set together with the list by updateVehicles. onCreateViewHolder uses it to inflate rows,
     * and most listener callbacks receive it.
     */
    private lateinit var context: Context

    /**
     * Single receiver for row actions. Every handler calls it with ?., so taps made before
     * setListener do nothing.
     */
    private var listener: VehicleItemListener? = null

    /**
     * Replaces the whole data set and context. notifyDataSetChanged rebinds every visible row,
     * which also reattaches the click lambdas that captured each row's position.
     */
    fun updateVehicles(context: Context, vehicleList: List<VehicleBean>) {
        this.vehicleList = vehicleList
        this.context=context
        notifyDataSetChanged()
    }

    /**
     * A recycled holder keeps whatever its previous row set, so any view that a section only
     * sometimes shows must be set in every case or reset first. Sections also overwrite each
     * other: the address and time rows, tvLocationToast, vvFgBg, the one-click buttons and ivNext
     * are each set in more than one place below.
     */
    override fun onBindViewHolder(holder: VehicleViewHolder, position: Int) {

        // 绑定数据到视图
        holder.tvLicensePlateNumber.text = vehicleList[position].licensePlateNumber
        holder.tvLocationUpdateTime.text = vehicleList[position].locationUpdateTime
        holder.tvLocation.text = vehicleList[position].location
        // These resets hide views a previous row may have shown. llInstalling is turned on only by
        // the monitor-hint section, and tvOneClickNetworkTransfer2 only by the alarm section.
        holder.llInstalling.visibility = View.GONE
        holder.tvSpeedCar.visibility = View.GONE
        holder.tvOneClickNetworkTransfer2.visibility = View.GONE  //隐藏
        holder.tvOneClickNetworkTransfer.visibility = View.GONE  //隐藏

        //地址逻辑展示
        if (vehicleList[position].feeState == "1") {
            // This applies only when feeState is "1". An empty location swaps the address row for
            // the placeholder text, and the time row follows locationUpdateTime. Any other
            // feeState hides all three, though the extendFlag and active-monitoring sections below
            // may show them again.
            if (TextUtils.isEmpty(vehicleList[position].location)){
                holder.llAddress.visibility = View.GONE
                holder.tvLocationTextShow.visibility = View.VISIBLE
            }else{
                holder.llAddress.visibility = View.VISIBLE
                holder.tvLocationTextShow.visibility = View.GONE
            }

            if (TextUtils.isEmpty(vehicleList[position].locationUpdateTime)){
                holder.llTime.visibility = View.GONE
            }else{
                holder.llTime.visibility = View.VISIBLE
            }
        }else{
            holder.llAddress.visibility = View.GONE
            holder.llTime.visibility = View.GONE
            holder.tvLocationTextShow.visibility = View.GONE
        }

        //监控状态
        when (TextFallbacks.emptyToString(vehicleList[position].monitorState)) {
             "1" -> {
                 // The code is first passed through TextFallbacks.emptyToString. "1" is the only
                 // green state; "0", "3", "5" and any unmatched code all get the same red 监控未服务
                 // label.
                 holder.tvUnderMonitoring.visibility = View.VISIBLE
                 holder.tvUnderMonitoring.text = "监控服务中"
                 holder.tvUnderMonitoring.setBackgroundResource(R.drawable.ic_monitoring)
                 holder.tvUnderMonitoring.setTextColor(Color.parseColor("#25B74A"))
             }
            "2" -> {
                holder.tvUnderMonitoring.visibility = View.VISIBLE
                holder.tvUnderMonitoring.text = "监控到期"
                holder.tvUnderMonitoring.setBackgroundResource(R.drawable.ic_renew)
                holder.tvUnderMonitoring.setTextColor(Color.parseColor("#FF0E1F"))
            }
            "0", "3", "5" -> {
                holder.tvUnderMonitoring.visibility = View.VISIBLE
                holder.tvUnderMonitoring.text = "监控未服务"
                holder.tvUnderMonitoring.setBackgroundResource(R.drawable.ic_renew)
                holder.tvUnderMonitoring.setTextColor(Color.parseColor("#FF0E1F"))
            }
         "4" -> {
             holder.tvUnderMonitoring.text = "监控暂停"
             holder.tvUnderMonitoring.setBackgroundResource(R.drawable.ic_renew)
             holder.tvUnderMonitoring.setTextColor(Color.parseColor("#FF0E1F"))
            }
            else -> {
                holder.tvUnderMonitoring.visibility = View.VISIBLE
                holder.tvUnderMonitoring.text = "监控未服务"
                holder.tvUnderMonitoring.setBackgroundResource(R.drawable.ic_renew)
                holder.tvUnderMonitoring.setTextColor(Color.parseColor("#FF0E1F"))
            }
         }
        //车辆状态
        holder.tvSpeedCar.text = "行驶"+vehicleList[position].speed+"km/h"
        // The online-state label is set for every code. For "1" it is then replaced by formatTime;
        // the else branch keeps it and greys it.
        holder.tvVehicleState.text = LabelHolder.onlineStateName(vehicleList[position].vehicleStatus)

        when(vehicleList[position].vehicleStatus) {
            "1"->{
                holder.tvVehicleState.visibility = View.VISIBLE
                holder.tvSpeedCar.visibility = View.VISIBLE
                holder.tvCarState. visibility = View.GONE
                holder.tvVehicleState.setTextColor(Color.parseColor("#25B74A"))
                holder.tvVehicleState.text = vehicleList[position].formatTime
            }
            "2"->{
                holder.tvVehicleState.visibility = View.GONE
                holder.tvSpeedCar.visibility = View.GONE
                holder.tvCarState. visibility = View.VISIBLE
                // An empty formatTime and the exact text "停车" both show "停车0分". Any other text,
                // for example "停车12分", is shown as it is. The speed and online labels are hidden
                // in favour of tvCarState.
                if (TextFallbacks.emptyToString(vehicleList[position].formatTime)!=""){
                    if (vehicleList[position].formatTime!="停车"){
                        holder.tvCarState. text = vehicleList[position].formatTime
                    }else{
                        holder.tvCarState.text="停车0分"
                    }
                }else{
                    holder.tvCarState.text="停车0分"
                }

            }else->{
                holder.tvVehicleState.visibility = View.VISIBLE
                holder.tvSpeedCar.visibility = View.GONE
                holder.tvCarState. visibility = View.GONE
                holder.tvVehicleState.setTextColor(Color.parseColor("#757575"))
            }
        }

        // Fee label by feeState. "2" also hides the speed label, overriding the moving-vehicle
        // branch above. For "7" and unmatched codes, a non-empty orderStatus wins and shows the
        // orange installing label; otherwise "7" shows 停机保号 and the rest show 定位未服务.
        when (vehicleList[position].feeState) {
            "1" -> {
                holder.tvFeeState.text = "定位服务中"
                holder.tvFeeState.setBackgroundResource(R.drawable.ic_fee_renew)
                holder.tvFeeState.setTextColor(Color.parseColor("#26A1A2"))
            }
            "2" -> {
                holder.tvFeeState.text = "定位到期"
                holder.tvFeeState.setBackgroundResource(R.drawable.ic_renew)
                holder.tvFeeState.setTextColor(Color.parseColor("#FF0E1F"))
                holder.tvSpeedCar.visibility = View.GONE
            }
            "7" -> {
                if (!TextUtils.isEmpty(TextFallbacks.emptyToString(vehicleList[position].orderStatus))){
                    holder.tvFeeState.text = "设备安装中"
                    holder.tvFeeState.setBackgroundResource(R.drawable.ic_fee_installing)
                    holder.tvFeeState.setTextColor(Color.parseColor("#FFA321"))
                }else{
                    holder.tvFeeState.text = "停机保号"
                    holder.tvFeeState.setBackgroundResource(R.drawable.ic_renew)
                    holder.tvFeeState.setTextColor(Color.parseColor("#FF0E1F"))
                }
            }

            else -> {
                if (!TextUtils.isEmpty(TextFallbacks.emptyToString(vehicleList[position].orderStatus))){
                    holder.tvFeeState.text = "设备安装中"
                    holder.tvFeeState.setBackgroundResource(R.drawable.ic_fee_installing)
                    holder.tvFeeState.setTextColor(Color.parseColor("#FFA321"))
                }else{
                    holder.tvFeeState.text = "定位未服务"
                    holder.tvFeeState.setBackgroundResource(R.drawable.ic_service)
                    holder.tvFeeState.setTextColor(Color.parseColor("#3F9DFF"))
                }
            }
        }

        //续费、定位到期展示,视频监控第二组背景色不同显示灰色
        if (vehicleList[position].feeState == "1"||vehicleList[position].feeState == "2"||vehicleList[position].comboType == "1") {
            // The grey overlay is applied for feeState "1" or "2", or for comboType "1". Other
            // rows only get a transparent background and keep their previous visibility. The
            // monitor-hint section may clear this grey again.
            holder.vvFgBg.visibility = View.VISIBLE
            holder.vvFgBg.setBackgroundColor(Color.parseColor("#EAECEF"))
        } else {
            holder.vvFgBg.setBackgroundColor(Color.TRANSPARENT)
        }


        //一键入网：显示逻辑
        if (vehicleList[position].feeState == ""||vehicleList[position].feeState == "5"||vehicleList[position].feeState == "6") {
            // feeState "", "5" or "6" swaps the arrow for the one-click button. The alarm section
            // may later move that role to tvOneClickNetworkTransfer2.
            holder.tvOneClickNetworkTransfer.visibility = View.VISIBLE
            holder.ivNext.visibility = View.GONE
        }else{
            holder.tvOneClickNetworkTransfer.visibility = View.GONE
            holder.ivNext.visibility = View.VISIBLE
        }


        //续费按钮显示状态 哪些状态显示续费按钮
        val monitorStatusCon = if (vehicleList[position].monitorState == "0" || vehicleList[position].monitorState == "3" ||
            vehicleList[position].monitorState == "5" || vehicleList[position].monitorState == "") "3" else ""
        // Flags used by the hint sections and the renew click. monitorStatusCon is "3" for
        // monitorState "0", "3", "5" or empty. currentFeeState is "3" for feeState "3" to "6" or
        // empty. feeInstallCon is "1" for those same fee codes plus "7". So whenever
        // currentFeeState is "3", feeInstallCon is "1" too.
        var currentFeeState = if (vehicleList[position].feeState == "3" || vehicleList[position].feeState == "4" ||
            vehicleList[position].feeState == "5" || vehicleList[position].feeState == "6" ||
            vehicleList[position].feeState == "") "3" else ""

        //设备安装中
        val feeInstallCon = if (vehicleList[position].feeState == "3" || vehicleList[position].feeState == "4" ||
            vehicleList[position].feeState == "5" || vehicleList[position].feeState == "6" ||
            vehicleList[position].feeState == "7" || vehicleList[position].feeState == "") "1" else ""

        // extendFlag is compared through a string template, so a null value becomes "null" and
        // does not match. With "1", the address and time rows follow location and
        // locationUpdateTime whatever the feeState, undoing the hiding above, and the location
        // hint stays hidden.
        if ("${vehicleList[position].extendFlag}" == "1"){
            if (TextUtils.isEmpty(vehicleList[position].location)){
                holder.llAddress.visibility = View.GONE
                holder.tvLocationTextShow.visibility = View.VISIBLE
            }else{
                holder.llAddress.visibility = View.VISIBLE
                holder.tvLocationTextShow.visibility = View.GONE
            }

            if (TextUtils.isEmpty(vehicleList[position].locationUpdateTime)){
                holder.llTime.visibility = View.GONE
            }else{
                holder.llTime.visibility = View.VISIBLE
            }

            holder.tvLocationToast.visibility = View.GONE
        }else{
            //定位续费按钮
            if(vehicleList[position].feeState=="2" && monitorStatusCon=="3") {
                holder.tvLocationToast.visibility= View.VISIBLE

            }else{
                holder.tvLocationToast.visibility= View.GONE
            }

            //定位续费按钮
            if(vehicleList[position].feeState=="2" ) {
                if (vehicleList[position].monitorState=="4") {
                    holder.tvLocationToast.visibility = View.VISIBLE
                }else{
                    holder.tvLocationToast.visibility = View.GONE
                }
            }else{
                holder.tvLocationToast.visibility = View.GONE
            }

            //定位到期
            if(vehicleList[position].feeState=="2" ) {
                // Each of these three blocks sets tvLocationToast in both of its branches, so this
                // last block decides the result: the hint shows only when feeState and
                // monitorState are both "2".
                if (vehicleList[position].monitorState=="2") {
                    holder.tvLocationToast.visibility = View.VISIBLE

                }else{
                    holder.tvLocationToast.visibility = View.GONE
                }
            }else{
                holder.tvLocationToast.visibility = View.GONE
            }
        }

        //监控按钮
        if(vehicleList[position].feeState=="7" && monitorStatusCon=="3"){
            // The first matching branch wins, so the order of these checks matters. feeState "7"
            // with an unserved monitor code shows the reactivation text and hides the button row.
            holder.tvMonitorToast.text="重新续费激活套餐后，即可享受定位、轨迹、视频等查询服务"
            holder.tvMonitorToast.visibility = View.VISIBLE
            holder.llButtonShow.visibility=View.GONE

        }else if(currentFeeState=="3" && vehicleList[position].monitorState=="2"){
            // From here on, currentFeeState must be "3". monitorState "2" gives the
            // renew-to-see-alarms hint. These hint branches also clear the grey overlay set
            // earlier.
            holder.tvMonitorToast.text="续费后即可查看最新报警信息"
            holder.tvMonitorToast.visibility = View.VISIBLE
            holder.llButtonShow.visibility=View.GONE
            holder.vvFgBg.setBackgroundColor(Color.TRANSPARENT)

        }else if(currentFeeState =="3" && vehicleList[position].monitorState=="4"){
            //监控续费提示
            if (feeInstallCon=="1"&&!TextUtils.isEmpty(TextFallbacks.emptyToString(vehicleList[position].orderStatus))){
                // Because currentFeeState "3" already implies feeInstallCon "1", only a non-empty
                // orderStatus chooses the installing panel over the hint text. Example: feeState
                // "4", monitorState "4" and an empty orderStatus show 重新激活后即刻查看最新报警信息.
                holder.llInstalling.visibility= View.VISIBLE
                holder.tvMonitorToast.visibility = View.GONE
                holder.llButtonShow.visibility=View.GONE
                holder.vvFgBg.setBackgroundColor(Color.TRANSPARENT)
            }else{
                holder.tvMonitorToast.text="重新激活后即刻查看最新报警信息"
                holder.tvMonitorToast.visibility = View.VISIBLE
                holder.llButtonShow.visibility=View.GONE
                holder.vvFgBg.setBackgroundColor(Color.TRANSPARENT)
            }
        }else if(currentFeeState=="3" && monitorStatusCon=="3"){
            //监控续费提示
            if (feeInstallCon=="1"&&!TextUtils.isEmpty(TextFallbacks.emptyToString(vehicleList[position].orderStatus))){
                // Same installing check for unserved monitor codes. Example: feeState "",
                // monitorState "0" and an empty orderStatus skip the earlier branches and show
                // 该车辆暂无我司业务服务中.
                holder.llInstalling.visibility= View.VISIBLE
                holder.tvMonitorToast.visibility = View.GONE
                holder.llButtonShow.visibility=View.GONE
                holder.vvFgBg.setBackgroundColor(Color.TRANSPARENT)
            }else{
                holder.tvMonitorToast.text="该车辆暂无我司业务服务中"
                holder.tvMonitorToast.visibility = View.VISIBLE
                holder.llButtonShow.visibility=View.GONE
                holder.vvFgBg.setBackgroundColor(Color.TRANSPARENT)
            }

        }else{
            // Every other combination, such as feeState "1" with monitorState "1", shows the
            // action buttons and no hint.
            holder.tvMonitorToast.visibility = View.GONE
            holder.llButtonShow.visibility=View.VISIBLE
        }


        //隐藏通话列表
        if (vehicleList[position].monitorState == "1" && "${vehicleList[position].extendFlag}" == "1" )  {
            // With active monitoring ("1") and extendFlag "1", the call panel is hidden and the
            // address and time rows are rebuilt from location and locationUpdateTime, overriding
            // any earlier hiding.
            holder.llCallData.visibility = View.GONE
            if (TextUtils.isEmpty(vehicleList[position].location)){
                holder.llAddress.visibility = View.GONE
                holder.tvLocationTextShow.visibility = View.VISIBLE
            }else{
                holder.llAddress.visibility = View.VISIBLE
                holder.tvLocationTextShow.visibility = View.GONE
            }
            if (TextUtils.isEmpty(vehicleList[position].locationUpdateTime)){
                holder.llTime.visibility = View.GONE
            }else{
                holder.llTime.visibility = View.VISIBLE
            }
        } else if (vehicleList[position].monitorState == "1") {
            // Active monitoring without feeState "1" shows the call panel. Only an exactly empty
            // alarmType counts as no alarm and shows the keep-it-up line; any other value shows
            // the latest alarm.
            if (vehicleList[position].feeState != "1") {
                holder.llCallData.visibility = View.VISIBLE  //通话数据列表显示
                if (vehicleList[position].alarmType == ""){
                    holder.tvCallType.visibility = View.GONE
                    holder.tvCallTime.visibility = View.VISIBLE
                    holder.tvCallTime.text = "该车辆无触发报警，请继续保持"
                }else{
                    // Within the alarm case, the fee codes "", "5" and "6" show the second
                    // one-click button instead of the first. Other codes hide both buttons and
                    // show ivNext again.
                    if (vehicleList[position].feeState == "" ||vehicleList[position].feeState == "5"||vehicleList[position].feeState == "6") {
                        holder.tvOneClickNetworkTransfer2.visibility = View.VISIBLE
                        holder.tvOneClickNetworkTransfer.visibility = View.GONE
                        holder.ivNext.visibility = View.GONE
                    }else{
                        holder.tvOneClickNetworkTransfer2.visibility = View.GONE
                        holder.tvOneClickNetworkTransfer.visibility = View.GONE
                        holder.ivNext.visibility = View.VISIBLE
                    }
                    holder.tvCallType.visibility = View.VISIBLE
                    holder.tvCallTime.visibility = View.VISIBLE
                    // Example: alarmType "X" with lastAlarmTime "T" shows "[ X ]" and "最新报警时间 T".
                    holder.tvCallTime.text = "最新报警时间 "+vehicleList[position].lastAlarmTime
                    holder.tvCallType.text = "[ "+vehicleList[position].alarmType+" ]"
                }
            }else{
                holder.llCallData.visibility = View.GONE
            }
        } else {
            holder.llCallData.visibility = View.GONE
        }

        // The trajectory button shows for feeState "1" or "2", or for extendFlag "1". The video,
        // flow-recharge and annual-fee buttons below use the same condition, and the video button
        // also needs comboType "1". vvTrajectoryBg, vvVideoBg and vvFlowRechargeBg switch together
        // with tvVideo, tvFlowRecharge and tvAnnualFeeRenewal respectively.
        if (vehicleList[position].feeState == "1" || vehicleList[position].feeState == "2") {
            holder.tvTrajectory.visibility = View.VISIBLE
        }else{
            if (vehicleList[position].extendFlag == "1"){
                holder.tvTrajectory.visibility = View.VISIBLE
            }else{
                holder.tvTrajectory.visibility = View.GONE
            }
        }

        //视频中是否增费
        if (vehicleList[position].feeState == "1" || vehicleList[position].feeState == "2" ||vehicleList[position].extendFlag == "1") {
            if (vehicleList[position].comboType == "1" ) {
                holder.tvVideo.visibility = View.VISIBLE
                holder.vvTrajectoryBg.visibility = View.VISIBLE
            }else{
                holder.tvVideo.visibility = View.GONE
                holder.vvTrajectoryBg.visibility = View.GONE
            }
        }else{
            holder.tvVideo.visibility = View.GONE
            holder.vvTrajectoryBg.visibility = View.GONE
        }
        if (vehicleList[position].feeState == "1" || vehicleList[position].feeState == "2"|| vehicleList[position].extendFlag == "1") {
            holder.tvFlowRecharge.visibility = View.VISIBLE
            holder.vvVideoBg.visibility = View.VISIBLE
        }else{
            holder.tvFlowRecharge.visibility = View.GONE
            holder.vvVideoBg.visibility = View.GONE
        }
        if (vehicleList[position].feeState == "1" || vehicleList[position].feeState == "2"|| vehicleList[position].extendFlag == "1") {
           holder.tvAnnualFeeRenewal.visibility = View.VISIBLE
            holder.vvFlowRechargeBg.visibility = View.VISIBLE
        }else{
            holder.tvAnnualFeeRenewal.visibility = View.GONE
            holder.vvFlowRechargeBg.visibility = View.GONE
        }
        // 设置点击事件监听器

        holder.includeFl.setOnClickListener { view ->
            onRenewItemClick(currentFeeState,this@VehicleListAdapter,position,view)
        }
        //续费
        holder.tvAnnualFeeRenewal.setOnClickListener { view ->
            onCarStateItemClick(this@VehicleListAdapter,position,view)
        }
        //车辆详情
        holder.tvTrajectory.setOnClickListener { view ->
            onDetailItemClick(this@VehicleListAdapter,position,view)
        }
        //安装
        holder.tvFlowRecharge.setOnClickListener { view ->
            onInstallItemClick(this@VehicleListAdapter,position,view)
        }
        //视频监控处理
        holder.tvVideo.setOnClickListener { view ->
            onExtendItemClick(this@VehicleListAdapter,position,view)
        }
        //一键入网
        holder.tvOneClickNetworkTransfer.setOnClickListener { view ->
            onPlateFrameItemClick(this@VehicleListAdapter,position,view)
        }
        // Listeners are reattached on every bind and capture that bind's position; includeFl also
        // passes this row's currentFeeState to the renew handler. Both one-click buttons end up
        // calling onPlateFrameSelected with the same plate and frame arguments.
        holder.tvOneClickNetworkTransfer2.setOnClickListener {view->
            onPlateFrameCopyItemClick(this@VehicleListAdapter,position,view)
        }
    }

    private fun onPlateFrameCopyItemClick(adapter: VehicleListAdapter, position: Int, view: View) {
        // Plate and frame numbers go through string templates, so a null field arrives as the text
        // "null".
        listener?.onPlateFrameSelected("${vehicleList[position]?.licensePlateNumber}", "${vehicleList[position]?.frameNumber}")

    }

    //续费
    private fun onCarStateItemClick(adapter: VehicleListAdapter, position: Int, view: View) {
        // Reached from tvAnnualFeeRenewal. It forwards the plate number, the carComboState code
        // converted by LabelHolder.serviceStatusName, and extendFlag.
        listener?.onCarStateSelected(context, position, "${vehicleList[position].licensePlateNumber}",
            "${LabelHolder.serviceStatusName(vehicleList[position].carComboState)}", "${vehicleList[position].extendFlag}")

    }

    //续费跳转流程
    private fun onRenewItemClick(currentFeeState:String,adapter: VehicleListAdapter, position: Int, view: View) {
        // renewState stays "0" unless the row has currentFeeState "3" with monitorState "1", or
        // has monitorState "2". In those cases it becomes "1" only when orderStatus is empty.
        var renewState="0"

        if ((currentFeeState == "3" && vehicleList[position]?.monitorState == "1") || vehicleList[position].monitorState == "2") {
            // Examples: feeState "5", monitorState "1" and an empty orderStatus give "1".
            // monitorState "2" with orderStatus "A" gives "0". feeState "1" with monitorState "1"
            // keeps "0".
            renewState = if (TextUtils.isEmpty(TextFallbacks.emptyToString(vehicleList[position].orderStatus))) {
                "1"
            } else {
                "0"
            }
        }
        // annualFeeNum is passed as it is; every other field is turned into a template string.
        listener?.onRenewSelected(context, position, "${vehicleList[position].licensePlateNumber}",
            "${vehicleList[position].id}",
            "${vehicleList[position]?.locationUpdateTime}",
            "${vehicleList[position]?.location}",
            "${vehicleList[position]?.carBusinessLogicStatus}",
            "${vehicleList[position]?.comboType}",
            vehicleList[position].annualFeeNum,renewState)
    }

    //车辆详情
    private fun onDetailItemClick(adapter: VehicleListAdapter, position: Int, view: View) {
        // Reached from tvTrajectory; it forwards the plate number and extendFlag.
        listener?.onDetailSelected(context, position, "${vehicleList[position].licensePlateNumber}",
            "${vehicleList[position].extendFlag}")

    }

    //安装
    private fun onInstallItemClick(adapter: VehicleListAdapter, position: Int, view: View) {
        // Reached from tvFlowRecharge. It sends the same arguments as onCarStateItemClick, but to
        // a different callback.
        listener?.onInstallSelected(context, position, "${vehicleList[position].licensePlateNumber}",
            "${LabelHolder.serviceStatusName(vehicleList[position].carComboState)}", "${vehicleList[position].extendFlag}")

    }
    //视频处理
    private fun onExtendItemClick(adapter: VehicleListAdapter, position: Int, view: View) {
        // Reached from tvVideo; it sends the row id after the plate number and extendFlag.
        listener?.onExtendSelected(context,position,"${vehicleList[position].licensePlateNumber}",
            "${vehicleList[position].extendFlag}","${vehicleList[position].id}")
    }
    //一键入网
 private fun onPlateFrameItemClick(adapter: VehicleListAdapter, position: Int, view: View) {
     // Reached from tvOneClickNetworkTransfer; it makes the same call as
     // onPlateFrameCopyItemClick.
     listener?.onPlateFrameSelected("${vehicleList[position]?.licensePlateNumber}", "${vehicleList[position]?.frameNumber}")

    }
    /**
     * Inflates with the context stored by updateVehicles rather than the parent's. attachToRoot is
     * false because RecyclerView attaches the row itself, while parent still supplies the layout
     * params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleViewHolder {

        // 创建新的视图
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_vhicle_list, parent, false)
        return VehicleViewHolder(
            view
        )
    }

    /**
     * Reading an unassigned lateinit property throws, and the catch turns that into 0. With no
     * items, RecyclerView never calls onCreateViewHolder, so the unassigned context is never read
     * either.
     */
    override fun getItemCount() = try {
        vehicleList.size
    } catch (e: Exception) {
        0
    } // vehicleList is not set before updateVehicles is called

    /**
     * Keeps a single listener; a later call replaces the earlier one.
     */
    fun setListener(listener: VehicleItemListener) {
        this.listener = listener
    }
    /**
     * Callbacks receive plain strings built from the row's fields. Most also receive the adapter's
     * stored context and the position captured when the row was bound.
     */
    interface VehicleItemListener {
        fun onCarStateSelected(context: Context,position: Int,licensePlateNumber: String,carComboState: String,extendFlag: String)
        fun onDetailSelected(context: Context,position: Int,licensePlateNumber: String,extendFlag: String)//详情
        fun onInstallSelected(context: Context,position: Int,licensePlateNumber: String,carComboState: String,extendFlag: String)//安装
        fun onExtendSelected(context: Context,position: Int,licensePlateNumber: String,extendFlag: String,id: String)//补充视频
        fun onPlateFrameSelected(licensePlateNumber: String,frameNumber: String)//一键入网
        fun onRenewSelected(context: Context,position: Int,licensePlateNumber: String,id: String,
                            locationUpdateTime:String,location:String,carBusinessLogicStatus:String,
                            comboType:String,annualFeeNum:String,renewState:String)//续费跳转流程

    }

    /**
     * Looks up each child view once, when the row is inflated, so every later bind reuses the same
     * references.
     */
    class VehicleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvLicensePlateNumber: TextView = itemView.findViewById(R.id.tv_licensePlateNumber)
        var tvCarBusinessLogicStatus: TextView = itemView.findViewById(R.id.tv_carBusinessLogicStatus)
        var tvLocationUpdateTime: TextView = itemView.findViewById(R.id.tv_locationUpdateTime)
        var tvLocation: TextView = itemView.findViewById(R.id.tv_location)
        var tvCarState: TextView = itemView.findViewById(R.id.tv_car_state)
        var includeFl: AutoLinearLayout = itemView.findViewById(R.id.include_fl)
        var tvAnnualFeeRenewal: TextView = itemView.findViewById(R.id.tv_annual_fee_renewal)
        var tvTrajectory: TextView = itemView.findViewById(R.id.tv_trajectory)
        var tvFlowRecharge: TextView = itemView.findViewById(R.id.tv_flow_recharge)
        var tvVehicleState: TextView = itemView.findViewById(R.id.tv_vehicle_status)
        var llCarBusinessLogicStatus: AutoLinearLayout = itemView.findViewById(R.id.ll_carBusinessLogicStatus)
        var tvVideo: TextView = itemView.findViewById(R.id.tv_video)
        var llAddress: AutoLinearLayout = itemView.findViewById(R.id.ll_address)
        var llTime: AutoLinearLayout = itemView.findViewById(R.id.ll_time)
        var tvUnderMonitoring: TextView = itemView.findViewById(R.id.tv_under_monitoring)
        var tvSpeedCar: TextView = itemView.findViewById(R.id.tv_speed_car)
        var tvFeeState: TextView = itemView.findViewById(R.id.tv_fee_state)
        var tvLocationToast: TextView = itemView.findViewById(R.id.tv_location_toast)
        var tvMonitorToast: TextView = itemView.findViewById(R.id.tv_monitor_toast)
        var llButtonShow: AutoLinearLayout = itemView.findViewById(R.id.ll_button_show)
        var llCallData: AutoLinearLayout = itemView.findViewById(R.id.ll_call_data)
        var tvLocationTextShow: TextView = itemView.findViewById(R.id.tv_location_text_show)
        var vvTrajectoryBg: View = itemView.findViewById(R.id.vv_trajectory_bg)
        var vvVideoBg: View = itemView.findViewById(R.id.vv_video_bg)
        var vvFlowRechargeBg: View = itemView.findViewById(R.id.vv_flow_recharge_bg)//续费按钮
        var tvCallType: TextView = itemView.findViewById(R.id.tv_call_type)
        var tvCallTime: TextView = itemView.findViewById(R.id.tv_call_time)
        var tvOneClickNetworkTransfer : TextView = itemView.findViewById(R.id.tv_one_click_network_transfer)
        var tvOneClickNetworkTransfer2 : TextView = itemView.findViewById(R.id.tv_one_click_network_transfer_2)
        var vvFgBg: View = itemView.findViewById(R.id.vv_fg_bg)
        var ivNext: ImageView = itemView.findViewById(R.id.iv_next)
        var llInstalling: AutoLinearLayout = itemView.findViewById(R.id.ll_installing)

    }

}
