/*
 * Shows one after-sales order's details and tracks the assigned worker on a Baidu map. onCreate
 * injects orderId, and initView then asks the presenter for details. showAfterSalesDetails fills
 * the panel, stores workId and claimantId, and triggers the first location refresh. Each location
 * result passes the coordinates through CoordConverter.gcj02ToBd09. While sharing is on, it starts
 * a reverse geocode whose result is posted to ActivityHandler, which centers the map and draws one
 * marker with an info window built from workerStartState and addressText. ActivityHandler also
 * runs a countdown, started in onResume and stopped in onPause, that re-requests the worker
 * location once per cycle.
 */
package com.rennero.xlyk.app.home.view

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import base.bean.JsonBean

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.LogoPosition
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.UiSettings
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.bumptech.glide.Glide
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.umeng.message.PushAgent
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.json.AfterSalesDetailsJson
import com.rennero.xlyk.app.home.json.OrderDetailsJson
import com.rennero.xlyk.app.home.json.RefreshLocationJson
import com.rennero.xlyk.application.MyApplication
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog

import java.lang.ref.WeakReference

import app.binding.MapPanelBinding
import app.home.dialog.InputTextMsgDialog
import app.home.presenter.AfterSalesPresenter
import app.util.CoordConverter
import app.util.FloatUtil
import app.util.Logger
import app.util.StatusBarUtil
import app.util.TextFallbacks

import router.RouterManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import toast.ToastUtils

import views.AfterSalesDetailsView

import config.ImageUrlConfig

import loading.LoadingDialog
import loading.LoadingDialogBuilder

/**
 * 售后待处理：展示售后单详情，并每30秒刷新一次师傅位置
 */
@Route(path = "/ui/AfterPendingActivity")
class AfterPendingActivity : BaseMVPAppCompatActivity<AfterSalesPresenter>(), AfterSalesDetailsView,
    View.OnClickListener, BaiduMap.OnMapStatusChangeListener, OnGetGeoCoderResultListener {

    /**
     * Created anew on each click of footerText. The send callback forwards the text as the cancel
     * reason and then dismisses this dialog.
     */
    lateinit var inputTextMsgDialog: InputTextMsgDialog
    /**
     * Converted worker coordinates, written by both response handlers and read by ActivityHandler.
     * They stay 0.0 until a location arrives, and a latitude that prints as "0.0" is treated as
     * having no coordinate.
     */
    private var workerLatitude = 0.0
    private var workerLongitude = 0.0
    /**
     * Taken from mapView in initView. Each map method either returns early or uses a safe call
     * while this is null.
     */
    private var baiduMap: BaiduMap? = null
    private var defaultLatLng: LatLng? = null
    /**
     * Created lazily by reverseGeocode and reused for later requests. onDestroy destroys it and
     * sets it back to null.
     */
    private var geoCoder: GeoCoder? = null
    // 师傅共享位置状态：0 未开启，1 导航中，2 已结束
    private var workerStartState: String = "0"
    /**
     * Built once when the activity is constructed and reused for every marker that showMarker
     * draws.
     */
    private val markerIcon: BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.icon_track_worker)

    //订单id
    @kotlin.jvm.JvmField
    @Autowired(name = "id")
    var orderId: String? = ""

    /**
     * Registers the click handlers and covers containerLayout with a shimmer skeleton, which stays
     * until a details response of 200, 400 or 500 hides it. It disables the rotate and overlook
     * gestures, then requests the details. orderId must already be injected at this point, which
     * is why onCreate calls this only after inject.
     */
    fun initView() {
        binding.imageView.setOnClickListener(this)
        binding.panelBinding.copyButton.setOnClickListener(this)
        binding.sectionI.setOnClickListener(this)
        binding.panelBinding.notificationBanner.setOnClickListener(this)
        binding.logoImage.setOnClickListener(this)
        binding.footerText.setOnClickListener(this)
        skeletonScreen = LoadingDialogBuilder
            .bind(binding.containerLayout)
            .load(R.layout.body_red)
            .shimmer(true)
            .angle(20)
            .duration(2000)
            .color(R.color.color_fafafa)
            .show()

        baiduMap = binding.mapView.map
        baiduMap?.uiSettings?.setRotateGesturesEnabled(false)
        baiduMap?.uiSettings?.setOverlookingGesturesEnabled(false)
        binding.mapView.showZoomControls(false)
        baiduMap?.setViewPadding(60, 0, 0, 0)
        binding.mapView.setLogoPosition(LogoPosition.logoPostionleftTop)
        mPresenter?.getAfterSalesDetails(MyApplication.application, orderId.toString())
    }


    /**
     * Stays true until the first refresh that reports state "1". The zoom-to-17 step in
     * showRefreshLocation therefore runs at most once per activity.
     */
    private var firstLocation = true
    /**
     * Kept across refreshes. Only its zoom is set before it is applied to the map.
     */
    private var mapStatusBuilder = MapStatus.Builder()
    var claimantName = ""
    var phoneNumber: String = ""
    private var pendingRemark: String = ""
    private var pendingNote: String = ""

    var orderSubId = "" //订单子id
    var workId = ""    //工单id
    var claimantId = "" //报案人id
    /**
     * Shown in the sharing info window until a geocode result arrives. handleAddressResult resets
     * it to this text when the result is empty.
     */
    private var addressText = "当前位置：无"//详细地址

    /**
     * Created at construction and bound to the main looper. It holds the activity only weakly, so
     * queued messages do not keep a finished activity alive.
     */
    private val handler = ActivityHandler(WeakReference(this))

    /**
     * Shows exactly one of two layouts inside the inflated info window view. For example, state
     * "1" shows claimantName and addressText (a dash if null). State "2" shows the sharing-ended
     * text. State "0" and any other value show the waiting text.
     */
    private fun bindInfoWindow(marker: Marker?, view: View) {
        val infoLayout: LinearLayout = view.findViewById(R.id.infoLayout)
        val sharingInfoContent: LinearLayout = view.findViewById(R.id.sharing_info_content)
        val notSharingText: TextView = view.findViewById(R.id.not_sharing_text)

        val claimantNameTextView: TextView = view.findViewById(R.id.claimant_name)
        val currentLocationTextView: TextView = view.findViewById(R.id.current_location)

        when (workerStartState) { //师傅是否开启共享位置，1：导航中，其他为未开启共享位置
            "1" -> {
                infoLayout.visibility = View.GONE
                sharingInfoContent.visibility = View.VISIBLE
                claimantNameTextView.text = claimantName
                currentLocationTextView.text = TextFallbacks.dashIfNull(addressText)
            }

            "0" -> {
                infoLayout.visibility = View.VISIBLE
                sharingInfoContent.visibility = View.GONE
                notSharingText.text = "待师傅开启实时共享位置"
            }

            "2" -> {
                infoLayout.visibility = View.VISIBLE
                sharingInfoContent.visibility = View.GONE
                notSharingText.text = "师傅已结束共享位置"
            }

            else -> {
                infoLayout.visibility = View.VISIBLE
                sharingInfoContent.visibility = View.GONE
                notSharingText.text = "待师傅开启实时共享位置"
            }
        }
    }

    //搜索地址
    private fun reverseGeocode(lng: LatLng?) {
        // A null coordinate starts no lookup, so the map keeps its current marker.
        if (lng == null) {
            return
        }
        val builder =
            ReverseGeoCodeOption().location(lng).newVersion(1)
        // One GeoCoder serves all lookups, so repeated refreshes do not create new instances.
        if (geoCoder == null) {
            geoCoder = GeoCoder.newInstance() //创建反编码模块
        }
        // The lookup is asynchronous. Its result arrives in onGetReverseGeoCodeResult, which posts
        // it on to handleAddressResult.
        geoCoder?.setOnGetGeoCodeResultListener(this) //设置翻译监听
        geoCoder?.reverseGeoCode(builder)
    }

    //显示坐标
    fun showMarker(latLng: LatLng) {
        if (baiduMap == null) {
            return
        }
        // Clearing first removes the previous marker, so at most one marker is on the map after
        // each refresh.
        baiduMap?.clear()
        val markerOptions = MarkerOptions().icon(markerIcon).position(latLng)
        val ltInfo: MutableList<InfoWindow> = ArrayList()
        ltInfo.clear()
        val ltMarker: MutableList<OverlayOptions> = ArrayList()
        ltMarker.clear()
        ltMarker.add(markerOptions)
        baiduMap?.addOverlay(ltMarker[0])
        Logger.log("AfterPendingActivity", latLng.latitude.toString() + "--------" + latLng.longitude)
        // 定义用于显示该InfoWindow的View
        val view: View = layoutInflater.inflate(R.layout.layout_infowindow, null)

        // The info window text comes from the current workerStartState and addressText, so callers
        // must update those before calling showMarker.
        bindInfoWindow(null, view)
        // 在标记上方显示信息窗口
        ltInfo.add(
            InfoWindow(view, latLng, -100)
        )
        // The InfoWindow's -100 offset lifts the window above the marker icon.
        baiduMap?.showInfoWindows(ltInfo)
    }

    // 处理逆地理编码结果
    private fun handleAddressResult(result: ReverseGeoCodeResult?) {
        // Runs on the main thread because onGetReverseGeoCodeResult posts it through the handler.
        addressText = result?.address.toString()
        // Uses the default label whenever the helper turns the address into an empty string.
        if (TextUtils.isEmpty(TextFallbacks.emptyIfNull(addressText))) {
            addressText = "当前位置：无"
        }
        // 通过Handler发送消息更新UI
        handler.sendEmptyMessage(MSG_LOCATION_CHECK)

        Logger.log("AfterPendingActivity", "详细地址" + result?.address)
    }

    /**
     * Inflated in onCreate. Nothing may touch it before that point.
     */
    private lateinit var binding: MapPanelBinding
    /**
     * Assigned in initView. Responses with status codes other than 200, 400 or 500 leave the
     * skeleton showing.
     */
    lateinit var skeletonScreen: LoadingDialog

    /**
     * Order matters here: inflate the binding, set the content view, then inject orderId. initView
     * comes last because it sends orderId to the presenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MapPanelBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this)
        StatusBarUtil.applyStatusBar(this, resources.getColor(R.color.orderdetail_status), 0F, true)
        setContentView(binding.root)
        supportActionBar?.hide()
        RouterManager.router().inject(this)
        initView()
    }

    /**
     * Pending handler messages are cleared so that no queued countdown or location message reaches
     * the destroyed map. The GeoCoder is then released.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
        // 清除所有回调和消息
        handler.removeCallbacksAndMessages(null)
        geoCoder?.destroy()
        geoCoder = null
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
        // Stops the countdown chain. countdownSeconds keeps its remaining value, so the next
        // onResume continues from it.
        handler.removeMessages(MSG_COUNTDOWN)
    }

    /**
     * Restarts the countdown chain with one immediate message. Starting from 30, that message
     * makes it 29, and 29 more messages one second apart bring it to 0. So the first refresh fires
     * about 29 s after resume, and every later cycle also takes about 29 s.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // 应用恢复到前台，重新开始计时
        handler.sendEmptyMessage(MSG_COUNTDOWN)

        //判断是否开启消息通知
        if (!PushAgent.getInstance(this).isNotificationEnabled) {
            binding.panelBinding.notificationBanner.visibility = View.VISIBLE
        } else {
            binding.panelBinding.notificationBanner.visibility = View.GONE
        }
    }

    /**
     * Moves the camera to a fixed fallback coordinate at zoom 10 and turns the zoom and rotate
     * gestures back on. It then draws the marker, whose info window shows the waiting or ended
     * text for the current workerStartState.
     */
    private fun showDefaultLocation() {
        if (baiduMap == null) {
            return
        }
        val settings: UiSettings? = baiduMap?.uiSettings
        settings?.setZoomGesturesEnabled(true)
        settings?.setRotateGesturesEnabled(true)
        defaultLatLng = LatLng(23.13, 113.27)
        //设置缩放级别，并更新地图状态
        baiduMap?.setMapStatus(
            MapStatusUpdateFactory.newMapStatus(
                MapStatus.Builder()
                    .target(LatLng(23.13, 113.27))
                    .zoom(10F)
                    .build()
            )
        )
        showMarker(defaultLatLng!!)
    }

    /**
     * The presenter is built with this activity as its view, so its results come back through the
     * show* callbacks below.
     */
    override fun createPresenter() = AfterSalesPresenter(this)

    /**
     * Handles only the status codes 200, 400 and 500. Any other code changes nothing and leaves
     * the skeleton visible.
     */
    override fun showAfterSalesDetails(requestStatus: String, remarks: String, json: AfterSalesDetailsJson?) {
        when (requestStatus) {
            "200" -> {
                skeletonScreen.hide()
                // A details payload whose order status comes out empty closes the screen with a
                // toast before any field is read.
                if (TextFallbacks.emptyIfNull(json?.data?.orderStatus.toString()) == "") {
                    ToastUtils.show("未找到订单数据!")
                    finish()
                    return
                }
                workId = (json?.data?.work?.id).toString()
                claimantId = (json?.data?.work?.claimantId).toString()
                // The first location refresh starts as soon as workId and claimantId are known.
                // Its result arrives in showRefreshLocation.
                mPresenter?.refreshLocation(MyApplication.application, workId, claimantId, false)
                orderSubId = (json?.data?.work?.orderSubId).toString()
                claimantName = TextFallbacks.emptyIfNull((json?.data?.claimantName).toString()).toString()
                phoneNumber = TextFallbacks.emptyIfNull((json?.data?.phonenumber).toString()).toString()//电话号码

                var faultDescription = json?.data?.faultDescription
                // An empty description is replaced by placeholder text, so the field is never left
                // blank.
                if (TextFallbacks.emptyIfNull(faultDescription) == "") {
                    binding.panelBinding.faultDescriptionText.text = "暂无描述"
                } else {
                    binding.panelBinding.faultDescriptionText.text = TextFallbacks.emptyIfNull(faultDescription)
                }
                binding.panelBinding.saleAfterNoText.text = TextFallbacks.dashIfNull(json?.data?.saleAfterNo)
                binding.panelBinding.licensePlateText.text = TextFallbacks.dashIfNull(json?.data?.licensePlateNumber)
                binding.panelBinding.frameNumberText.text = TextFallbacks.dashIfNull(json?.data?.frameNumber)
                binding.panelBinding.linkmanText.text = TextFallbacks.dashIfNull((json?.data?.linkman).toString())
                binding.panelBinding.telephoneText.text = TextFallbacks.dashIfNull(json?.data?.telephone)
                binding.panelBinding.companyNameText.text = TextFallbacks.dashIfNull(json?.data?.companyName)
                binding.panelBinding.saleAfterTimeText.text = TextFallbacks.dashIfNull(json?.data?.saleAfterTime)

                binding.panelBinding.receivableText.text = "\uFFE5" + FloatUtil.formatFloat((json?.data?.receivableAmount)?.toFloat())
                binding.panelBinding.uncollectedText.text = "\uFFE5" + FloatUtil.formatFloat((json?.data?.uncollectedAmount)?.toFloat())
                binding.panelBinding.addressLabel.text = TextFallbacks.dashIfNull((json?.data?.address).toString()) //地址

                binding.titleText.text = TextFallbacks.dashIfNull(claimantName)
                // The avatar path is appended to ImageUrlConfig.baseUrl(). The default avatar is
                // shown if loading fails.
                Glide.with(this).load(
                    ImageUrlConfig.baseUrl() + json?.data?.avatarUrl
                ).error(R.drawable.default_avatar).into(binding.avatarImage)

                // A missing worker latitude or longitude throws a NullPointerException at the !!
                // operators. The converted values are kept in fields so that ActivityHandler can
                // read them later.
                val bdLatLng = CoordConverter.gcj02ToBd09(
                    json?.data?.work?.workerLatitude!!,
                    json?.data?.work?.workerLongitude!!
                )
                workerLatitude = bdLatLng.latitude
                workerLongitude = bdLatLng.longitude

                workerStartState = json?.data?.workerStartState.toString()
                // For example, state "1" with a latitude of 0.0 becomes state "0", and the default
                // location with the waiting text is shown. State "1" with a real coordinate starts
                // a geocode, and the marker appears only once the handler gets MSG_LOCATION_CHECK.
                when (json?.data?.workerStartState.toString()) {
                    "1" -> {
                        // 师傅已开启共享位置

                        if (TextFallbacks.emptyIfNull(json?.data?.work?.workerLatitude.toString()) != "0.0") {
                            // 逆地址
                            reverseGeocode(LatLng(workerLatitude, workerLongitude))
                        } else {
                            workerStartState = "0"
                            showDefaultLocation()
                        }
                    }

                    "0", "2" -> {
                        // 未共享位置，显示默认位置
                        showDefaultLocation()
                    }

                    else -> {
                        showDefaultLocation()
                    }
                }
            }

            "400", "500" -> {
                // On a failure code the message from the response is shown as a toast and the
                // screen closes.
                skeletonScreen.hide()
                ToastUtils.show(remarks)
                finish()
            }
        }
    }

    //展示订单详情所需数据
    override fun showOrderDetails(requestStatus: String, remarks: String, json: OrderDetailsJson?) {
    }

    //刷新位置
    override fun showRefreshLocation(requestStatus: String, remarks: String, json: RefreshLocationJson?) {
        // Uses the same state branching as showAfterSalesDetails, but here any failure shows the
        // default location instead of closing the screen. Codes other than those listed change
        // nothing.
        when (requestStatus) {
            "200" -> {
                val bdLatLng = CoordConverter.gcj02ToBd09(
                    json?.data?.latitude!!,
                    json?.data?.longitude!!
                )
                workerLatitude = bdLatLng.latitude
                workerLongitude = bdLatLng.longitude

                workerStartState = json?.data?.workerStartState.toString()
                when (json?.data?.workerStartState.toString()) {
                    "1" -> {
                        // Sets zoom 17 once, on the first sharing response with a non-zero
                        // latitude. A zero latitude on that response still clears firstLocation.
                        if (firstLocation) {
                            if (TextFallbacks.emptyIfNull(json?.data?.latitude.toString()) != "0.0") {
                                mapStatusBuilder.zoom(17F)
                                baiduMap?.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatusBuilder.build()))
                            }
                            firstLocation = false
                        }
                        // The zero check uses the unconverted latitude from the response, not the
                        // converted workerLatitude field.
                        if (TextFallbacks.emptyIfNull(json?.data?.latitude.toString()) != "0.0") {
                            // 逆地址
                            reverseGeocode(LatLng(workerLatitude, workerLongitude))
                        } else {
                            workerStartState = "0"
                            showDefaultLocation()
                        }
                    }

                    "0","2" -> {
                        // 未共享位置，显示默认位置
                        showDefaultLocation()
                    }

                    else -> {
                        // 未共享位置，显示默认位置
                        showDefaultLocation()
                    }
                }
            }

            "400", "500" -> {
                // 请求失败，显示默认位置
                showDefaultLocation()
            }
        }
    }

    /**
     * Status 200 shows a toast, opens the completed screen with the same orderId under "id" and
     * finishes this screen. Status 400 or 500 only shows a toast.
     */
    override fun showJsonBean(requestStatus: String, remarks: String, bean: JsonBean?) {
        when (requestStatus) {
            "200" -> {
                ToastUtils.show(remarks)
                RouterManager.router().build("/ui/AfterProcessingCompletedActivity")
                    .withString("id", orderId)
                    .navigation()
                finish()
            }

            "400", "500" -> ToastUtils.show(remarks)
        }
    }

    /**
     * Each branch compares views by reference against the binding's views.
     */
    override fun onClick(view: View) {
        when {
            view === binding.imageView -> finish()
            view === binding.footerText -> {
                inputTextMsgDialog = InputTextMsgDialog(this, R.style.dialog_input)
                inputTextMsgDialog.setHint("请输入取消原因")
                inputTextMsgDialog.setInputTextMsgListener(object : InputTextMsgDialog.InputTextMsgListener {
                    override fun dismiss() {}
                    override fun onSend(content: String?) {
                        // Sends orderSubId, which stays empty until a details response has filled
                        // it.
                        mPresenter?.cancelAfterSales(MyApplication.application, orderSubId, content.toString())
                        inputTextMsgDialog.dismiss()
                    }
                })
                inputTextMsgDialog.show()
            }

            view === binding.logoImage -> {
                // A manual refresh passes true, while the automatic refreshes pass false.
                mPresenter?.refreshLocation(MyApplication.application, workId, claimantId, true)
            }

            view === binding.panelBinding.notificationBanner -> {
                PushAgent.getInstance(MyApplication.application).openNotificationSettings()
            }

            view === binding.panelBinding.copyButton -> {
                val cmb =
                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the after-sales number as it is displayed, which is the dash placeholder
                // when the value was null.
                cmb.setPrimaryClip(ClipData.newPlainText("simple text", binding.panelBinding.saleAfterNoText.text.toString()))
                ToastUtils.show("复制成功")
            }

            view === binding.sectionI -> {
                // phoneNumber is filled only from the details response, so this branch shows a
                // toast until that response arrives.
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtils.show("暂无联系电话")
                } else {
                    XXPermissions.with(this)
                        .permission(Manifest.permission.CALL_PHONE)
                        .request(object : OnPermissionCallback {
                            // When the second flag is false, this only shows a toast. Otherwise it
                            // builds the call dialog using claimantName and phoneNumber.
                            override fun onGranted(permissions: List<String>, doNotAskAgain: Boolean) {
                                if (!doNotAskAgain) {
                                    ToastUtils.show("请开启打电话权限")
                                } else {
                                    val dialog = AlertDialog.Builder(activityContext).create()
                                    val view: View = android.view.View.inflate(activityContext, R.layout.dialog_call_phone, null)
                                    val contentText = view.findViewById<TextView>(R.id.mTvContent)
                                    val mTvTitle = view.findViewById<TextView>(R.id.mTvTitle)
                                    mTvTitle.text = claimantName
                                    contentText.text = phoneNumber
                                    val cancelButton = view.findViewById<View>(R.id.cancelTV)
                                    cancelButton.setOnClickListener { dialog.dismiss() }
                                    val confirmButton = view.findViewById<View>(R.id.confirmTV)
                                    // Starts an ACTION_CALL intent with a "tel:" URI. The dialog
                                    // is not dismissed when the call starts.
                                    confirmButton.setOnClickListener {
                                        val intent = Intent()
                                        intent.action = Intent.ACTION_CALL
                                        val data = Uri.parse("tel:$phoneNumber")
                                        intent.data = data
                                        startActivity(intent)
                                    }
                                    // A transparent window background lets the custom layout's own
                                    // background show through.
                                    val window: Window? = dialog.window
                                    window?.setBackgroundDrawableResource(R.color.transparent)
                                    dialog.setView(view)
                                    dialog.show()
                                }
                            }

                            // Shows a dialog that cannot be cancelled and whose positive button
                            // opens the app's permission settings for the denied permissions.
                            override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                                MaterialDialog.Builder(activityContext)
                                    .iconRes(R.drawable.icon_home_phone)
                                    .cancelable(false)
                                    .title("提示").content("前往设置开启打电话权限？")
                                    .positiveText("确定").negativeText("取消")
                                    .positiveColor(Color.parseColor("#FF6528"))
                                    .negativeColor(Color.parseColor("#FF6528"))
                                    .onPositive { dialog, which ->
                                        // 打开应用权限设置页
                                        XXPermissions.startPermissionActivity(MyApplication.application, permissions)
                                    }.show()
                            }
                        })
                }
            }
        }
    }

    override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
        // A null result is ignored, so addressText and the marker keep their previous state.
        if (result == null) {
            return
        }
        // Posting moves handleAddressResult onto the main looper, whichever thread delivers this
        // callback.
        handler.post { handleAddressResult(result) }
    }

    override fun onGetGeoCodeResult(result: GeoCodeResult?) {
    }

    override fun onMapStatusChange(status: MapStatus?) {
    }

    override fun onMapStatusChangeStart(status: MapStatus?) {
    }

    override fun onMapStatusChangeStart(status: MapStatus?, reason: Int) {
    }

    override fun onMapStatusChangeFinish(status: MapStatus?) {
    }

    /**
     * The message codes and the countdown live in the companion object, so countdownSeconds is
     * shared by every instance and outlives pause and resume.
     */
    companion object CountdownState {
        var MSG_COUNTDOWN = 100
        var MSG_LOCATION_CHECK = 200

        // 倒计时秒数，归零时刷新一次师傅位置
        var countdownSeconds = 30
    }

    // 使用静态内部类，通过弱引用持有Activity
    class ActivityHandler(wrActivity: WeakReference<AfterPendingActivity>) :
        Handler(Looper.getMainLooper()) {
        /**
         * Holds the activity only through this reference. Each message re-reads it.
         */
        val activityRef: WeakReference<AfterPendingActivity> = wrActivity

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            // Once the activity has been collected, every message is dropped.
            val activity = activityRef.get() ?: return

            when (msg.what) {
                MSG_COUNTDOWN -> {
                    // Each message decrements the counter. Above 0 it schedules the next message
                    // one second later. At 0 it resets the counter to 30, requests a refresh and
                    // clears all queued messages and posted runnables on this handler, leaving
                    // only the single chain started right after.
                    countdownSeconds--

                    if (countdownSeconds <= 0) {
                        // 重置定时器
                        countdownSeconds = 30
                        // 执行定时任务
                        activity.mPresenter?.refreshLocation(MyApplication.application,
                            activity.workId, activity.claimantId, false)

                        // 取消之前可能存在的延迟消息，避免重复执行
                        activity.handler.removeCallbacksAndMessages(null)
                        // 立即开始下一个周期
                        activity.handler.sendEmptyMessage(MSG_COUNTDOWN)
                    } else {
                        // 继续执行下一个1秒
                        activity.handler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000)
                    }
                }

                // Sent only by handleAddressResult after a geocode returns, so addressText is
                // already updated when the marker is drawn.
                MSG_LOCATION_CHECK -> {
                    // Compares the printed converted latitude with "0.0" to decide between the
                    // fallback location and the worker's position.
                    if (TextFallbacks.emptyIfNull(activity.workerLatitude.toString()) == "0.0") {
                        // 无师傅坐标，显示默认位置
                        activity.showDefaultLocation()
                    } else {
                        activity.baiduMap?.setMapStatus(
                            MapStatusUpdateFactory.newMapStatus(
                                MapStatus.Builder()
                                    .target(LatLng(activity.workerLatitude, activity.workerLongitude))
                                    .zoom(17F)
                                    .build()
                            )
                        )
                        // Draws the marker after the camera moves, at the same coordinate, with
                        // the info window for the current state.
                        activity.showMarker(LatLng(activity.workerLatitude, activity.workerLongitude))
                    }
                }
            }
        }
    }
}
