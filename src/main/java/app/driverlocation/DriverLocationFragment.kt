package app.driverlocation

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.binding.UiMapBinding
import app.datefilter.TravelSelectDialogFragment
import app.datefilter.VehiclePackageDialogFragment
import app.home.dialog.BadgeFormatter
import app.location.presenter.VehiclePresenter
import app.mvp.BaseMvpFragment
import app.ui.plate.ActionSheetFragment
import app.util.AesEncryptor
import app.util.ClickUtil
import app.util.CoordConverter
import app.util.DateUtils
import app.util.LabelHolder
import app.util.MmkvStore
import app.util.SpUtil
import app.util.TextFallbacks
import base.bean.JsonBean
import base.bean.OrderPreviewJson
import base.sliding.SlidingUpPanelLayout
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.LogoPosition
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.json.AssociatedVehiclesJson
import com.rennero.xlyk.app.home.json.AssociatedaVehicleJson
import com.rennero.xlyk.app.location.json.LocationJson
import com.rennero.xlyk.app.location.json.MultipleLicensePlatesJson
import com.rennero.xlyk.app.vehicle.bean.TravelBean
import com.rennero.xlyk.app.vehicle.bean.VehiclePackageTypeBean
import com.rennero.xlyk.app.vehicle.json.TerminalAnnualFeeJson
import config.ImageUrlConfig
import event.PlateSelectedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.RouterManager
import toast.ToastUtils
import vehicle.presenter.CarInfoView
import java.net.URLEncoder
import java.text.DecimalFormat

/**
 * 司机版定位（无挂靠公司的用户，主页第 3 个标签）：默认车辆在地图上的位置和信息面板，
 * 轨迹回放、车辆详情、流量充值、查看视频（按套餐状态）、多车查看、导航和分享。
 */
class DriverLocationFragment : BaseMvpFragment<VehiclePresenter>(), CarInfoView, View.OnClickListener {

    /**
     * Assigned in onCreateView before any other method reads it; every view access in this class
     * goes through it, so nothing may touch it before onCreateView runs.
     */
    private lateinit var binding: UiMapBinding
    /**
     * Taken from the map view in initMap; it stays null before then, which is why each map call
     * goes through the safe-call operator.
     */
    private var baiduMap: BaiduMap? = null
    /**
     * Holds the expired-package dialog so its own click listeners can dismiss it; each call to
     * showExpiredDialog replaces it.
     */
    private var dialog: AlertDialog? = null
    /**
     * One-shot location client created by navigate; the previous one is stopped before a new one
     * is made, and onDestroy stops it and sets this to null.
     */
    private var locationClient: LocationClient? = null

    /**
     * An empty value or the literal text "null" counts as no vehicle in checkCarSelected, which
     * blocks most panel actions.
     */
    var licensePlate = "" // 当前车牌号
    var carId = "" // 当前车辆id
    /**
     * Copied from the video travel data; "1" opens the video directly and skips the package state
     * check.
     */
    var extendFlag = ""
    /**
     * Last address from showLocation, sent to the vehicle details screen; it becomes a dash when
     * the server sends none.
     */
    var address = "" // 车辆地址
    /**
     * The user's own position, written only by the one-shot location callback in navigate; it
     * stays 0.0 until the first fix arrives.
     */
    var latitude = 0.0 // 我的位置
    var longitude = 0.0
    /**
     * Vehicle position after the CoordConverter call, left null until a location with a non-zero
     * latitude comes in.
     */
    var vehicleLatitude: Double? = null // 车辆位置
    var vehicleLongitude: Double? = null
    /**
     * Becomes "1" when rechargeVisibility shows a recharge button for any displayed package, and
     * is passed to the vehicle details screen as "isShowSh".
     */
    private var isShowSh = "0"
    /**
     * Package name used by the single-package recharge button; comboName2 and comboName3 serve the
     * first and second buttons of the two-package layout.
     */
    private var comboName = ""
    private var comboName2 = ""
    private var comboName3 = ""
    /**
     * Set when the renewal fee is confirmed, then sent again as "ids" from showOrderPreview, so it
     * must be written before createOrder is called.
     */
    private var orderIds = "" // 年费id

    override fun createPresenter(): VehiclePresenter = VehiclePresenter(this)

    /**
     * setListeners and initMap both read binding, so the inflate call has to come first.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = UiMapBinding.inflate(inflater, container, false)
        setListeners()
        initMap()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // onStart can run many times over the fragment's life, and registering the same subscriber
        // twice makes EventBus throw, so the check comes first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // The map view must get the fragment's lifecycle calls; onPause and onDestroy do the same
        // for their phases.
        binding.mapView.onResume()
        // Both requests are sent on every resume, so the panel reloads whenever the user comes
        // back from another screen.
        presenter?.loadUserInfo(requireContext())
        presenter?.loadDefaultVehicle(requireContext())
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    /**
     * The location client is stopped and the map cleared before the map view is destroyed, and the
     * EventBus subscription is removed last.
     */
    override fun onDestroy() {
        super.onDestroy()
        locationClient?.stop()
        locationClient = null
        baiduMap?.clear()
        binding.mapView.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Every button shares the single onClick handler, which tells them apart by view identity.
     */
    private fun setListeners() {
        val panel = binding.panel
        for (v in listOf(panel.trackButton, panel.trackButton2, panel.videoButton, panel.videoButton2,
            panel.detailsButton, panel.viewDataButton, panel.multiVehicleButton, panel.rechargeButton,
            panel.firstRechargeButton, panel.secondRechargeButton, binding.addVehicleButton, binding.switchVehicleButton,
            binding.shareButton, binding.navigationButton)) {
            v.setOnClickListener(this)
        }
        // Both overlays start hidden; showResult and showLocation decide later whether they
        // appear.
        binding.emptyLayout.visibility = View.GONE
        binding.offlineLayout.visibility = View.GONE
        binding.slidingPanel.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
            override fun onPanelSlide(panel: View?, slideOffset: Float) {
                // The 0.2 threshold swaps the layouts early in the slide: an offset of 0.1 keeps
                // the collapsed layout, 0.3 shows the expanded one.
                val up = slideOffset > 0.2
                binding.panel.arrowImage.setImageResource(if (up) R.drawable.icon_slide_up else R.drawable.icon_slide_down)
                binding.panel.collapsedLayout.visibility = if (up) View.GONE else View.VISIBLE
                binding.panel.expandedLayout.visibility = if (up) View.VISIBLE else View.GONE
            }

            // Left empty on purpose; only the slide offset drives the layout swap.
            override fun onPanelStateChanged(panel: View?, previousState: SlidingUpPanelLayout.PanelState?, newState: SlidingUpPanelLayout.PanelState?) {
            }
        })
    }

    private fun initMap() {
        baiduMap = binding.mapView.map
        binding.mapView.showZoomControls(false)
        binding.mapView.setLogoPosition(LogoPosition.logoPostionleftTop)
        baiduMap?.uiSettings?.setCompassEnabled(true)
        // The fixed start point at zoom 10 is shown until showLocation moves the camera to the
        // vehicle at zoom 18.
        baiduMap?.animateMapStatus(MapStatusUpdateFactory.newMapStatus(MapStatus.Builder().target(LatLng(23.13, 113.27)).zoom(10.0f).build()))
    }

    // 车辆数：没有车辆时显示添加车辆
    override fun showResult(title: String, message: String, result: JsonBean?) {
        // A successful reply whose data equals 0 shows the empty layout and makes the map fully
        // transparent without removing it; a non-200 reply changes nothing.
        if (title == "200" && result?.data == 0) {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.mapLayout.alpha = 0.0f
        } else if (title == "200") {
            binding.emptyLayout.visibility = View.GONE
            binding.mapLayout.alpha = 1.0f
        }
    }

    // 默认车辆
    override fun showAssociatedVehicleDetail(title: String, message: String, associatedVehicle: AssociatedaVehicleJson?) {
        val data = associatedVehicle?.data
        // The default vehicle only feeds its plate into showVehicle, which requests the rest.
        if (title == "200" && data != null) {
            showVehicle(data.licensePlateNumber)
        }
    }

    /**
     * Shared by the default-vehicle reply and by taps on markers in the multi-vehicle view, so
     * either path switches the whole panel to that plate.
     */
    private fun showVehicle(plate: String) {
        licensePlate = plate
        binding.titleText.text = plate
        binding.panel.plateText.text = plate
        presenter?.loadAssociatedVehicle(requireContext(), plate)
        presenter?.checkVehicle(requireContext(), plate)
    }

    // 车辆套餐信息
    @SuppressLint("SetTextI18n")
    override fun showAssociatedVehicle(title: String, message: String, associatedVehicle: AssociatedaVehicleJson?) {
        // A failed reply leaves the previous package panel in place.
        if (title != "200") {
            return
        }
        val data = associatedVehicle?.data
        // A null data or id becomes the text "null" here, and that text is what gets stored under
        // "carId" in MMKV.
        carId = data?.id.toString()
        MmkvStore.putString("carId", carId)
        val combos = data?.carComboList ?: emptyList()
        // Any package whose comboType is "1" shows both video buttons; otherwise they are hidden.
        val hasVideo = combos.any { TextFallbacks.emptyIfNull(it.comboType) == "1" }
        binding.panel.videoButton.visibility = if (hasVideo) View.VISIBLE else View.GONE
        binding.panel.videoButton2.visibility = if (hasVideo) View.VISIBLE else View.GONE
        // With zero packages both layouts are hidden; with three or more only the first two are
        // shown.
        binding.panel.singleComboLayout.visibility = if (combos.size == 1) View.VISIBLE else View.GONE
        binding.panel.doubleComboLayout.visibility = if (combos.size >= 2) View.VISIBLE else View.GONE
        // Reset before rechargeVisibility runs so a recharge flag left over from a previous
        // vehicle does not carry over.
        isShowSh = "0"
        if (combos.size == 1) {
            comboName = combos[0].comboName.toString()
            binding.panel.stateText.text = LabelHolder.serviceStatusName(combos[0].carComboState)
            // A missing SIM balance is shown through zeroIfNull with "M" appended.
            binding.panel.simLeftText.text = TextFallbacks.zeroIfNull(combos[0].simCardLeft) + "M"
            binding.panel.terminalText.text = LabelHolder.terminalTypeName(combos[0].terminalType)
            binding.panel.rechargeButton.visibility = rechargeVisibility(combos[0].carComboState)
        } else if (combos.size >= 2) {
            comboName2 = combos[0].comboName.toString()
            comboName3 = combos[1].comboName.toString()
            binding.panel.firstStateText.text = LabelHolder.serviceStatusName(combos[0].carComboState)
            binding.panel.firstSimLeftText.text = TextFallbacks.zeroIfNull(combos[0].simCardLeft) + "M"
            binding.panel.firstTerminalText.text = LabelHolder.terminalTypeName(combos[0].terminalType)
            binding.panel.firstRechargeButton.visibility = rechargeVisibility(combos[0].carComboState)
            binding.panel.secondStateText.text = LabelHolder.serviceStatusName(combos[1].carComboState)
            binding.panel.secondSimLeftText.text = TextFallbacks.zeroIfNull(combos[1].simCardLeft) + "M"
            binding.panel.secondTerminalText.text = LabelHolder.terminalTypeName(combos[1].terminalType)
            binding.panel.secondRechargeButton.visibility = rechargeVisibility(combos[1].carComboState)
        }
    }

    // 服务中、已过期的套餐可以充值流量
    private fun rechargeVisibility(carComboState: String?): Int {
        // Besides returning a visibility, this sets isShowSh as a side effect whenever the state
        // label is 服务中 or 已过期.
        val state = LabelHolder.serviceStatusName(carComboState)
        if (state == "服务中" || state == "已过期") {
            isShowSh = "1"
            return View.VISIBLE
        }
        return View.GONE
    }

    // 车辆定位
    @SuppressLint("SetTextI18n")
    override fun showLocation(title: String, message: String, location: LocationJson?) {
        // Only "200", "400" and "500" are handled; any other code leaves the panel unchanged.
        when (title) {
            "200" -> {
                // A success reply with no data returns early and keeps the previous values.
                val data = location?.data ?: return
                address = TextFallbacks.dashIfNull(data.adr)
                binding.panel.mileageText.text = "${TextFallbacks.emptyIfNull(data.mlileage.toString())}KM"
                // The acc field selects the label, its color and what the speed line shows; a
                // value other than "1" or "0" leaves those three views as they were.
                if (data.acc == "1") {
                    binding.panel.accText.text = "ACC关闭"
                    binding.panel.accText.setTextColor(Color.parseColor("#131313"))
                    binding.panel.speedText.text = TextFallbacks.dashIfNull(data.formatTime)
                } else if (data.acc == "0") {
                    binding.panel.accText.text = "ACC开启"
                    binding.panel.accText.setTextColor(Color.parseColor("#2E933A"))
                    binding.panel.speedText.text = "行驶速度：" + TextFallbacks.emptyIfNull(data.speed.toString()) + "km/h"
                }
                binding.panel.addressText.text = address
                binding.panel.gpsTimeText.text = TextFallbacks.dashIfNull(data.gpsTime)
                // Clearing before drawing removes the previous vehicle's marker, so only one
                // marker is shown.
                baiduMap?.clear()
                // A latitude of exactly 0.0 is treated as no fix: the map stays cleared, no marker
                // is drawn and the stored vehicle position keeps its old value.
                if (data.lat != 0.0) {
                    val position = CoordConverter.gcj02ToBd09(data.lat, data.lon)
                    vehicleLatitude = position.latitude
                    vehicleLongitude = position.longitude
                    addPlateMarker(position, licensePlate, data.direct)
                    baiduMap?.animateMapStatus(MapStatusUpdateFactory.newMapStatus(MapStatus.Builder().target(position).zoom(18.0f).build()))
                }
                // Any successful location reply hides the offline overlay and makes the map
                // visible again, even after showResult made it transparent.
                binding.offlineLayout.visibility = View.GONE
                binding.mapLayout.alpha = 1.0f
            }
            "400", "500" -> {
                // On failure the message is shown as a toast and the text fields are reset to
                // placeholders; the map is not cleared.
                ToastUtils.show(message)
                binding.panel.accText.text = "--"
                binding.panel.addressText.text = "--"
                binding.panel.gpsTimeText.text = "--"
                binding.panel.mileageText.text = "0"
            }
        }
    }

    /**
     * Track replies are drawn exactly like a single location reply.
     */
    override fun showLocationTrack(title: String, message: String, location: LocationJson?) {
        showLocation(title, message, location)
    }

    private fun addPlateMarker(position: LatLng, plate: String, direction: Double) {
        // The marker is an inflated layout shown as an info window, with the plate in tv_info1 and
        // tv_info3 hidden.
        val view = layoutInflater.inflate(R.layout.layout_vehicle_info, null)
        val text = view.findViewById<TextView>(R.id.tv_info1)
        view.findViewById<TextView>(R.id.tv_info3).visibility = View.GONE
        text.text = plate
        // direct is used as the rotation angle in degrees, so the plate label turns with the
        // heading.
        view.rotation = direction.toFloat()
        // Tapping the marker expands the sliding panel.
        view.setOnClickListener { binding.slidingPanel.panelState = SlidingUpPanelLayout.PanelState.EXPANDED }
        baiduMap?.showInfoWindows(listOf(InfoWindow(view, position, 0)))
    }

    // 多车查看
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PlateSelectedEvent?) {
        // The event's plates are turned into a comma list by string handling: a value that prints
        // as [A1, B2] becomes A1,B2, and every space is removed.
        val plates = event?.plates.toString().removePrefix("[").removeSuffix("]").replace(" ", "")
        presenter?.loadMultipleLicensePlates(requireContext(), plates)
    }

    override fun showMultipleLicensePlates(title: String, message: String, multipleLicensePlates: MultipleLicensePlatesJson?) {
        if (title != "200") {
            ToastUtils.show(message)
            return
        }
        // Previous markers are cleared before the new set is drawn.
        baiduMap?.clear()
        val bounds = LatLngBounds.Builder()
        val windows = ArrayList<InfoWindow>()
        // A null data list loops zero times, which leaves the window list empty, so the camera is
        // not moved.
        for (item in multipleLicensePlates?.data ?: emptyList()) {
            // Vehicles with a null or zero latitude are skipped with a toast and are not added to
            // the bounds.
            if (item.lat == null || item.lat == 0.0) {
                ToastUtils.show("车牌号" + item.plate + "经纬度为空")
                continue
            }
            val position = CoordConverter.gcj02ToBd09(item.lat!!, item.lon!!)
            val view = layoutInflater.inflate(R.layout.layout_vehicle_info, null)
            view.findViewById<TextView>(R.id.tv_info1).text = item.plate
            view.findViewById<TextView>(R.id.tv_info3).visibility = View.GONE
            // Tapping one vehicle's marker makes it the current vehicle through showVehicle.
            view.setOnClickListener { showVehicle(item.plate.toString()) }
            windows.add(InfoWindow(view, position, 0))
            bounds.include(position)
        }
        baiduMap?.showInfoWindows(windows)
        if (windows.isNotEmpty()) {
            // The bounds are fitted with 320 pixels of padding on every side, leaving room for the
            // info-window views around the edge points.
            baiduMap?.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds.build(), 320, 320, 320, 320))
        }
    }

    // 视频：按套餐状态处理
    override fun showTravels(title: String, message: String, travels: List<TravelBean>?) {
        if (title != "200") {
            ToastUtils.show(message)
            return
        }
        // Zero travels shows a toast, one travel is handled inline, and two or more open a
        // chooser.
        if (travels.isNullOrEmpty()) {
            ToastUtils.show("该车辆没有视频套餐")
        } else if (travels.size == 1) {
            val travel = travels[0]
            extendFlag = TextFallbacks.zeroIfNull(travel.extendFlag)
            // With extendFlag "1" the video opens without looking at the package state; any other
            // value goes through handleComboState.
            if (extendFlag == "1") {
                openVideo(travel.bsjTerminalNo.toString(), travel.cameraLine.toString())
            } else {
                // Absent fields become the text "null" through toString; showExpiredDialog checks
                // for that text before using the annual-fee id.
                handleComboState(travel.carComboState.toString(), licensePlate, travel.bsjTerminalNo.toString(),
                    travel.cameraLine.toString(), travel.orderAnnualFeeId.toString())
            }
        } else if (!ClickUtil.isFastClick()) {
            // With several travels, only the first one's flag is stored here.
            extendFlag = TextFallbacks.zeroIfNull(travels[0].extendFlag)
            val travelSelectDialog = TravelSelectDialogFragment()
            travelSelectDialog.setTravelData(travels.toMutableList(), licensePlate)
            // The transaction is committed before the listener is assigned, on the same thread;
            // the selection comes back through ComboSelectCallbackP.
            childFragmentManager.beginTransaction().add(travelSelectDialog, "").commit()
            travelSelectDialog.listener = ComboSelectCallbackP(travelSelectDialog, this)
        }
    }

    private fun openVideo(bsjTerminalNo: String, cameraLine: String) {
        RouterManager.getInstance().build("/ui/ViewVideoActivity2").withString("licensePlateNumber", licensePlate)
            .withString("bsjTerminalNo", bsjTerminalNo).withString("cameraLine", cameraLine).navigation()
    }

    /**
     * Matches the exact state labels: 服务中 opens the video, 已过期 offers renewal, the known inactive
     * states show explanations, and anything else asks the user to contact support.
     */
    fun handleComboState(carComboState: String, licensePlateNumber: String, bsjTerminalNo: String, cameraLine: String, orderAnnualFeeId: String) {
        when (carComboState) {
            "服务中" -> openVideo(bsjTerminalNo, cameraLine)
            "已过期" -> showExpiredDialog(orderAnnualFeeId)
            "拆机待注销", "已拆机" -> ToastUtils.show("该套餐服务为拆机待注销或已拆机")
            "待注销", "已注销", "停机保号" -> ToastUtils.show("该套餐服务为停机保号、待注销或已注销状态，请联系销售人员进行激活后再进行查询")
            else -> ToastUtils.show("请联系客服人员")
        }
    }

    // 套餐已过期弹窗：先续费
    private fun showExpiredDialog(orderAnnualFeeId: String) {
        // A new dialog is built on each call and stored in the field so the close and renew
        // handlers can dismiss it.
        dialog = AlertDialog.Builder(requireContext()).create()
        val view = View.inflate(requireContext(), R.layout.dialog_car_expire, null)
        view.findViewById<View>(R.id.ll_close).setOnClickListener { dialog?.dismiss() }
        view.findViewById<TextView>(R.id.title_pop).text = "当前套餐服务“已过期”请先进行"
        view.findViewById<TextView>(R.id.tv_goRenew).setOnClickListener {
            dialog?.dismiss()
            // An empty or "null" fee id means there is no annual order yet, so the package list is
            // requested instead; otherwise the unpaid order is checked directly.
            if (TextUtils.isEmpty(TextFallbacks.emptyIfNull(orderAnnualFeeId)) || orderAnnualFeeId == "null") {
                presenter?.loadVehiclePackages(requireContext(), licensePlate)
            } else {
                presenter?.checkUnpaidOrder(requireContext(), orderAnnualFeeId)
            }
        }
        dialog?.window?.setBackgroundDrawableResource(R.drawable.dialog_other_bg)
        dialog?.setView(view)
        dialog?.show()
    }

    override fun showVehiclePackages(title: String, message: String, vehiclePackages: List<VehiclePackageTypeBean>?) {
        if (title != "200") {
            ToastUtils.show(message)
        } else if (vehiclePackages != null && vehiclePackages.size == 1) {
            if (vehiclePackages[0].annualState == "3") {
                ToastUtils.show("该套餐服务已注销，请联系销售人员进行激活服务!")
            } else {
                presenter?.checkUnpaidOrder(requireContext(), vehiclePackages[0].id.toString())
            }
        } else if (!ClickUtil.isFastClick()) {
            val packageDialog = VehiclePackageDialogFragment()
            packageDialog.setPackageTypes(vehiclePackages?.toMutableList())
            childFragmentManager.beginTransaction().add(packageDialog, "").commit()
            packageDialog.listener = AnnualStateListenerP(packageDialog, this)
        }
    }

    // 年费续费价钱
    override fun showTerminalAnnualFee(title: String, message: String, terminalAnnualFee: TerminalAnnualFeeJson?) {
        if (title != "200") {
            ToastUtils.show(message)
            return
        }
        val feeDialog = AlertDialog.Builder(requireContext()).create()
        val view = View.inflate(requireContext(), R.layout.dialog_car_packet5, null)
        view.findViewById<View>(R.id.ll_close).setOnClickListener { feeDialog.dismiss() }
        // The pattern keeps two decimals and at least one integer digit, so 120.5 shows as 120.50
        // and 0.456 as 0.46.
        view.findViewById<TextView>(R.id.tv_renewFee).text = DecimalFormat("######0.00").format(terminalAnnualFee?.data?.annualAmount)
        view.findViewById<TextView>(R.id.tv_serviceExpirationTime).text = TextFallbacks.dashIfNull(terminalAnnualFee?.data?.expirationTime)
        view.findViewById<TextView>(R.id.btn_Confirm).setOnClickListener {
            feeDialog.dismiss()
            // Stored in the field before createOrder runs, because showOrderPreview sends it to
            // the confirm page later.
            orderIds = terminalAnnualFee?.data?.id.toString()
            presenter?.createOrder(requireContext(), LabelHolder.orderTypeCode("车辆管理年费续费"), orderIds, "")
        }
        feeDialog.window?.setBackgroundDrawableResource(R.drawable.dialog_other_bg)
        feeDialog.setView(view)
        feeDialog.show()
    }

    override fun showOrderPreview(title: String, message: String, orderPreview: OrderPreviewJson?) {
        val data = orderPreview?.data
        if (title == "200" && data != null) {
            // Only a success reply with data opens the confirm page; the amount, express and
            // discount fields are read with non-null assertions.
            RouterManager.getInstance().build("/ui/ConfirmOrderPageActivity").withString("shoppingPayType", LabelHolder.normalizeOrderType("10"))
                .withDouble("orderAmount", data.actualPayment!!).withDouble("express", data.express!!.toDouble())
                .withDouble("discountAmount", data.discount!!.toDouble()).withString("ids", orderIds)
                .withString("paymentInstructions", data.illustrate.toString()).navigation()
        } else {
            ToastUtils.show(message)
        }
    }

    /**
     * The next three view callbacks are implemented with empty bodies.
     */
    override fun showAssociatedVehicles(title: String, message: String, associatedVehicles: AssociatedVehiclesJson?) {
    }

    override fun showNoData(title: String, message: String) {
    }

    override fun showMessage(title: String, message: String) {
    }

    /**
     * Returns true when no vehicle is chosen, showing a toast; callers negate it before acting.
     */
    private fun checkCarSelected(): Boolean {
        if (TextUtils.isEmpty(licensePlate) || licensePlate == "null") {
            ToastUtils.show("请先选择车辆")
            return true
        }
        return false
    }

    // 我的位置，然后选择地图导航
    private fun navigate() {
        // Both location permissions are requested, and the flow goes on only when all of them are
        // granted.
        XXPermissions.with(requireActivity()).permission(Manifest.permission.ACCESS_FINE_LOCATION)
            .permission(Manifest.permission.ACCESS_COARSE_LOCATION).request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        ToastUtils.show("请开启定位权限")
                        return
                    }
                    // Any earlier client is stopped first, so at most one client is tracked at a
                    // time.
                    locationClient?.stop()
                    val client = LocationClient(requireContext())
                    locationClient = client
                    val option = LocationClientOption()
                    option.setCoorType("bd09ll")
                    // A single fix in bd09ll coordinates is requested, matching the map's
                    // coordinate type.
                    option.setOnceLocation(true)
                    client.setLocOption(option)
                    client.registerLocationListener(object : BDAbstractLocationListener() {
                        override fun onReceiveLocation(location: BDLocation?) {
                            // The listener removes itself and stops the client on the first
                            // callback; a null location keeps the old latitude and longitude.
                            client.unRegisterLocationListener(this)
                            client.stop()
                            location ?: return
                            latitude = location.latitude
                            longitude = location.longitude
                        }
                    })
                    client.start()
                    // The map picker opens right after start rather than after the fix, so it sees
                    // whatever the last completed fix left in the fields, 0.0 if none.
                    val mapDialog = BadgeFormatter()
                    childFragmentManager.beginTransaction().add(mapDialog, "").commit()
                    mapDialog.setListener(MapPickerListenerP(mapDialog, this@DriverLocationFragment))
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    ToastUtils.show("请开启定位权限")
                }
            })
    }

    override fun onClick(v: View) {
        val panel = binding.panel
        // Views are matched by identity; paired buttons in the collapsed and expanded layouts lead
        // to the same action.
        when (v) {
            panel.trackButton, panel.trackButton2 -> if (!checkCarSelected()) {
                RouterManager.getInstance().build("/ui/historicalTrackActivity").withString("licensePlate", licensePlate).navigation()
            }
            panel.videoButton, panel.videoButton2 -> if (!checkCarSelected()) {
                presenter?.loadTravels(requireContext(), carId)
            }
            panel.detailsButton, panel.viewDataButton -> if (!checkCarSelected()) {
                RouterManager.getInstance().build("/ui/vehicle_details").withString("licensePlateNumber", licensePlate)
                    .withString("id", carId).withString("location", address).withString("isShowSh", isShowSh).navigation()
            }
            panel.rechargeButton, panel.firstRechargeButton, panel.secondRechargeButton -> if (!checkCarSelected()) {
                // The single-package button uses comboName, while the two buttons of the
                // two-package layout use comboName2 and comboName3.
                val name = when (v) {
                    panel.firstRechargeButton -> comboName2
                    panel.secondRechargeButton -> comboName3
                    else -> comboName
                }
                RouterManager.getInstance().build("/ui/flowRechargeActivity").withString("licensePlateNumber", licensePlate)
                    .withString("comboName", name).navigation()
            }
            // Multi-vehicle and switch are opened even when no vehicle is selected.
            panel.multiVehicleButton, binding.switchVehicleButton ->
                RouterManager.getInstance().build("/ui/DriverVersionMultipleChoiceActivity").withString("licensePlateNumber", licensePlate).navigation()
            binding.addVehicleButton -> RouterManager.getInstance().build("/ui/addVehicleActivity").navigation()
            binding.navigationButton -> if (!checkCarSelected() && !ClickUtil.isFastClick()) navigate()
            binding.shareButton -> if (!checkCarSelected() && !ClickUtil.isFastClick()) {
                // The plate and the encrypted stored value are URL-encoded before being joined
                // into the query string; the time from DateUtils.now is appended as it is.
                val url = ImageUrlConfig.shareUrl() + "?carNo=" + URLEncoder.encode(licensePlate, "UTF-8") + "&time=" + DateUtils.now() +
                    "&carId=" + URLEncoder.encode(AesEncryptor.encrypt(SpUtil.getString(context, "Authorization", "")), "UTF-8")
                val shareDialog = ActionSheetFragment()
                childFragmentManager.beginTransaction().add(shareDialog, "").commit()
                // The share sheet gets the built URL through its listener, which is set after the
                // commit.
                shareDialog.setListener(ChargeDialogListenerP(shareDialog, this, url))
            }
        }
    }
}
