/*
 * Shows a fleet of vehicles as heading-rotated plate labels on a Baidu map, polls their positions
 * about every 29 seconds, and fills a sliding panel with details of one chosen vehicle. A
 * PlateSelectedEvent from EventBus sets the plate fields and calls presenter.queryMultiplePlates.
 * Its answer arrives in showMultipleLicensePlates, which redraws the markers, fits the camera,
 * narrows the plate list to the plates the server returned and asks for one plate's info. The
 * presenter answers through the VehicleInfoView callbacks: showAssociatedVehicle asks for a
 * location, and showLocation in turn asks for associated vehicles again. TimerHandler, the
 * companion-level countdownSeconds and the plateNumbers, useFirstPlate, selectedPlate and
 * pendingPlateRefresh fields are shared by these steps. The lifecycle methods must register
 * EventBus in onStart, start ticking in onResume, and remove all handler messages in onPause and
 * onDestroy.
 */
package app.driverlocation

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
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
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.json.AssociatedaVehicleJson
import com.rennero.xlyk.app.location.dp.OnlineCarDb
import com.rennero.xlyk.app.location.json.LocationJson
import com.rennero.xlyk.app.location.json.MultipleLicensePlatesJson
import com.rennero.xlyk.app.vehicle.bean.TravelBean
import com.rennero.xlyk.app.vehicle.bean.VehiclePackageTypeBean
import com.rennero.xlyk.app.vehicle.json.TerminalAnnualFeeJson
import com.rennero.xlyk.app.vehicle.json.VehicleJson
import com.rennero.xlyk.application.MyApplication
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import java.lang.ref.WeakReference
import java.net.URLEncoder
import java.text.DecimalFormat
import app.home.dialog.BadgeFormatter
import vehicle.presenter.VehicleInfoView
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal
import app.ui.plate.ActionSheetFragment
import app.driverlocation.ChargeDialogListener
import app.ui.plate.PlateSelectFragment
import app.datefilter.TravelSelectDialogFragment
import app.datefilter.VehiclePackageDialogFragment
import event.PlateSelectedEvent
import router.RouterManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import app.location.presenter.OrderFeePresenter
import app.mvp.BaseMvpFragment
import toast.ToastUtils
import app.util.AesEncryptor
import app.util.ClickUtil
import app.util.CoordConverter
import app.util.DateUtils
import app.util.GsonUtil
import app.util.LabelHolder
import app.util.Logger
import app.util.MmkvStore
import app.util.NetworkUtils
import app.util.SpUtil
import app.util.TextFallbacks
import app.binding.LocationFleetFragmentLayoutBinding
import config.ImageUrlConfig
import loading.LoadingDialog
import loading.LoadingDialogBuilder
import request.RequestSubscription

/**
 * MVP view for OrderFeePresenter and the single click listener for every panel and toolbar button.
 * Each presenter callback gets its request status as a string: "200" is success, while "400" and
 * "500" carry a message to show.
 */
class FleetLocationFragment : BaseMvpFragment<OrderFeePresenter>(), VehicleInfoView, View.OnClickListener {

    /**
     * Constants and state shared by every instance of the fragment and by the nested TimerHandler.
     */
    companion object {
        private const val MAX_VISIBLE_ITEMS = 8
        private val MSG_BASE = 100
        /**
         * Seconds left before the next poll. It lives in the companion object, so all instances
         * and the handler share one counter. onPause and the error results of showResult put it
         * back to 30.
         */
        private var countdownSeconds = 30
        /**
         * The only message code that TimerHandler acts on. Each handled message is one tick of the
         * countdown.
         */
        private val MSG_START_TIMER = 200
    }

    /**
     * Assigned in onCreateView before setListeners runs, so every view access in the callbacks
     * depends on onCreateView having happened.
     */
    lateinit var binding: LocationFleetFragmentLayoutBinding
    /**
     * Overlay bound to contentLayout. setListeners creates it with show() and hides it at once.
     * onMessageEvent shows it again, and the result callbacks hide it.
     */
    var pageDialog: LoadingDialog? = null
    /**
     * Overlay bound to the panel content. showSelectedPlate shows it while one plate's info is
     * loading, and the same callbacks that hide pageDialog hide it.
     */
    private var mapDialog: LoadingDialog? = null

    /**
     * Assigned only in queryCarListAndNavigate. The success and error callbacks of that request
     * dismiss it.
     */
    private lateinit var waitDialog: WaitDialog
    private var baiduMap: BaiduMap? = null
    private var dialogBuilder: AlertDialog.Builder? = null
    /**
     * The running car-list request, kept so that a back press on the wait dialog can cancel it.
     */
    private var requestSubscription: RequestSubscription? = null
    private var dialog: AlertDialog? = null
    /**
     * Last successful location payload. The details button forwards its id, gpsTime and adr.
     */
    var locationJson: LocationJson? = null
    /**
     * Heading of the plate entry being drawn. showMultipleLicensePlates overwrites it for every
     * entry, and addPlateMarker reads it to choose which label to show.
     */
    var direction: Double? = null
    /**
     * Set from the associated vehicle through toString(), so a missing plate also gives the
     * four-letter text null, the same as this default. The video routes forward this value.
     */
    var licensePlateNumber = "null" // 车牌号
    /**
     * Taken from the first row of the car-list response. The value "1" opens the video screen
     * directly and skips the combo-state check.
     */
    var extendFlag = ""
    var address = "" // 地址
    /**
     * longitude and latitude are set from the location payload in showLocation and may become null
     * there.
     */
    var longitude: Double? = 0.0 // 经度
    var latitude: Double? = 0.0 // 纬度
    /**
     * Map positions of the markers drawn by the last plate response, after coordinate conversion.
     * The list is cleared at the start of each response and used only to fit the camera.
     */
    var latLngs: MutableList<LatLng> = ArrayList() //经纬度集合
    /**
     * Annual-fee id stored just before createOrder, so that showOrderPreview can forward it to the
     * confirmation screen.
     */
    var orderIds = "" //年费订单id
    /**
     * Plate of the vehicle shown in the panel. The track, details, recharge and package-type
     * requests use it.
     */
    var licensePlate = "" // 选中的车牌号
    /**
     * Vehicle id of the panel's vehicle. showAssociatedVehicle also writes it to MMKV, and the
     * speeding-SMS button uses it to query travel data.
     */
    var carId: String = "" //车辆id
    var serviceType = "" //1:轨迹回放，2:超速
    /**
     * Comma-separated plates with no spaces; this is the set that the timer polls. It is set from
     * the event and then narrowed to the plates the server actually returned.
     */
    var plateNumbers = ""
    /**
     * Becomes "1" when the single combo or the first of two combos is in service or expired, and
     * is passed to the details screen.
     */
    var isShowSh = "0"
    /**
     * comboName belongs to the single-combo layout, and comboName2 and comboName3 to the first and
     * second combo of the two-combo layout. Each one goes with its own recharge button.
     */
    var comboName = "" //套餐名称
    var comboName2 = "" //套餐名称
    var comboName3 = "" //套餐名称
    /**
     * Comma-separated plate list that is saved into OnlineCarDb and handed to the multi-vehicle
     * screen. It is rebuilt only while pendingPlateRefresh is 0.
     */
    var licensePlateList: String = ""
    /**
     * selectedPlates and checkedPlates are scratch lists used to rebuild plateNumbers and
     * licensePlateList from a response.
     */
    var selectedPlates = ArrayList<String>()
    var checkedPlates = ArrayList<String>()
    var needsRefresh = true
    /**
     * Set to true only after both location permissions are granted. startAfterPermission does
     * nothing while it is false.
     */
    var locationPermitted: Boolean = false // 标记是否获取定位权限
    /**
     * Position from the one-shot location fix. It stays 0.0 until the first fix arrives.
     */
    var currentLatitude: Double = 0.0
    var currentLongitude: Double = 0.0
    /**
     * After a marker tap, useFirstPlate is false and every later poll re-queries selectedPlate,
     * which keeps the user's choice. A new plate event sets useFirstPlate back to true.
     */
    var selectedPlate = "" // 记录用户选中的车牌号（用于保持手动选中状态）
    var useFirstPlate = true // 标记是否自动选车牌（true=自动选列表中的车牌，false=用户手动选中）
    var defaultCenter: LatLng? = null // 页面默认地图中心
    /**
     * A value of 0 makes the next successful plate response rebuild licensePlateList and the saved
     * rows, then set this to 1. Timer polls therefore only redraw markers and do not rewrite the
     * stored list.
     */
    var pendingPlateRefresh = 0 // 车牌列表是否待刷新（0=待刷新，1=已刷新）

    /**
     * The base class takes its presenter from here. Passing this makes the fragment the target of
     * every show* callback.
     */
    override fun createPresenter(): OrderFeePresenter {
        return OrderFeePresenter(this)
    }

    /**
     * setListeners runs here, right after inflation, because it needs the map view and panel views
     * to build the overlays and the map.
     */
    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        binding = LocationFleetFragmentLayoutBinding.inflate(getLayoutInflater(), viewGroup, false)
        setListeners()
        return binding.root
    }

    /**
     * Map overlays are cleared before the MapView is destroyed. Removing all handler messages
     * stops further ticks and delayed marker-tap queries. EventBus is unregistered only here, so
     * the fragment keeps receiving plate events while it is stopped.
     */
    override fun onDestroy() {
        super.onDestroy()
        baiduMap?.clear()
        binding.mapView.onDestroy()
        
        // 清除所有延迟Runnable和Handler消息
        timerHandler.removeCallbacksAndMessages(null)
        
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PlateSelectedEvent?) {
        needsRefresh = true
        pageDialog?.show()
        binding.autoCardView.visibility = View.GONE
        Logger.log("FleetLocationFragment", event?.plates)
        // The plates' string form loses its first and last character and all spaces, so a list
        // printed as [A, B] becomes A,B. The same text is computed again for plateNumbers and
        // licensePlateList below. The query result arrives later, after those fields have been
        // set.
        presenter?.queryMultiplePlates(MyApplication.application, event?.plates.toString().substring(1,event?.plates.toString().length-1).replace(" ", ""))
        pendingPlateRefresh = 0 // 标记为待刷新
        plateNumbers = event?.plates.toString().substring(1,event?.plates.toString().length-1).replace(" ", "")
        licensePlateList = event?.plates.toString().substring(1,event?.plates.toString().length-1).replace(" ", "")
        useFirstPlate = true // 设置为自动选择
    }

    /**
     * Putting the countdown back to 30 and removing all messages means the next onResume starts a
     * full cycle and no polling runs while the fragment is hidden.
     */
    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
        countdownSeconds = 30
        // 清除所有定时任务
        timerHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Existing messages are removed before one immediate tick is sent, so only one tick chain
     * runs. With no plates selected, nothing is polled.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // 如果有车牌号，立即启动定时任务
        if (!TextUtils.isEmpty(plateNumbers)) {
            timerHandler.removeCallbacksAndMessages(null)
            timerHandler.sendEmptyMessage(MSG_START_TIMER)
        }
    }

    /**
     * The isRegistered check guards against registering twice when the fragment is started again,
     * since EventBus rejects a second registration of the same subscriber.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Reached after the speeding-SMS button queries travel data. On success it looks up the car
     * list for the current plate, then picks a video route with the travel list.
     */
    override fun showTravels(requestStatus: String, remarks: String, travelBeanList: List<TravelBean>?) {
        when (requestStatus) {
            "200" -> queryCarListAndNavigate(licensePlateNumber, travelBeanList)
            "400", "500" -> ToastUtils.show(remarks)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setListeners() {
        binding.panel.trackButton.setOnClickListener(this)
        binding.panel.speedingSmsButton.setOnClickListener(this)
        binding.panel.detailsButton.setOnClickListener(this)
        binding.panel.trackButton2.setOnClickListener(this)
        binding.panel.speedingSmsButton2.setOnClickListener(this)
        binding.panel.detailsButton2.setOnClickListener(this)
        binding.panel.multiVehicleButton.setOnClickListener(this)
        binding.panel.firstRechargeButton.setOnClickListener(this)
        binding.panel.secondRechargeButton.setOnClickListener(this)
        binding.panel.rechargeButton.setOnClickListener(this)
        binding.addVehicleButton.setOnClickListener(this)
        binding.chooseVehiclesButton.setOnClickListener(this)
        binding.plateSelectButton.setOnClickListener(this)
        binding.shareButton.setOnClickListener(this)
        binding.navigationButton.setOnClickListener(this)
        val loadingDialogBuilder = LoadingDialogBuilder.bind(binding.contentLayout)
        loadingDialogBuilder.loadingStyle(R.layout.layout_loading_dialog_style2)
        loadingDialogBuilder.hideCancel(true)
        loadingDialogBuilder.marginBottom(20)
        loadingDialogBuilder.touchOutClose(2000)
        loadingDialogBuilder.backgroundDrawableRes(R.color.colorTrans40333331)
        // show() creates the overlay and hide() right after keeps it invisible until a query shows
        // it.
        pageDialog = loadingDialogBuilder.show()
        pageDialog?.hide()
        val loadingDialogBuilder2 = LoadingDialogBuilder.bind(binding.panel.panelContent)
        loadingDialogBuilder2.loadingStyle(R.layout.layout_loading_dialog_style2)
        loadingDialogBuilder2.hideCancel(true)
        loadingDialogBuilder2.marginBottom(20)
        loadingDialogBuilder2.touchOutClose(2000)
        loadingDialogBuilder2.backgroundDrawableRes(R.color.colorTrans40333331)
        mapDialog = loadingDialogBuilder2.show()
        mapDialog?.hide()
        // initMap must run before the padding call, because baiduMap is assigned there and the
        // calls that follow it are null-safe no-ops without it.
        initMap()
        binding.mapView.showZoomControls(false)
        baiduMap?.setViewPadding(60, 0, 0, 0)
        binding.mapView.setLogoPosition(LogoPosition.logoPostionleftTop)
        binding.autoCardView.visibility = View.GONE
        binding.slidingPanel.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
            override fun onPanelSlide(panel: View?, slideOffset: Float) {
                // An offset above 0.2 counts as expanded: the expanded layout replaces the
                // collapsed one and the arrow icon changes. Smaller offsets switch back.
                if (slideOffset > 0.2) {
                    //往上滑动
                    binding.panel.arrowImage.setImageResource(R.drawable.icon_slide_up)
                    binding.panel.collapsedLayout.visibility = View.GONE
                    binding.panel.expandedLayout.visibility = View.VISIBLE
                } else {
                    //往下滑动
                    binding.panel.arrowImage.setImageResource(R.drawable.icon_slide_down)
                    binding.panel.collapsedLayout.visibility = View.VISIBLE
                    binding.panel.expandedLayout.visibility = View.GONE
                }
            }

            override fun onPanelStateChanged(panel: View?, previousState: SlidingUpPanelLayout.PanelState?, newState: SlidingUpPanelLayout.PanelState?) {
            }
        })
    }

    // 车牌选中
    @SuppressLint("SetTextI18n")
    override fun showMultipleLicensePlates(requestStatus: String, message: String, multipleLicensePlatesJson: MultipleLicensePlatesJson?) {
        // On success it rebuilds the whole map from the response, then the plate lists and the
        // panel query; the steps below depend on this order. "400" stops polling. "500" also
        // switches the map to the empty page.
        when (requestStatus) {
            "200" -> {
                // 先清空之前保存的车牌列表
                selectedPlates.clear()
                latLngs.clear()
                baiduMap?.clear()
                
                // A null data list is handled as empty, which leaves no points and sends the
                // camera to the default view.
                val dataList = multipleLicensePlatesJson?.data ?: emptyList()
                
                // 处理每个车牌数据
                for (i in dataList.indices) {
                    // An entry is drawn only if both coordinates exist and the latitude's text is
                    // not "0.0", so a latitude of exactly 0.0 counts as missing. A skipped entry
                    // gets a toast only when it has a plate.
                    if (dataList[i].lat != null && dataList[i].lon != null && TextFallbacks.emptyIfNull(dataList[i].lat.toString()) != "0.0") {
                        // The coordinates pass through CoordConverter before they are placed on
                        // the map or added to the bounds.
                        val gcj02ToBd09 = CoordConverter.gcj02ToBd09(dataList[i].lat!!, dataList[i].lon!!)
                        val latitude = gcj02ToBd09.latitude
                        val longitude = gcj02ToBd09.longitude
                        // Set before addPlateMarker because that method chooses its label from
                        // this field. At this point the field and the direction argument hold the
                        // same value.
                        direction = dataList[i].direct

                        // 车牌号
                        if (TextFallbacks.emptyIfNull(dataList[i].plate.toString()) == "") {
                            ToastUtils.show("车牌号为空")
                        }

                        Logger.log("FleetLocationFragment", "$latitude-------------$longitude")

                        // 添加车牌标记
                        val latLng = com.baidu.mapapi.model.LatLng(latitude, longitude)
                        // Entries that have coordinates must also carry direct, because the
                        // non-null assertion here requires it.
                        addPlateMarker(latLng, dataList[i].plate.toString(), dataList[i].direct!!)

                        latLngs.add(com.baidu.mapapi.model.LatLng(latitude, longitude))
                        
                    } else {
                        if (TextFallbacks.emptyIfNull(dataList[i].plate.toString()) != "") {
                            ToastUtils.show("车牌号" + dataList[i].plate + "经纬度为空")
                        }
                    }
                }
                
                // 计算地图边界
                val builder = LatLngBounds.Builder()
                for (i in 0 until latLngs.size) {
                    builder.include(LatLng(latLngs[i].latitude, latLngs[i].longitude))
                }
                
                // 根据经纬度数量设置地图缩放
                when (latLngs.size) {
                    0 -> {
                        baiduMap?.animateMapStatus(
                            MapStatusUpdateFactory.newMapStatus(
                                MapStatus.Builder()
                                    .target(LatLng(23.13, 113.27))
                                    .zoom(10.0f)
                                    .build()
                            )
                        )
                    }
                    1 -> {
                        baiduMap?.animateMapStatus(
                            MapStatusUpdateFactory.newMapStatus(
                                MapStatus.Builder()
                                    .target(LatLng(latLngs[0].latitude, latLngs[0].longitude))
                                    .zoom(18.0f)
                                    .build()
                            )
                        )
                    }
                    else -> {
                        baiduMap?.animateMapStatus(
                            MapStatusUpdateFactory.newLatLngBounds(
                                builder.build(), 320, 320, 320, 320
                            )
                        )
                    }
                }
                // 只对 plateNumbers 中实际存在于返回数据中的车牌进行统计
                selectedPlates.clear()
                // Keeps the input plates that appear in the response, in input order. For example,
                // plateNumbers A,B,C with data for A and C becomes A,C, so later polls skip B.
                val inputPlates = plateNumbers.replace(" ", "").split(",").toMutableList()
                val returnedPlates = dataList.map { it.plate }
                
                // 只保留实际成功查询到的车牌
                for (plate in inputPlates) {
                    if (plate in returnedPlates) {
                        selectedPlates.add(plate)
                    }
                }
                
                // 更新 plateNumbers 为实际成功的车牌
                plateNumbers = selectedPlates.toString().substring(1, selectedPlates.toString().length - 1).replace(" ", "")
                if (plateNumbers == "") {
                    ToastUtils.show("所选车牌号不一致!")
                }
                
                // 根据 useFirstPlate 标志决定查询哪个车牌
                val selectedPlatesList = plateNumbers.replace(" ", "").split(",")
                for (ef in selectedPlatesList.indices) {
                    if (ef == selectedPlatesList.size - 1) {
                        if (useFirstPlate) {
                            // 自动选择时，查询列表中最后一个车牌
                            presenter?.queryPlateInfo(MyApplication.application, selectedPlatesList[ef], true)
                        } else {
                            // 保持用户之前手动选中的车牌
                            presenter?.queryPlateInfo(MyApplication.application, selectedPlate, true)
                        }
                    }
                }

                // 车牌列表待刷新时更新
                if (pendingPlateRefresh == 0) {
                    // Each plate in licensePlateList is kept once if any returned entry carries
                    // it, in the list's own order. The saved OnlineCarDb rows are then replaced as
                    // a whole.
                    checkedPlates.clear()
                    val plates = licensePlateList.replace(" ", "").split(",")
                    // 只添加存在于返回数据中的车牌
                    for (i in plates.indices) {
                        for (data in dataList) {
                            if (data.plate == plates[i]) {
                                checkedPlates.add(plates[i])
                                break
                            }
                        }
                    }
                    licensePlateList = checkedPlates.toString().substring(1, checkedPlates.toString().length - 1).replace(" ", "")
                    // 标记刷新已完成，避免重复调用
                    pendingPlateRefresh = 1
                    // 更新数据库
                    LitePal.deleteAll(OnlineCarDb::class.java)
                    saveOnlineCars(licensePlateList)
                }            }
            "400" -> {
                // "400" clears the timer, so polling stops until onResume or a new plate event
                // sends a tick again.
                ToastUtils.show(message)
                // 清除定时器
                timerHandler.removeCallbacksAndMessages(null)
                pageDialog?.hide()
                mapDialog?.hide()
            }
            "500" -> {
                // Besides stopping polling, "500" hides the offline overlay, makes the map
                // transparent (it stays in the layout), shows the empty page and locks gestures
                // and panel dragging.
                ToastUtils.show(message)
                // 清除定时器
                timerHandler.removeCallbacksAndMessages(null)
                pageDialog?.hide()
                mapDialog?.hide()
                // 关闭离线遮罩，显示缺省页
                binding.offlineLayout.visibility = View.GONE
                binding.mapLayout.alpha = 0.0f
                binding.emptyLayout.visibility = View.VISIBLE
                setMapGesturesEnabled(false)
            }
        }
    }

    /**
     * Checks only the GPS provider. A device that has only network location enabled takes the
     * "open GPS settings" branch.
     */
    private fun checkGpsEnabled(): Boolean {
        val systemService = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return systemService.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * The status arrives in title. On success it opens order confirmation with the order type for
     * code "10", the amounts from the preview and the stored orderIds. actualPayment, express and
     * discount must be present because of the non-null assertions.
     */
    override fun showOrderPreview(title: String, message: String, orderPreviewJson: OrderPreviewJson?) {
        when (title) {
            "200" -> RouterManager.getInstance().build("/ui/ConfirmOrderPageActivity").withString("shoppingPayType", LabelHolder.normalizeOrderType("10")).withDouble("orderAmount", orderPreviewJson?.data?.actualPayment!!).withDouble("express", orderPreviewJson?.data?.express!!.toDouble()).withDouble("discountAmount", orderPreviewJson.data?.discount!!.toDouble()).withString("ids", orderIds).withString("paymentInstructions", orderPreviewJson?.data?.illustrate.toString()).navigation()
            "400", "500" -> ToastUtils.show(message)
        }
    }


    /**
     * On success the auto card is shown only while plates are selected. A data value of 0 shows
     * the offline overlay. Any other value shows the map when a plate is known, or the empty page
     * when none is. A null bean only hides the loaders.
     */
    override fun showResult(requestStatus: String, remarks: String, bean: JsonBean?) {
        when (requestStatus) {
            "200" -> {
                if (!TextUtils.isEmpty(plateNumbers)) {
                    binding.autoCardView.visibility = View.VISIBLE
                } else {
                    binding.autoCardView.visibility = View.GONE
                }
                pageDialog?.hide()
                mapDialog?.hide()
                if (bean != null) {
                    if (bean.data == 0) {
                        binding.offlineLayout.visibility = View.VISIBLE
                        binding.mapLayout.alpha = 0.0f
                        binding.emptyLayout.visibility = View.GONE
                        setMapGesturesEnabled(false)
                    } else {
                        if (TextFallbacks.emptyIfNull(licensePlateNumber) != "") {
                            binding.mapLayout.alpha = 1.0f
                            binding.offlineLayout.visibility = View.GONE
                            binding.emptyLayout.visibility = View.GONE
                            // 启用地图手势操作
                            setMapGesturesEnabled(true)
                        } else {
                            binding.mapLayout.alpha = 0.0f
                            binding.offlineLayout.visibility = View.GONE
                            binding.emptyLayout.visibility = View.VISIBLE
                            setMapGesturesEnabled(false)
                        }


                    }
                }
            }
            "400" -> {
                // "400" stops polling and resets the countdown. "500" below resets the countdown
                // and locks the map but leaves pending ticks running.
                pageDialog?.hide()
                mapDialog?.hide()
                // 清除所有定时回调
                timerHandler.removeCallbacksAndMessages(null)
                countdownSeconds = 30
                // 禁用地图手势操作
                setMapGesturesEnabled(false)
            }
            "500" -> {
                pageDialog?.hide()
                mapDialog?.hide()
                countdownSeconds = 30
                // 禁用地图手势操作
                setMapGesturesEnabled(false)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showLocation(requestStatus: String, message: String, locationJson: LocationJson?) {
        // On success it stores the payload, asks for associated vehicles and fills the panel. An
        // acc of "1" shows ACC closed with the GPS time in grey; "0" shows ACC open with the speed
        // in green; any other value leaves those views unchanged. Both error codes stop polling
        // and blank the fields, and "500" also hides the vehicle info layout.
        when (requestStatus) {
            "200" -> {
                address = TextFallbacks.dashIfNull(locationJson?.data?.adr).toString()
                longitude = locationJson?.data?.lon
                latitude = locationJson?.data?.lat
                this.locationJson = locationJson
                presenter?.loadAssociatedVehicles(MyApplication.application)
                // The payload field is read as mlileage and shown with a KM suffix.
                binding.panel.mileageText.setText("${TextFallbacks.emptyIfNull(locationJson?.data?.mlileage.toString())}KM")
                val acc = locationJson?.data?.acc ?: ""
                if (acc == "1") {
                    binding.panel.accText.text = "ACC关闭"
                    binding.panel.accText.setTextColor(Color.parseColor("#131313"))
                    binding.panel.speedText.text = TextFallbacks.dashIfNull(locationJson?.data?.formatTime)
                    binding.panel.speedText.setBackgroundResource(R.drawable.shape_location_bg2)
                    binding.panel.speedText.setTextColor(Color.parseColor("#757575"))
                } else if (acc == "0") {
                    binding.panel.accText.text = "ACC开启"
                    binding.panel.accText.setTextColor(Color.parseColor("#2E933A"))
                    binding.panel.speedText.text = "行驶速度：" + (TextFallbacks.emptyIfNull(locationJson?.data?.speed.toString()) + "km/h")
                    binding.panel.speedText.setBackgroundResource(R.drawable.shape_location_bg)
                    binding.panel.speedText.setTextColor(Color.parseColor("#2E933A"))
                }
                binding.panel.addressText.text = TextFallbacks.dashIfNull(locationJson?.data?.adr)
                binding.panel.gpsTimeText.text = TextFallbacks.dashIfNull(locationJson?.data?.gpsTime)
            }
            "400" -> {
                timerHandler.removeCallbacksAndMessages(null)
                presenter?.loadAssociatedVehicles(MyApplication.application)
                binding.panel.accText.text = "--"
                binding.panel.addressText.text = "--"
                binding.panel.gpsTimeText.text = "--"
                binding.panel.mileageText.text = "0"
                pageDialog?.hide()
                mapDialog?.hide()
            }
            "500" -> {
                timerHandler.removeCallbacksAndMessages(null)
                presenter?.loadAssociatedVehicles(MyApplication.application)
                binding.vehicleInfoLayout.visibility = View.GONE
                binding.panel.accText.text = "--"
                binding.panel.addressText.text = "--"
                binding.panel.gpsTimeText.text = "--"
                binding.panel.mileageText.text = "0"
                pageDialog?.hide()
                mapDialog?.hide()
            }
        }
    }
    
    /**
     * On success it shows a renewal dialog with the annual amount and an expiration date one year
     * later. Confirm creates the renewal order; close only dismisses.
     */
    override fun showTerminalAnnualFee(requestStatus: String, message: String, terminalAnnualFeeJson: TerminalAnnualFeeJson?) {
        when (requestStatus) {
            "200" -> {
                val alertDialogBuilder = AlertDialog.Builder(requireContext())
                val alertDialog = alertDialogBuilder.create()
                val inflate = View.inflate(requireContext(), R.layout.dialog_car_packet5, null)
                inflate.findViewById<View>(R.id.ll_close).setOnClickListener { view -> dismissCreatedDialog(alertDialog, view) }
                // The pattern gives at least one integer digit and exactly two decimals, so 0.5
                // shows as 0.50.
                inflate.findViewById<TextView>(R.id.tv_renewFee).text = DecimalFormat("######0.00").format(terminalAnnualFeeJson?.data?.annualAmount)
                val expirationTextView = inflate.findViewById<TextView>(R.id.tv_serviceExpirationTime)
                // The first four characters are parsed as the year and increased by one, and the
                // rest is appended unchanged. A null or non-numeric time is caught silently, and
                // the text view keeps its layout text.
                try {
                    // 到期年份加1
                    val expirationTime = terminalAnnualFeeJson?.data?.expirationTime
                    val year = Integer.parseInt(expirationTime?.substring(0, 4).toString()) + 1
                    expirationTextView.text = StringBuilder().append(year).append(expirationTime?.substring(4, expirationTime.length)).toString()
                } catch (e: Exception) {
                }
                inflate.findViewById<TextView>(R.id.btn_Confirm).setOnClickListener { view -> dismissCreatedDialog2(alertDialog, view, terminalAnnualFeeJson) }
                alertDialog.window?.setBackgroundDrawableResource(R.drawable.dialog_other_bg)
                alertDialog.setView(inflate)
                alertDialog.show()
            }
            "400", "500" -> ToastUtils.show(message)
        }
    }

    /**
     * orderIds is stored first so that showOrderPreview can forward the fee id once the order
     * preview comes back.
     */
    private fun dismissCreatedDialog2(createDialog: AlertDialog, view: View, terminalAnnualFeeJson: TerminalAnnualFeeJson?) {
        createDialog.dismiss()
        orderIds = terminalAnnualFeeJson?.data?.id.toString() //车辆年费id
        presenter?.createOrder(MyApplication.application, LabelHolder.orderTypeCode("车辆管理年费续费").toString(), orderIds, "")
    }

    private fun dismissCreatedDialog(createDialog: AlertDialog, view: View) {
        createDialog.dismiss()
    }

    /**
     * Exactly one package: a cancelled state ("3") only shows a toast, and any other state goes
     * straight to the annual-fee preview. A null list, an empty list or several packages open the
     * package picker, unless the tap was too fast.
     */
    override fun showVehiclePackages(requestStatus: String, message: String, vehiclePackageTypes: List<VehiclePackageTypeBean>?) {
        when (requestStatus) {
            "200" -> {
                if (vehiclePackageTypes != null && vehiclePackageTypes.size == 1) {
                    if (vehiclePackageTypes[0]?.annualState == "3") {
                        ToastUtils.show("该套餐服务已注销，请联系销售人员进行激活服务!")
                    } else {
                        // 年费预览
                        presenter?.previewAnnualFee(requireContext(), vehiclePackageTypes[0]?.id.toString())
                    }
                } else {
                    if (!ClickUtil.isFastClick()) {
                        val vehiclePackageDialog = VehiclePackageDialogFragment()
                        vehiclePackageDialog.setPackageTypes(vehiclePackageTypes?.toMutableList())
                        val supportFragmentManager = getFragmentManager()
                        val beginTransaction = supportFragmentManager?.beginTransaction()
                        beginTransaction?.add(vehiclePackageDialog, "")
                        beginTransaction?.commit()
                        // The listener is attached right after commit. The transaction runs
                        // asynchronously, so the dialog gets the listener before it can be used.
                        vehiclePackageDialog.listener = AnnualStateListener(vehiclePackageDialog, this@FleetLocationFragment)
                    }
                }
            }
            "400", "500" -> ToastUtils.show(message)
        }
    }

    // 展示车辆信息
    @SuppressLint("SetTextI18n")
    override fun showAssociatedVehicle(requestStatus: String, message: String, associatedaVehicleJson: AssociatedaVehicleJson?) {
        // On success it stores the vehicle id and plate, requests that plate's location and lays
        // out the combo section. Exactly one combo uses the single layout, two or more use the
        // double layout with the first two combos, and zero hides both layouts.
        when (requestStatus) {
            "200" -> {
                val data = associatedaVehicleJson?.data
                MmkvStore.putString("carId", data?.id.toString())
                licensePlateNumber = data?.licensePlateNumber.toString()
                carId = data?.id.toString()
                presenter?.queryLocation(requireContext(), data?.licensePlateNumber.toString())
                binding.panel.plateText.text = TextFallbacks.emptyIfNull(data?.licensePlateNumber)

                licensePlate = TextFallbacks.emptyIfNull(data?.licensePlateNumber).toString()
                var count = 0
                val carComboList = associatedaVehicleJson?.data?.carComboList
                // Counts the combos whose comboType is "1". Any such combo makes both speeding-SMS
                // buttons visible.
                for (g in 0 until (carComboList?.size ?: 0)) {
                    if (TextFallbacks.emptyIfNull(carComboList!![g].comboType) == "1") {
                        count += 1
                    }
                }

                // 判断是否有超速短信
                if (count != 0) {
                    binding.panel.speedingSmsButton.visibility = View.VISIBLE
                    binding.panel.speedingSmsButton2.visibility = View.VISIBLE
                } else {
                    binding.panel.speedingSmsButton.visibility = View.GONE
                    binding.panel.speedingSmsButton2.visibility = View.GONE
                }
                // A null combo list fails the first branch and reaches the non-null assertion in
                // the second. That exception lands in the catch, which hides both layouts.
                try {
                    when {
                        carComboList?.size == 1 -> {
                            binding.panel.singleComboLayout.visibility = View.VISIBLE
                            binding.panel.doubleComboLayout.visibility = View.GONE
                            comboName = carComboList[0].comboName.toString()
                            binding.panel.stateText.text = LabelHolder.serviceStatusName(carComboList[0].carComboState)

                            binding.panel.simLeftText.text = TextFallbacks.zeroIfNull(carComboList[0].simCardLeft.toString()) + "M"

                            binding.panel.terminalText.text = LabelHolder.terminalTypeName(carComboList[0].terminalType)

                            // The recharge button appears only for the in-service or expired label
                            // returned by serviceStatusName.
                            if (LabelHolder.serviceStatusName(carComboList[0].carComboState) == "服务中" || (LabelHolder.serviceStatusName(carComboList[0].carComboState)) == "已过期") {
                                binding.panel.rechargeButton.visibility = View.VISIBLE
                                isShowSh = "1"
                            } else {
                                binding.panel.rechargeButton.visibility = View.GONE
                            }
                        }
                        carComboList!!.size >= 2 -> {
                            binding.panel.singleComboLayout.visibility = View.GONE
                            binding.panel.doubleComboLayout.visibility = View.VISIBLE

                            comboName2 = carComboList[0].comboName.toString()
                            binding.panel.firstSimLeftText.text = TextFallbacks.zeroIfNull(carComboList[0].simCardLeft.toString()) + "M"

                            binding.panel.firstTerminalText.text = LabelHolder.terminalTypeName(carComboList[0].terminalType)

                            binding.panel.firstStateText.text = LabelHolder.serviceStatusName(carComboList[0].carComboState)
                            if (LabelHolder.serviceStatusName(carComboList[0].carComboState) == "服务中" || (LabelHolder.serviceStatusName(carComboList[0].carComboState)) == "已过期") {
                                binding.panel.firstRechargeButton.visibility = View.VISIBLE
                                isShowSh = "1"
                            } else {
                                binding.panel.firstRechargeButton.visibility = View.GONE
                            }


                            comboName3 = carComboList[1].comboName.toString()
                            binding.panel.secondSimLeftText.text =
                                TextFallbacks.zeroIfNull(carComboList[1].simCardLeft.toString()) + "M"

                            binding.panel.secondStateText.text = LabelHolder.serviceStatusName(carComboList[1].carComboState)

                            binding.panel.secondTerminalText.text = LabelHolder.terminalTypeName(carComboList[1].terminalType)

                            // For the second combo only its own recharge button is switched;
                            // isShowSh depends on the first combo.
                            if (LabelHolder.serviceStatusName(carComboList[1].carComboState) == "服务中" || (LabelHolder.serviceStatusName(carComboList[1].carComboState)) == "已过期") {
                                binding.panel.secondRechargeButton.visibility = View.VISIBLE
                            } else {
                                binding.panel.secondRechargeButton.visibility = View.GONE
                            }
                        }
                        else -> {
                            binding.panel.doubleComboLayout.visibility = View.GONE
                            binding.panel.singleComboLayout.visibility = View.GONE
                            isShowSh = "0"
                        }
                    }
                } catch (e: java.lang.Exception) {
                    binding.panel.doubleComboLayout.visibility = View.GONE
                    binding.panel.singleComboLayout.visibility = View.GONE
                }
            }
            "400", "500" -> {
                pageDialog?.hide()
                mapDialog?.hide()
            }

        }
    }

    private fun initMap() {
        // If the map view gives no map, the gesture and camera setup below is skipped entirely.
        baiduMap = binding.mapView.map
        if (baiduMap == null) return
        
        // 设置地图UI
        baiduMap?.uiSettings?.setCompassEnabled(true)
        
        // 默认禁用地图手势操作，直到有车牌数据
        setMapGesturesEnabled(false)
        
        // 设置默认地图中心
        defaultCenter = LatLng(23.13, 113.27)
        baiduMap?.animateMapStatus(
            MapStatusUpdateFactory.newMapStatus(
                MapStatus.Builder()
                    .target(defaultCenter)
                    .zoom(10.0f)
                    .build()
            )
        )
    }

    // 按套餐状态处理视频查看
    fun handleCarComboState(carComboState: String, licensePlateNumber: String, bsjTerminalNo: String, cameraLine: String, orderAnnualFeeId: String) {
        // The combo state labels: in service opens live video, expired opens the renewal prompt,
        // dismantled states and suspended or cancelled states get explaining toasts, and anything
        // else points to customer service.
        when (carComboState) {
            "服务中" -> RouterManager.getInstance().build("/ui/ViewVideoActivity2").withString("licensePlateNumber", licensePlateNumber).withString("bsjTerminalNo", bsjTerminalNo).withString("cameraLine", cameraLine).navigation()
            "已过期" -> showExpiredDialog(orderAnnualFeeId)
            "拆机待注销", "已拆机" -> ToastUtils.show("该套餐服务为拆机待注销或已拆机")
            "待注销", "已注销", "停机保号" -> {
                ToastUtils.show("该套餐服务为停机保号、待注销或已注销状态，请联系销售人员进行激活后再进行查询")
                return
            }
            else -> ToastUtils.show("请联系客服人员")
        }
    }

    // 车队列表调用
    private fun queryCarListAndNavigate(plate: String, travelBeanList: List<TravelBean>?) {
        // Fetches the car list filtered by the plate, without cache and with the stored
        // Authorization header. A back press on the wait dialog cancels the request through
        // requestSubscription.
        waitDialog = WaitDialog.show("").setOnBackPressedListener { dialog: WaitDialog -> cancelRequestOnBack(dialog) }

        requestSubscription = EasyHttp.get("usercar/car/carList").headers("Authorization", SpUtil.getString(context, "Authorization", "")).params("keyWord", plate).cacheKey("").cacheMode(CacheMode.NO_CACHE).execute(object : SimpleCallBack<String>() {
            override fun onSuccess(response: String) {
                waitDialog.doDismiss()
                Logger.log("DriverLocationFragment", "车辆列表--$response")
                try {
                    val vehicleJson = GsonUtil.fromJson(response, VehicleJson::class.java)
                    if (vehicleJson?.code == 200) {
                        // Read from the first row. An empty row list makes get(0) throw, which the
                        // catch below turns into the query-failed toast.
                        extendFlag = TextFallbacks.zeroIfNull(vehicleJson.data.pageData?.rows?.get(0)?.extendFlag.toString()).toString()
                        if (travelBeanList != null) {
                            // One travel entry is routed directly, either to video when extendFlag
                            // is "1" or through handleCarComboState. Several entries open the
                            // travel picker. A null list does nothing further.
                            if (travelBeanList.size == 1) {
                                if (extendFlag == "1") {
                                    RouterManager.getInstance().build("/ui/ViewVideoActivity2").withString("licensePlateNumber", licensePlateNumber).withString("bsjTerminalNo", travelBeanList[0]?.bsjTerminalNo.toString()).withString("cameraLine", travelBeanList[0]?.cameraLine.toString()).navigation()
                                } else {
                                    handleCarComboState(travelBeanList[0]?.carComboState.toString(), licensePlateNumber, travelBeanList[0]?.bsjTerminalNo.toString(), travelBeanList[0]?.cameraLine.toString(), travelBeanList[0]?.orderAnnualFeeId.toString())
                                }
                            } else {
                                if (!ClickUtil.isFastClick()) {
                                    val travelSelectDialog = TravelSelectDialogFragment()
                                    travelSelectDialog.setTravelData(travelBeanList?.toMutableList(), licensePlateNumber)
                                    val supportFragmentManager = getFragmentManager()
                                    val beginTransaction = supportFragmentManager?.beginTransaction()
                                    beginTransaction?.add(travelSelectDialog, "")
                                    beginTransaction?.commit()
                                    travelSelectDialog.listener = ComboSelectCallback(travelSelectDialog, this@FleetLocationFragment)
                                }
                            }
                        }
                    } else {
                        ToastUtils.show(vehicleJson?.msg)
                    }
                } catch (e: Exception) {
                    ToastUtils.show("查询失败")
                    Logger.log("DriverLocationFragment", "车辆列表Json解析失败")
                }
            }

            // Tells a dropped connection apart from a server error by checking connectivity after
            // the failure.
            override fun onError(e: ApiException) {
                waitDialog.doDismiss()
                if (!NetworkUtils.isConnected(MyApplication.application)) {
                    ToastUtils.show("断网了，请检查网络设置")
                } else {
                    ToastUtils.show("服务器繁忙，请稍后重试")
                }
            }
        })
    }

    /**
     * 套餐已过期弹窗
     */
    private fun showExpiredDialog(orderAnnualFeeId: String) {
        // The builder and dialog are kept in fields so that the two click handlers can dismiss
        // them. Each call replaces the previous ones.
        dialogBuilder = AlertDialog.Builder(requireContext())
        dialog = dialogBuilder?.create()
        val inflate = View.inflate(requireContext(), R.layout.dialog_car_expire, null)
        inflate.findViewById<View>(R.id.ll_close).setOnClickListener { v: View? -> onDismissExpiredClick(v) }
        inflate.findViewById<TextView>(R.id.title_pop).text = "当前套餐服务“已过期”请先进行"
        inflate.findViewById<TextView>(R.id.tv_goRenew).setOnClickListener { v: View? -> onConfirmExpiredClick(orderAnnualFeeId, v) }
        dialog?.window?.setBackgroundDrawableResource(R.drawable.dialog_other_bg)
        dialog?.setView(inflate)
        dialog?.show()
    }

    private fun onDismissExpiredClick(v: View?) {
        dialog?.dismiss()
    }

    /**
     * With no fee id it first asks for package types, and the answer goes through
     * showVehiclePackages. With an id it previews the renewal fee directly.
     */
    private fun onConfirmExpiredClick(orderAnnualFeeId: String, v: View?) {
        dialog?.dismiss()
        if (TextUtils.isEmpty(TextFallbacks.emptyIfNull(orderAnnualFeeId))) {
            presenter?.queryPackageTypes(MyApplication.application, licensePlate)
        } else {
            presenter?.previewAnnualFee(requireContext(), orderAnnualFeeId)
        }
    }

    // 动态权限申请
    private fun requestLocationPermission() {
        // Asks for fine and coarse location together. A denial offers a jump to the app's
        // permission settings. A partial grant only shows a toast. A full grant marks the flag and
        // continues.
        XXPermissions.with(requireActivity()).permission(Manifest.permission.ACCESS_FINE_LOCATION).permission(Manifest.permission.ACCESS_COARSE_LOCATION).request(object : OnPermissionCallback {

            override fun onDenied(permissions: List<String>, never: Boolean) {
                MaterialDialog.Builder(requireContext()).iconRes(R.drawable.icon_dialog_logo).cancelable(false).title("提示").content("前往设置开启定位权限？").positiveText("确定").negativeText("取消").positiveColor(Color.parseColor("#FF6528")).negativeColor(Color.parseColor("#FF6528")).onPositive { materialDialog: MaterialDialog?, dialogAction: DialogAction? ->
                    XXPermissions.startPermissionActivity(MyApplication.application, permissions)
                }.show()
            }

            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                if (!allGranted) {
                    ToastUtils.show("请开启定位权限")
                } else {
                    locationPermitted = true
                    startAfterPermission()
                }
            }
        })
    }

    private fun startAfterPermission() {
        if (locationPermitted) {
            // With GPS on, background location is requested next, and either outcome starts
            // locating. With GPS off, a dialog opens the system location settings with request
            // code 1315.
            if (checkGpsEnabled()) {
                XXPermissions.with(requireActivity()).permission(Manifest.permission.ACCESS_BACKGROUND_LOCATION).request(object : OnPermissionCallback {
                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        startLocation()
                    }

                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                        startLocation()
                    }
                })
            } else {
                MaterialDialog.Builder(requireContext()).iconRes(R.drawable.icon_dialog_logo).cancelable(false).title("提示").content("请开启GPS定位权限？").positiveText("确定").negativeText("取消").positiveColor(Color.parseColor("#FF6528")).negativeColor(Color.parseColor("#FF6528")).onPositive { materialDialog: MaterialDialog?, dialogAction: DialogAction? ->
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).also {
                        startActivityForResult(it, 1315)
                    }
                }.show()
            }
        }
    }

    /**
     * Starts a one-shot high-accuracy fix in bd09ll and opens the BadgeFormatter dialog with a
     * MapPickerListener.
     */
    fun startLocation() {
        binding.mapView.setLogoPosition(LogoPosition.logoPostionleftTop)
        val locationClient = LocationClient(requireContext())
        val locationOption = LocationClientOption()
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
        locationOption.setOpenGps(true)
        locationOption.setCoorType("bd09ll")
        locationOption.setScanSpan(1000)
        locationOption.setEnableSimulateGps(false)
        // onceLocation makes the client report one fix, so the one-second scan span does not lead
        // to repeated updates here.
        locationOption.setOnceLocation(true)
        locationOption.setIsNeedAddress(true)
        locationClient.setLocOption(locationOption)

        // 监听位置发生变化
        locationClient.registerLocationListener(object : BDAbstractLocationListener() {
            // The listener unregisters itself and stops the client on the first callback. A null
            // location leaves the current coordinates unchanged.
            override fun onReceiveLocation(bDLocation: BDLocation?) {
                locationClient.unRegisterLocationListener(this)
                locationClient.stop()
                bDLocation ?: return
                currentLatitude = bDLocation.latitude
                currentLongitude = bDLocation.longitude
            }
        })
        locationClient.start()

        // The dialog opens without waiting for the fix, so the current coordinates may still be
        // 0.0 or from an earlier fix when it appears.
        val mapPickerDialog = BadgeFormatter()
        val activity = requireActivity()
        val supportFragmentManager = activity.supportFragmentManager
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.add(mapPickerDialog, "")
        beginTransaction.commit()

        mapPickerDialog.setListener(MapPickerListener(mapPickerDialog, this))
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View) {
        when (v) {
            // The share link carries the URL-encoded plate, the current time and the
            // AES-encrypted, URL-encoded Authorization value in carId. The log keeps only the text
            // before carId.
            binding.shareButton -> {
                val encode = URLEncoder.encode(licensePlateNumber, "UTF-8")
                val time = DateUtils.now().toString()
                val encryptedAuthorization = URLEncoder.encode(AesEncryptor.encrypt(SpUtil.getString(context, "Authorization", "")), "UTF-8")
                val url = ImageUrlConfig.shareUrl() + "?carNo=" + encode + "&time=" + time + "&carId=" + encryptedAuthorization
                Logger.log("FleetLocationFragment", "分享链接----" + url.substringBefore("&carId="))
                // 分享弹窗
                if (!ClickUtil.isFastClick()) {
                    val shareDialog = ActionSheetFragment()
                    val supportFragmentManager = getFragmentManager()
                    val beginTransaction = supportFragmentManager?.beginTransaction()
                    beginTransaction?.add(shareDialog, "")
                    beginTransaction?.commit()
                    
                    // 设置监听器
                    shareDialog.setListener(ChargeDialogListener(shareDialog, this@FleetLocationFragment, url))
                }
            }

            // The plate dialog is seeded with the currently polled plates. The listener is
            // attached after commit, which is asynchronous.
            binding.plateSelectButton -> {
                // 车牌选择弹框输入
                if (!ClickUtil.isFastClick()) {
                    val plateInputDialog = PlateSelectFragment()
                    val supportFragmentManager = getFragmentManager()
                    val beginTransaction = supportFragmentManager?.beginTransaction()
                    beginTransaction?.add(plateInputDialog, "")
                    beginTransaction?.commit()
                    plateInputDialog.setPlateNumber(plateNumbers)
                    // 设置删除回调
                    plateInputDialog.setListener(PlateInputListener(plateInputDialog, this@FleetLocationFragment))
                }
            }

            binding.navigationButton -> {
                if (!ClickUtil.isFastClick()) {
                    // The first tap shows a notice and records "location_one" after it is read.
                    // Later taps go straight to the permission request.
                    val locationNoticeRead = SpUtil.getString(requireContext(), "location_one", "")
                    if (locationNoticeRead == "") {
                        MaterialDialog.Builder(requireContext()).iconRes(R.drawable.icon_dialog_logo).cancelable(false).title("提示").content("开启导航需要GPS定位权限和后台访问定位权限？").positiveText("已阅读").negativeText("拒绝").positiveColor(Color.parseColor("#FF6528")).negativeColor(Color.parseColor("#FF6528")).onPositive { materialDialog: MaterialDialog?, dialogAction: DialogAction? ->
                            SpUtil.putString(requireContext(), "location_one", "已阅读")
                            requestLocationPermission()
                        }.show()
                    } else {
                        requestLocationPermission()
                    }
                }
            }

            else -> if (v == binding.panel.speedingSmsButton || v == binding.panel.speedingSmsButton2) { // 超速短信
                serviceType = "2"
                if (!checkCarSelected()) {
                    presenter?.queryTravelList(requireContext(), carId)
                }
            } else if (v == binding.panel.trackButton || v == binding.panel.trackButton2) {
                serviceType = "1"
                if (!checkCarSelected()) {
                    RouterManager.getInstance().build("/ui/historicalTrackActivity").withString("licensePlate", licensePlate).navigation()
                }
            } else if (v == binding.panel.multiVehicleButton) { // 多车查询
                RouterManager.getInstance().build("/ui/MultipleChoiceVehiclesActivity").withString("licensePlateNumber", licensePlateList).navigation()
            } else if (v == binding.panel.detailsButton || v == binding.panel.detailsButton2) { // 车辆详情
                if (!checkCarSelected()) {
                    RouterManager.getInstance().build("/ui/vehicle_details").withString("licensePlateNumber", licensePlate).withString("id", locationJson?.data?.id).withString("locationUpdateTime", locationJson?.data?.gpsTime).withString("location", locationJson?.data?.adr).withString("isShowSh", isShowSh).navigation()
                }
            } else if (v == binding.panel.firstRechargeButton) { // 流量充值
                if (!checkCarSelected()) {
                    RouterManager.getInstance().build("/ui/flowRechargeActivity").withString("licensePlateNumber", licensePlate).withString("comboName", comboName2).navigation()
                }
            } else if (v == binding.panel.secondRechargeButton) { // 流量充值
                if (!checkCarSelected()) {
                    RouterManager.getInstance().build("/ui/flowRechargeActivity").withString("licensePlateNumber", licensePlate).withString("comboName", comboName3).navigation()
                }
            } else if (v == binding.panel.rechargeButton) { // 流量充值
                if (!checkCarSelected()) {
                    RouterManager.getInstance().build("/ui/flowRechargeActivity").withString("licensePlateNumber", licensePlate).withString("comboName", comboName).navigation()
                }
            } else if (v == binding.addVehicleButton) {
                RouterManager.getInstance().build("/ui/addVehicleActivity").navigation()
            } else if (v == binding.chooseVehiclesButton) {
                RouterManager.getInstance().build("/ui/MultipleChoiceVehiclesActivity").navigation()
            }
        }
    }

    /**
     * Called when the wait dialog gets a back press. It cancels the running car-list request.
     */
    private fun cancelRequestOnBack(waitDialog: WaitDialog): Boolean {
        EasyHttp.cancelSubscription(requestSubscription)
        return true
    }

    /**
     * Saves one OnlineCarDb row per comma-separated entry. An empty list still yields one row with
     * empty text.
     */
    private fun saveOnlineCars(licenseList: String) {
        val cars = licenseList.split(",")
        for (car in cars) {
            OnlineCarDb(car).save()
        }
    }
    
    /**
     * 启用/禁用地图手势操作
     * @param enabled true=启用，false=禁用
     */
    private fun setMapGesturesEnabled(enabled: Boolean) {
        // Rotation and overlook stay disabled whatever the flag is. Only zooming, scrolling and
        // panel dragging follow it.
        baiduMap?.uiSettings?.setRotateGesturesEnabled(false) // 禁用旋转手势
        baiduMap?.uiSettings?.setOverlookingGesturesEnabled(false) // 禁用俯视手势
        baiduMap?.uiSettings?.setZoomGesturesEnabled(enabled) // 缩放手势
        baiduMap?.uiSettings?.setScrollGesturesEnabled(enabled) // 拖动手势
        binding.slidingPanel.setTouchEnabled(enabled) // 设置滑动面板是否可拖动
    }
    
    /**
     * 处理车牌标记点击事件
     */
    private fun onMarkerClick(plate: String, view: View) {
        // A marker tap forwards the plate to showSelectedPlate.
        showSelectedPlate(plate)
    }
    
    /**
     * 添加车牌标记到地图
     * @param position 经纬度
     * @param plateNumber 车牌号
     * @param direction 方向角度
     */
    @SuppressLint("SetTextI18n")
    private fun addPlateMarker(position: LatLng, plateNumber: String, direction: Double) {

        // Without a map no marker is drawn. Each call builds a new one-item list, so
        // showInfoWindows gets a single window.
        if (baiduMap == null) return
        
        val overlays = ArrayList<InfoWindow>()
        overlays.clear()
        Logger.log("FleetLocationFragment", position.latitude.toString() + "--------" + position.longitude)
        
        val inflate = layoutInflater.inflate(R.layout.layout_vehicle_info, null)
        val textView1 = inflate.findViewById<TextView>(R.id.tv_info1)
        val textView3 = inflate.findViewById<TextView>(R.id.tv_info3)
        
        // 根据方向设置文字显示
        if (this.direction != null) {
            val deg = this.direction
            if (deg != null) {
                // Headings from 0 to 105 and above 259 show the plain label. Headings from 106 to
                // 259 show the second label, flipped 180° on both axes. A value between the
                // ranges, such as 105.5, falls to the plain label.
                if (deg in 0.0..105.0) {
                    textView1.rotationY = 0f
                    textView1.rotationX = 0f
                    textView1.visibility = View.VISIBLE
                    textView3.visibility = View.GONE
                } else if (deg in 106.0..259.0) {
                    textView3.rotationY = 180f
                    textView3.rotationX = 180f
                    textView1.visibility = View.GONE
                    textView3.visibility = View.VISIBLE
                } else {
                    textView1.rotationY = 0f
                    textView1.rotationX = 0f
                    textView1.visibility = View.VISIBLE
                    textView3.visibility = View.GONE
                }
            }
        }
        
        textView1.text = plateNumber
        textView3.text = plateNumber
        // The whole view turns by the heading. A flip on both axes equals a 180° turn in the
        // plane, so a heading of 200 leaves the flipped label turned by 20° overall and the text
        // stays close to upright.
        inflate.rotation = direction.toFloat()
        
        val infoWindow = InfoWindow(inflate, position, 0)
        overlays.add(infoWindow)
        baiduMap?.showInfoWindows(overlays)
        
        // 设置车牌点击事件
        inflate.setOnClickListener { view -> onMarkerClick(plateNumber, view) }
    }

    /**
     * 显示选中的车牌
     */
    private fun showSelectedPlate(plate: String) {
        Logger.log("FleetLocationFragment", "选中的车牌号------$plate")
        
        // The loader shows at once, and the query runs 100 ms later. Posting on timerHandler means
        // onPause or onDestroy also cancels a pending tap.
        mapDialog?.show()
        
        timerHandler.postDelayed({
            // 展开信息面板
            binding.slidingPanel.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
            // 记录选中的车牌号
            selectedPlate = plate
            // 设置为非自动选择模式（用户手动选中的车牌）
            useFirstPlate = false
            // 查询该车牌的信息
            presenter?.queryPlateInfo(MyApplication.application, plate, true)
        }, 100)
    }

    /**
     * 检查是否已选择车辆
     */
    private fun checkCarSelected(): Boolean {
        // Returns true when no vehicle is chosen, detected by the panel still showing its
        // placeholder text. Callers continue only on false.
        if (binding.panel.plateText.text == "请选择车辆") {
            ToastUtils.show("请先选择车辆")
            return true
        }
        return false
    }

    /**
     * 每秒倒计时的定时刷新 Handler
     */
    val timerHandler = TimerHandler(WeakReference(this))

    /**
     * Runs on the main looper and holds the fragment only weakly, so queued ticks do not keep it
     * alive. A tick that finds the fragment collected does nothing.
     */
    class TimerHandler(
        private val ownerRef: WeakReference<FleetLocationFragment>
    ) : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val fragment = ownerRef.get() ?: return
            
            when (msg.what) {
                // Each tick subtracts one. For example, after a reset to 30 the immediate tick
                // gives 29 and then 1-second ticks count down to 0, so polls come about 29 seconds
                // apart.
                MSG_START_TIMER -> {
                    // 每秒倒计时
                    countdownSeconds -= 1
                    if (countdownSeconds <= 0) {
                        countdownSeconds = 30
                        // The poll reuses the narrowed plateNumbers, so only plates found in the
                        // last response are asked for again.
                        fragment.presenter?.queryMultiplePlates(MyApplication.application, fragment.plateNumbers)
                        // 清除之前的消息，然后发送新的消息
                        fragment.timerHandler.removeCallbacksAndMessages(null)
                        fragment.timerHandler.sendEmptyMessage(MSG_START_TIMER)
                    } else {
                        fragment.timerHandler.sendEmptyMessageDelayed(
                            MSG_START_TIMER,
                            1000
                        )
                    }
                }
            }
        }
    }
}
