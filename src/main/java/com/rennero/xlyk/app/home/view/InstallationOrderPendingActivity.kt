/*
 * Shows an installation order that is still being processed: order, vehicle, payment and product
 * details in a header panel, and a map that marks the installer's position with an info window.
 * initViews asks the presenter for the order, and showInstallAfter fills the views and state
 * fields, converts the worker coordinates, and then either reverse-geocodes them or resets the map
 * to a fixed default point. A geocode result arrives in onGetReverseGeoCodeResult and is posted to
 * ActivityHandler, which ends in a MSG_MAP_LOCATE message that centers the map and redraws the
 * marker. The same handler runs a one-second countdown, started in onResume, that calls
 * presenter.loadClaimant about every 29 seconds, and showRefreshLocation applies location updates
 * with the same geocode-or-default choice. workerStartState, currentAddress, installTime and
 * installationMasters are shared state that bindInfoWindow reads each time a marker is drawn.
 */
package com.rennero.xlyk.app.home.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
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
import androidx.recyclerview.widget.LinearLayoutManager

import app.order.adapter.ProductListAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.LogoPosition
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.umeng.message.PushAgent
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.json.InstallAfterJson
import com.rennero.xlyk.app.home.json.OrderDetailsJson
import com.rennero.xlyk.app.home.json.OrderStatusJson
import com.rennero.xlyk.app.home.json.RefreshLocationJson
import com.rennero.xlyk.application.MyApplication
import com.rennero.xlyk.order.bean.ProductBean
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import app.binding.ActivityInstallationOrderPendingBinding
import app.home.presenter.OrderPresenter
import app.util.CoordConverter
import app.util.FloatUtil
import app.util.LabelHolder
import app.util.Logger
import app.util.StatusBarUtil
import app.util.TextFallbacks
import views.OrderDetailsView

import java.lang.ref.WeakReference

import router.RouterManager
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.OnPermissionCallback
import toast.ToastUtils
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen

/**
 * 安装处理上
 */
@Route(path = "/ui/InstallationOrderPendingActivity")
class InstallationOrderPendingActivity : BaseMVPAppCompatActivity<OrderPresenter>(),
    OrderDetailsView, View.OnClickListener, BaiduMap.OnMapStatusChangeListener,
    OnGetGeoCoderResultListener {

    /**
     * Assigned in onCreate before any other member touches a view; every lifecycle method, click
     * branch and handler message goes through it.
     */
    private lateinit var binding: ActivityInstallationOrderPendingBinding
    /**
     * Holds the value returned by CoordConverter.gcj02ToBd09, together with longitude. It stays
     * 0.0 until a response arrives, and the MSG_MAP_LOCATE branch treats a value whose text is
     * "0.0" as no position and falls back to the default map.
     */
    private var latitude = 0.0 //维度
    private var longitude = 0.0 //经度
    /**
     * One bitmap descriptor, created once per activity, serves as the icon for every marker that
     * showMarker draws.
     */
    private val bd = BitmapDescriptorFactory.fromResource(R.drawable.home_map_logo) //定位位标
    /**
     * Read only by showRefreshLocation, where the first response in state "1" applies zoom 17 once
     * and later responses skip that step.
     */
    private var firstLocate = true //是否第一次定位
    /**
     * Holds the activity only through a weak reference; onDestroy empties its queue so that no
     * countdown or map message runs after teardown.
     */
    private val handler = ActivityHandler(WeakReference(this))
    /**
     * A route argument that RouterManager.inject fills in onCreate; it is read only in initViews,
     * where it goes to loadInstallAfter as text.
     */
    @JvmField
    @Autowired(name = "orderId")
    var orderId = ""//订单id
    @JvmField
    @Autowired(name = "orderStatus")
    var orderStatus = ""//订单状态
    /**
     * Set only by resetMapToDefault, to the fixed fallback coordinate, and then passed to
     * showMarker.
     */
    private var defaultLatLng: LatLng? = null //默认的地图坐标
    /**
     * Shown in initViews over clLayout. showInstallAfter hides it for the status codes "200",
     * "400" and "500", so any other code leaves the shimmer on screen.
     */
    lateinit var skeletonScreen: SkeletonScreen //骨架屏
    /**
     * Stays null until initViews reads the map from mapView; showMarker and resetMapToDefault
     * return early while it is null.
     */
    private var baiduMap: BaiduMap? = null //百度地图实例对象
    private var productList: MutableList<ProductBean> = ArrayList()//商品列表
    /**
     * Built with the application context rather than the activity, and attached to the product
     * RecyclerView in initViews.
     */
    private val layoutManager = LinearLayoutManager(MyApplication.application, LinearLayoutManager.VERTICAL, false) //设置列表的布局管理器对象
    private var adapter = ProductListAdapter(); //商品列表单视图适配器
    /**
     * Reused by showRefreshLocation, which sets only a zoom on it and gives it no target.
     */
    private val mapStatusBuilder = MapStatus.Builder() //地图状态配置对象
    private var telephone = "" //客户电话
    private var geoCoder: GeoCoder? = null //搜索对象
    /**
     * Filled from installationMastersPhone in showInstallAfter. While it is empty, the call button
     * shows a toast instead of requesting the phone permission.
     */
    var installationPhone = ""//安装师傅电话
        private set
    var installationMasters = ""//安装师傅名称
        private set
    /**
     * Kept as text. "1" makes the info window show name, address and time, "2" shows the ended
     * message, and any other value shows the waiting message. Both response handlers rewrite "1"
     * to "0" when the latitude text is "0.0".
     */
    private var workerStartState = "0"//安装大师是否开始工作：0-未开始工作，1-开始工作，2-工作结束
    private var pendingText = ""
    /**
     * Overwritten by onAddressResult and shown only in the state "1" info window; the placeholder
     * comes back whenever the geocoded address is empty.
     */
    private var currentAddress = "当前位置：无" //当前地址
    /**
     * Taken from the order response and shown with a label prefix in the state "1" info window.
     */
    private var installTime = ""//安装时间
    /**
     * workId and claimantId come from the order response and feed every loadClaimant call. Until
     * showInstallAfter has run they are empty strings, so a countdown reset before then sends
     * empty ids.
     */
    var workId = ""//业务id
        private set
    var claimantId = ""//师傅id
        private set


    /**
     * The view binding has to be inflated and set as content before injection and initViews,
     * because initViews wires listeners on binding views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInstallationOrderPendingBinding.inflate(layoutInflater) //视图绑定viewBinding
        StatusBarUtil.setStatusBarDarkMode(this);//状态栏图标设置为暗色
        setContentView(binding.root)
        supportActionBar?.hide()//隐藏标题栏
        // Injection fills orderId and orderStatus, so it must run before initViews, which sends
        // orderId to the presenter.
        RouterManager.getInstance().inject(this)
        initViews()
    }

    /**
     * Removing every handler message first stops the countdown, any queued marker redraw and any
     * posted address callback, so none of them reaches the map after mapView.onDestroy. The
     * GeoCoder is released and set to null, so reverseGeocode would build a new one.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        geoCoder?.destroy()
        geoCoder = null
        binding.mapView.onDestroy() //百度地图-在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
    }

    /**
     * Only the countdown message is removed, so countdownSeconds keeps its value and onResume
     * carries on from there; a queued MSG_MAP_LOCATE can still run while the activity is paused.
     */
    override fun onPause() {
        super.onPause()
        handler.removeMessages(MSG_COUNTDOWN)
        binding.mapView.onPause() //百度地图,activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume() //百度地图,activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        // Starts the countdown with an immediate tick. countdownSeconds lives in the companion
        // object, so every instance of this activity shares its value and it survives a pause.
        handler.sendEmptyMessage(MSG_COUNTDOWN)//发送handler倒计时
        // The check runs on every resume, so the banner's visibility is refreshed after the user
        // returns from the notification settings it opens.
        if (!PushAgent.getInstance(this).isNotificationEnabled) {  //通知是否开启服务
            //未开启服务 显示通知开启提示布局
            binding.panelHeader.notificationLayout.visibility = View.VISIBLE
        } else {
            //开启服务 隐藏通知开启提示布局
            binding.panelHeader.notificationLayout.visibility = View.GONE
        }
    }

    /**
     * Sets fixed header text, registers this activity as click listener for six views handled in
     * onClick, connects the product adapter, shows the skeleton and configures the map. The order
     * request comes last, so the map and skeleton exist before showInstallAfter uses them.
     */
    fun initViews() {
        //页面状态文字
        binding.panelHeader.tvStatus.text = "处理中"
        binding.panelHeader.tvStatusHint.text = "订单处理中请耐心等待~"
        binding.coverImage.setOnClickListener(this) //点击图片，起到隐藏页面作用
        binding.backButton.setOnClickListener(this) //刷新师傅位置
        binding.panelHeader.tvCopyPlate.setOnClickListener(this) //点击复制按钮
        binding.panelHeader.tvCopyOrderNo.setOnClickListener(this) //点击复制按钮
        binding.actionLayout.setOnClickListener(this)//拨打电话
        binding.panelHeader.notificationLayout.setOnClickListener(this) //通知
        //设置商品详情列表
        binding.panelHeader.productRecyclerView.layoutManager = layoutManager
        binding.panelHeader.productRecyclerView.adapter = adapter
        adapter.setItemClickListener(object : ProductListAdapter.OnItemClickListener {
            override fun onItemClick(
                context: Context,
                position: Int,
                shoppingSpuId: String
            ) {
                //  跳转到商品详情页
                when (shoppingSpuId) {
                    "", "0", "null" -> ToastUtils.show("商品不存在!")
                    else -> {
                        RouterManager.getInstance()
                            .build("/ui/commodityDetailsActivity")
                            .withString("shoppingId", shoppingSpuId)
                            .navigation()

                    }
                }

            }
        })
        //骨架屏
        skeletonScreen = Skeleton.bind(binding.clLayout)
            .load(R.layout.order_skeleton)
            .shimmer(true)
            .angle(20)
            .duration(2000)
            .color(R.color.color_fafafa)
            .show()
        //地图初始化
        baiduMap = binding.mapView.map
        // Rotation and overlook gestures start locked; resetMapToDefault turns rotation back on
        // later.
        baiduMap?.uiSettings?.setRotateGesturesEnabled(false)//关闭手势旋转
        baiduMap?.uiSettings?.isOverlookingGesturesEnabled = false //取消地图3D视角
        binding.mapView.showZoomControls(false)//设置隐藏地图缩放
        baiduMap?.setViewPadding(60, 0, 0, 0)//设置logo的padding值
        binding.mapView.setLogoPosition(LogoPosition.logoPostionleftTop)//百度地图logo设置左上角
        //执行详情接口
        presenter?.loadInstallAfter(MyApplication.application, "$orderId") //待安装待售后

    }

    /**
     * 绑定弹出信息框
     * @param v
     */
    fun bindInfoWindow(v: View) {
        // Works on a freshly inflated my_infowindow view and shows exactly one of its two content
        // groups, chosen by workerStartState. The "1" branch reads installationMasters,
        // currentAddress and installTime as they stand at call time, so those fields must be set
        // before showMarker runs.
        val defaultContent = v.findViewById(R.id.defaultContent) as LinearLayout
        val successContent = v.findViewById(R.id.successContent) as LinearLayout
        val successTitleTextView = v.findViewById(R.id.successTitleTextView) as TextView
        val contentTextView2 = v.findViewById(R.id.contentTextView2) as TextView
        val contentTextView3 = v.findViewById(R.id.contentTextView3) as TextView
        val contentTextView1 = v.findViewById(R.id.contentTextView1) as TextView
        when (workerStartState) {
            "0" -> { //安装大师未开始工作
                defaultContent.visibility = View.VISIBLE //显示文字及背景图
                successContent.visibility = View.GONE //预计安装进度信息框
                successTitleTextView.text = "待师傅开启实时共享位置"
            }
            "1" -> { //安装大师开始工作
                defaultContent.visibility = View.GONE //显示文字及背景图
                successContent.visibility = View.VISIBLE //预计安装进度信息框
                contentTextView1.text = installationMasters
                contentTextView2.text = currentAddress //添加位置信息
                contentTextView3.text = "预计安装时间：" + installTime //预计安装时间
            }
            "2" -> { //安装大师结束工作
                defaultContent.visibility = View.VISIBLE //显示文字及背景图
                successContent.visibility = View.GONE //预计安装进度信息框
                successTitleTextView.text = "师傅已结束共享位置"
            }
            else -> {
                defaultContent.visibility = View.VISIBLE //显示文字及背景图
                successContent.visibility = View.GONE //预计安装进度信息框
                successTitleTextView.text = "待师傅开启实时共享位置"
            }
        }
    }

    /**
     * 反地理编码-处理地址信息
     */
    fun reverseGeocode(latLng: LatLng?) {
        // A null location returns without a request, and the map keeps its current drawing.
        if (latLng == null) {
            return
        }

        val option = ReverseGeoCodeOption().location(latLng).newVersion(1)
        // One GeoCoder is created on first use and reused by later calls; after onDestroy has
        // nulled it, a call would create a fresh instance.
        if (geoCoder == null) {
            geoCoder = GeoCoder.newInstance()
        }
        // The listener is set on every call; the result comes back to this activity in
        // onGetReverseGeoCodeResult.
        geoCoder?.setOnGetGeoCodeResultListener(this)
        geoCoder?.reverseGeoCode(option)
    }

    /**
     * 标记点位置弹出信息框
     * @param latLng 百度地图定位点
     */
    fun showMarker(latLng: LatLng) {
        val baiduMap = baiduMap ?: return
        // Clearing removes every overlay and info window, so the map shows at most this one
        // marker, and the info window is rebuilt from the current state on each call.
        baiduMap.clear()

        val option: OverlayOptions =
            MarkerOptions()
                .icon(bd)
                .position(latLng)

        val infoWindows: MutableList<InfoWindow> =
            ArrayList()
        infoWindows.clear()

        val options: MutableList<OverlayOptions> =
            ArrayList()
        options.clear()
        options.add(option)
        baiduMap.addOverlay(options[0])
        Logger.log(
            "InstallationOrderPendingActivity",
            "${latLng.latitude}" + "--------" + "${latLng.longitude}"
        )

        // Inflated with a null parent because the view is handed to the map as an info window
        // rather than added to the activity layout.
        val v = layoutInflater.inflate(R.layout.my_infowindow, null)
        bindInfoWindow(v)

        // The -100 is the InfoWindow vertical offset from the marker's position.
        val mInfoWindow2 = InfoWindow(
            v,
            latLng,
            -100
        )
        infoWindows.add(mInfoWindow2)
        baiduMap.showInfoWindows(infoWindows)
    }


    /**
     * 地址处理结果
     * @param result 反地理编码结果
     */
    fun onAddressResult(result: ReverseGeoCodeResult?) {
        // A null address interpolates to the text "null". The placeholder is restored only when
        // TextFallbacks.emptyIfNull yields an empty string.
        currentAddress = "${result?.address}"
        if (TextUtils.isEmpty(TextFallbacks.emptyIfNull(currentAddress))) {
            currentAddress = "当前位置：无"
        }
        // The drawing happens in the handler's MSG_MAP_LOCATE branch, which reads the latitude and
        // longitude stored earlier by the response that started this geocode.
        handler.sendEmptyMessage(MSG_MAP_LOCATE)
        Logger.log(
            "InstallationOrderPendingActivity", "详细地址" + result?.address
        )
    }

    /**
     * 待安装订单详情回调
     * @param requestStatus 请求状态
     * @param remarks       返回信息
     * @param installAfterJson       返回对象
     */
    override fun showInstallAfter(
        requestStatus: String,
        remarks: String,
        installAfterJson: InstallAfterJson?
    ) {
        // Only "200", "400" and "500" are handled. On "400" and "500" the remarks are shown as a
        // toast and the activity finishes.
        when (requestStatus) {
            "200" -> {
                skeletonScreen.hide()//骨架屏
                telephone ="${installAfterJson?.data?.telephone}"
                workId ="${installAfterJson?.data?.work?.id}"
                claimantId="${installAfterJson?.data?.work?.claimantId}"
                // Starts the installer query with the ids just stored; the countdown and the
                // refresh button reuse the same fields later.
                presenter?.loadClaimant(MyApplication.application, workId, claimantId, false)

                installTime = "${TextFallbacks.emptyIfNull("${installAfterJson?.data?.installTime}")}"
                //经纬度对象=转换百度地图经纬度
                val latLng = CoordConverter.gcj02ToBd09(
                    installAfterJson?.data?.work?.workerLatitude!!.toDouble(),
                    installAfterJson?.data?.work?.workerLongitude!!.toDouble()
                )
                latitude = latLng.latitude
                longitude = latLng.longitude
                // This local shadows the currentAddress field and holds the plate number; the
                // field is not changed here.
                val currentAddress =
                    TextFallbacks.emptyIfNull("${installAfterJson?.data?.licensePlateNumber}")
                // An empty plate hides the whole vehicle block, and any other value fills plate,
                // frame number and vehicle type and shows the block.
                if (currentAddress == "") {
                    binding.panelHeader.carInfoLayout.visibility = View.GONE
                } else {
                    binding.panelHeader.tvLicensePlate.text =
                        TextFallbacks.dashIfNull("${installAfterJson?.data?.licensePlateNumber}") //车牌号
                    binding.panelHeader.tvFrameNumber.text =
                        TextFallbacks.dashIfNull("${installAfterJson?.data?.frameNumber}") //车架号
                    binding.panelHeader.tvCarType.text =
                        LabelHolder.vehicleTypeName("${installAfterJson?.data?.carType}") //车型类型
                    binding.panelHeader.carInfoLayout.visibility = View.VISIBLE //显示车框
                }
                //订单金额=orderAmount+couponAmount
                binding.panelHeader.tvOrderAmount.text =
                    FloatUtil.formatFloat(installAfterJson?.data?.let { (it.orderAmount + installAfterJson.data?.couponAmount!!).toFloat() }) //订单金额
                // The order amount above is orderAmount plus couponAmount, so 90 and 10 show 100,
                // while this row shows the coupon alone. When data is present, couponAmount must
                // be non-null because of its !! in that sum.
                binding.panelHeader.tvCouponAmount.text =
                    FloatUtil.formatFloat(installAfterJson?.data?.couponAmount?.toFloat()) //优惠金额
                binding.panelHeader.tvOtherAmount.text =
                    FloatUtil.formatFloat(installAfterJson?.data?.otherAmount?.toFloat())
                binding.panelHeader.tvPayAmount.text =
                    FloatUtil.formatFloat(installAfterJson?.data?.payAmount?.toFloat()) //订单实付金额
                binding.panelHeader.tvOrderNo.text =
                    TextFallbacks.dashIfNull(installAfterJson?.data?.orderNoSub) //订单编号
                binding.panelHeader.tvCreateTime.text = installAfterJson?.data?.createTime //下单时间
                binding.panelHeader.tvPayTime.text =
                    TextFallbacks.dashIfNull("${installAfterJson?.data?.payTime}") //付款时间
                // A null isInstall interpolates to "null" and is shown as no installation. "0"
                // shows the install rows, "1" hides them, and any other value leaves their
                // visibility as the layout set it.
                if ("${installAfterJson?.data?.isInstall}" == "null") { //本单是否需要安装 0-需要，1-不需要
                    binding.panelHeader.tvInstallService.text = "不需要安装服务"
                    binding.panelHeader.installLayout.visibility = View.GONE
                    binding.infoLayout.visibility = View.GONE
                } else {
                    if (installAfterJson?.data?.isInstall.equals("0")) {
                        binding.panelHeader.installLayout.visibility = View.VISIBLE
                        binding.infoLayout.visibility = View.VISIBLE
                        binding.panelHeader.tvInstallService.text = "需要安装"

                    } else if (installAfterJson?.data?.isInstall.equals("1")) {
                        binding.panelHeader.tvInstallService.text = "不需要安装服务"
                        binding.panelHeader.installLayout.visibility = View.GONE
                        binding.infoLayout.visibility = View.GONE
                    }
                }


                //支付方式（1：余额，4：支付宝，5：微信）
                when (installAfterJson?.data?.payType) {
                    "1" -> {
                        // A payType other than "1", "4" or "5" leaves tvPayType unchanged.
                        binding.panelHeader.tvPayType.text = "余额" //支付方式
                    }
                    "4" -> {
                        binding.panelHeader.tvPayType.text = "支付宝" //支付方式
                    }
                    "5" -> {
                        binding.panelHeader.tvPayType.text = "微信" //支付方式
                    }
                }

                // Only financeState "0" and "2" set a label; any other code leaves the text as the
                // layout defines it.
                if (TextFallbacks.zeroIfNull(installAfterJson?.data?.financeState) == "0") {
                    binding.panelHeader.tvFinanceState.text = "未付款"
                }
                else if (TextFallbacks.zeroIfNull(installAfterJson?.data?.financeState) == "2") {
                    binding.panelHeader.tvFinanceState.text = "已付款"
                }
                binding.panelHeader.tvInstallTime.text =
                    TextFallbacks.dashIfNull("${installAfterJson?.data?.installTime}") //安装时间
                // The remark row is shown only when the remark is non-empty after
                // TextFallbacks.emptyIfNull.
                val s = TextFallbacks.emptyIfNull("${installAfterJson?.data?.remark}")
                if (s == "") {
                    binding.panelHeader.remarkLayout.visibility = View.GONE
                } else {
                    binding.panelHeader.remarkLayout.visibility = View.VISIBLE
                    binding.panelHeader.tvRemark.text =
                        TextFallbacks.emptyIfNull("${installAfterJson?.data?.remark}") //备注
                }//标题
                // The title bar shows the installer's name, and the same name goes to the info
                // window and the call dialog.
                binding.titleText.text =
                    TextFallbacks.dashIfNull("${installAfterJson?.data?.installationMasters}")
                installationPhone = //存储安装师傅电话
                    "${TextFallbacks.emptyIfNull("${installAfterJson?.data?.installationMastersPhone}")}"
                installationMasters =
                    "${TextFallbacks.emptyIfNull("${installAfterJson?.data?.installationMasters}")}"//map弹框名称
                // The list is cleared before refilling, so a repeated response does not append
                // duplicates. setData is called only when orderItem is non-null.
                productList.clear()
                if (installAfterJson?.data?.orderItem != null) {
                    //判断是否有商品列表和组合商品
                    for (i in installAfterJson.data!!.orderItem.indices) {
                        val product = installAfterJson.data!!.orderItem[i]
                        val commodityBean = ProductBean()
                        commodityBean.shoppingSpuId = "${product?.spuId}"
                        commodityBean.shoppingImg = "${product?.skuDefaultImg}"
                        commodityBean.shoppingName =
                            TextFallbacks.emptyIfNull("${product?.productName}")
                        // When the product name comes back empty, the name falls back to
                        // comboName, so combo items still get a title.
                        if (TextFallbacks.emptyIfNull("${product?.productName}") == "") {
                            //产品名称为空
                            commodityBean.shoppingName =
                                TextFallbacks.emptyIfNull("${product?.comboName}")
                        } else {
                            //不为空
                            commodityBean.shoppingName =
                                TextFallbacks.emptyIfNull("${product?.productName}")
                        }
                        // The item's spec name is stored in validPeriodYear and its quantity as
                        // text in shoppingNum.
                        commodityBean.validPeriodYear =
                            TextFallbacks.emptyIfNull("${product?.itemName}") //规格名称
                        commodityBean.shoppingPrice = product?.itemPrice //商品价格
                        commodityBean.shoppingNum =
                            TextFallbacks.emptyIfNull("${product?.itemQuantity}") //数量
                        productList.add(commodityBean)

                    }
                    adapter.setData(this, productList)//填充数据
                }

                //安装大师是否开始工作：0-未开始工作，1-开始工作，2-工作结束
                workerStartState = "${installAfterJson?.data?.workerStartState}"
                // Only state "1" with usable latitude text goes to the geocode path. Every other
                // case redraws the default map, and "1" without coordinates is first rewritten to
                // "0" so that the info window shows the waiting text.
                when (workerStartState) {
                    "1" -> { //sta-1：大师开始工作
                        val findLatitudeAndLongitudeSuccess =
                            installAfterJson?.data?.work?.workerLatitude //获取地图标记经纬度
                        // Compared as text, so only a latitude that renders exactly as "0.0"
                        // counts as no shared position.
                        if (TextFallbacks.emptyIfNull("$findLatitudeAndLongitudeSuccess") != "0.0") {
                            reverseGeocode(LatLng(latitude, longitude)) //地址处理接口-地图标记位置字符串
                        } else {
                            workerStartState = "0"
                            resetMapToDefault()
                        }
                    }
                    "0" -> { //sta-0：大师未开始工作
                        resetMapToDefault()
                    }
                    "2" -> { //sta-2：工作结束
                        resetMapToDefault()
                    }
                    else -> {
                        resetMapToDefault()
                    }
                }

            }
            "400" -> {
                skeletonScreen.hide()//骨架屏
                ToastUtils.show(remarks) //提示错误信息
                finish()
            }
            "500" -> {
                skeletonScreen.hide()//骨架屏
                ToastUtils.show(remarks) //提示错误信息
                finish()
            }
        }
    }

    /**
     * 查询安装大师当前工作状态（是否团队共享位置）
     * @param requestStatus 请求状态
     * @param remarks       返回信息
     * @param json          返回对象
     */
    override fun showRefreshLocation(
        requestStatus: String,
        remarks: String,
        json: RefreshLocationJson?
    ) {
        // This uses the same coordinate precondition and text "0.0" check as showInstallAfter, but
        // only the first location in state "1" changes the zoom.
        when (requestStatus) {
            "200" -> {
                //安装大师是否开始工作：0-未开始工作，1-开始工作，2-工作结束
                val latLng = CoordConverter.gcj02ToBd09(
                    json?.data?.latitude!!.toDouble(),
                    json?.data?.longitude!!.toDouble()
                )
                latitude = latLng.latitude
                longitude = latLng.longitude
                // The new state is stored before branching, so the info window drawn by either
                // path reflects it.
                workerStartState = "${json?.data?.workerStartState}"
                when (json?.data?.workerStartState) {
                    "0" -> { //sta-0：大师未开始工作
                        resetMapToDefault()
                    }
                    "1" -> { //sta-1：工作开始
                        if (firstLocate) {//第一次定位请求返回，需要更新地图状态
                            val findLatitudeAndLongitudeSuccess =
                                "${json?.data?.latitude}" //获取地图标记经纬度
                            if (TextFallbacks.emptyIfNull(findLatitudeAndLongitudeSuccess) != "0.0") {
                                // Only zoom is set on the shared builder; the centering comes
                                // later, in MSG_MAP_LOCATE, at the same zoom 17.
                                mapStatusBuilder.zoom(17F)
                                baiduMap?.setMapStatus(
                                    MapStatusUpdateFactory.newMapStatus(
                                        mapStatusBuilder.build()
                                    )
                                )
                            }
                            // Cleared even when the latitude was "0.0", so the zoom step runs at
                            // most once per activity.
                            firstLocate = false
                        }
                        val findLatitudeAndLongitudeSuccess =
                            "${json?.data?.latitude}" //获取地图标记经纬度
                        // With usable latitude text the address is geocoded; otherwise the state
                        // falls back to "0" and the default map is drawn.
                        if (TextFallbacks.emptyIfNull(findLatitudeAndLongitudeSuccess) != "0.0") {
                            reverseGeocode(LatLng(latitude, longitude)) //地址处理接口-地图标记位置字符串
                        } else {
                            workerStartState = "0"
                            resetMapToDefault()
                        }
                    }
                    "2" -> { //sta-2：工作结束
                        resetMapToDefault()
                    }
                    else -> {
                        resetMapToDefault()
                    }
                }

            }
            "400" -> {
                // On "400" or "500" the map is reset to the default point, while latitude,
                // longitude and workerStartState are left unchanged.
                resetMapToDefault()
            }
            "500" -> {
                resetMapToDefault()
            }
        }
    }

    override fun onMapStatusChangeStart(status: MapStatus?) {
    }

    override fun onMapStatusChangeStart(status: MapStatus?, reason: Int) {
    }

    override fun onMapStatusChange(status: MapStatus?) {
    }

    override fun onMapStatusChangeFinish(status: MapStatus?) {
    }

    override fun onClick(v: View?) {
        // Views are matched by identity against the binding, and a click on any other view does
        // nothing.
        when {
            v === binding.coverImage -> { //点击图片，起到隐藏页面作用
                finish()
            }
            v === binding.panelHeader.notificationLayout -> { //通知权限
                // Opens the system notification settings; onResume re-checks the banner on return.
                PushAgent.getInstance(MyApplication.application)
                    .openNotificationSettings() //打开通知设置界面
            }
            v === binding.panelHeader.tvCopyPlate -> { //复制车牌号到剪贴板
                // Copies whatever text the view currently shows, not the raw response field; the
                // order-number branch below does the same.
                val systemService = getSystemService(CLIPBOARD_SERVICE)
                val clipboardManager = systemService as ClipboardManager
                val clip = ClipData.newPlainText("simple text", binding.panelHeader.tvLicensePlate.text.toString())
                clipboardManager.setPrimaryClip(clip)
                ToastUtils.show("复制成功")
            }
            v === binding.panelHeader.tvCopyOrderNo -> { //复制订单编号到剪贴板
                val systemService = getSystemService(CLIPBOARD_SERVICE)
                val clipboardManager = systemService as ClipboardManager
                val clip = ClipData.newPlainText("simple text", binding.panelHeader.tvOrderNo.text.toString())
                clipboardManager.setPrimaryClip(clip)
                ToastUtils.show("复制成功")
            }
            v === binding.actionLayout -> {
                // With no stored installer phone, the flow stops at a toast and no permission is
                // requested.
                if (TextUtils.isEmpty(installationPhone)) {
                    ToastUtils.show("暂无联系电话")
                } else {
                    // CALL_PHONE is requested because the dialog's confirm button starts an
                    // ACTION_CALL. The dialog appears only when the callback reports every
                    // permission granted.
                    XXPermissions.with(this)
                        .permission("android.permission.CALL_PHONE")
                        .request(object : OnPermissionCallback {
                            override fun onDenied(
                                permissions: List<String>,
                                never: Boolean
                            ) {
                                // The prompt cannot be cancelled by touch or back; confirming
                                // opens the permission settings for the denied list, and
                                // cancelling just closes it.
                                MaterialDialog.Builder(this@InstallationOrderPendingActivity)
                                    .iconRes(R.drawable.remind_image)
                                    .cancelable(false)
                                    .title("提示")
                                    .content("前往设置开启打电话权限？")
                                    .positiveText("确定")
                                    .negativeText("取消")
                                    .positiveColor(Color.parseColor("#FF6528"))
                                    .negativeColor(Color.parseColor("#FF6528"))
                                    .onPositive { materialDialog, dialogAction ->
                                        XXPermissions.startPermissionActivity(
                                            MyApplication.application,
                                            permissions
                                        )
                                    }
                                    .show()
                            }

                            override fun onGranted(permissions: List<String>, all: Boolean) {
                                when {
                                    !all -> {
                                        ToastUtils.show("请开启打电话权限")
                                    }
                                    else -> {
                                        // A custom dialog is built from dialog_home_call and
                                        // filled with the installer's phone and name.
                                        val dialog2 = AlertDialog.Builder(this@InstallationOrderPendingActivity).create()
                                        val view = View.inflate(
                                            this@InstallationOrderPendingActivity,
                                            R.layout.dialog_home_call,
                                            null
                                        )
                                        val tv_installation_phone =
                                            view.findViewById<TextView>(R.id.tv_installation_phone)
                                        val tv_team_name =
                                            view.findViewById<TextView>(R.id.tv_team_name)
                                        tv_installation_phone.setText(installationPhone)
                                        tv_team_name.setText(installationMasters)
                                        val cancel =
                                            view.findViewById<View>(R.id.tv_dialog_cancel)
                                        cancel.setOnClickListener { v1: View ->
                                            dialog2.dismiss()
                                        }
                                        val enterLayout =
                                            view.findViewById<View>(R.id.tv_dialog_enter)
                                        // The call uses a tel: URI built from installationPhone at
                                        // click time, and the dialog stays open after the call
                                        // starts.
                                        enterLayout.setOnClickListener { v1: View? ->
                                            val intent = Intent()
                                            intent.setAction("android.intent.action.CALL") //设置相应行为
                                            intent.setData(Uri.parse("tel:$installationPhone")) //设置拨打电话
                                            startActivity(intent)
                                        }

                                        // A transparent window background lets only the custom
                                        // layout's own drawing show.
                                        val window: Window? =
                                            dialog2.getWindow() //得到对话框的窗口．
                                        window?.setBackgroundDrawableResource(R.color.bg_fragment_transparent) //设置对话框背景为透明
                                        dialog2.setView(view)
                                        dialog2.show() //展示弹出框
                                    }
                                }
                            }
                        })

                }
            }
            //刷新师傅位置
            v === binding.backButton -> {
                // The manual refresh passes true, while the countdown and showInstallAfter pass
                // false.
                presenter?.loadClaimant(MyApplication.application, workId, claimantId, true)
            }
        }
    }


    override fun showOrderDetails(
        requestStatus: String,
        remarks: String,
        json: OrderDetailsJson?
    ) {
        when (requestStatus) {
            "200" -> {
            }
            "400" -> {
            }
            "500" -> {
            }
        }
    }

    override fun showOrderStatus(
        requestStatus: String,
        remarks: String,
        json: OrderStatusJson?
    ) {

    }

    override fun showError(requestStatus: String, remarks: String) {
        when (requestStatus) {
            "200" -> {
            }
            "400" -> {
            }
            "500" -> {
            }
        }
    }

    /**
     * 重置地图
     */
    private fun resetMapToDefault() {
        //安装大师未开始工作 默认地图位置
        val baiduMap = baiduMap ?: return
        // Re-enables zoom and rotate gestures, undoing the rotation lock set in initViews, then
        // centers on the fixed default point at zoom 10 and draws the marker there. While baiduMap
        // is null it does nothing.
        val uiSettings = baiduMap.uiSettings
        uiSettings?.setZoomGesturesEnabled(true)
        uiSettings?.isRotateGesturesEnabled = true
        defaultLatLng = LatLng(23.130000, 113.270000)
        baiduMap.setMapStatus(
            MapStatusUpdateFactory.newMapStatus(
                MapStatus.Builder().target(LatLng(23.130000, 113.270000)).zoom(10F).build()
            )
        )
        // showMarker builds the info window from the current workerStartState, so the default
        // marker's text still follows that state.
        showMarker(defaultLatLng!!)
    }

    override fun onGetGeoCodeResult(result: GeoCodeResult?) {
    }

    /**
     * 地图接口请求回调
     * @param result 反地理编码结果
     */
    override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
        // A null result is ignored, and the map keeps its previous drawing.
        if (result == null) {
            return
        }
        // 查询的是经纬度对应的实际地址信息
        handler.post { onAddressResult(result) }
    }

    /**
     * The presenter reports back to this activity through the OrderDetailsView callbacks.
     */
    override fun createPresenter(): OrderPresenter {
        return OrderPresenter(this)
    }

    /**
     * 倒计时刷新师傅位置及地图定位
     */
    class ActivityHandler(private val activityRef: WeakReference<InstallationOrderPendingActivity>) :
        Handler(Looper.getMainLooper()) {
        /**
         * Runs on the main looper and drops the message once the activity has been collected.
         * MSG_COUNTDOWN counts down and reschedules itself, and MSG_MAP_LOCATE redraws the map
         * from the activity's current coordinates.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = activityRef.get()
            if (activity != null) {
                // Each tick subtracts one. From 30, onResume's immediate tick leaves 29, and ticks
                // one second apart reach 0 after 29 more seconds. At 0 the query runs, the value
                // resets to 30 and an immediate tick makes it 29 again, so loadClaimant repeats
                // about every 29 seconds.
                if (msg.what == MSG_COUNTDOWN) {
                    val newTime = countdownSeconds - 1
                    countdownSeconds = newTime
                    if (newTime <= 0) { //倒计时秒数小于等于0，重置倒计时时间
                        //重新查询师傅位置
                        countdownSeconds = 30  //倒计时时间
                        // The later removeCallbacksAndMessages(null) drops every pending message
                        // and posted runnable, including a queued MSG_MAP_LOCATE or address
                        // callback, so the countdown chain restarts on its own.
                        activity.presenter?.loadClaimant(MyApplication.application, activity.workId, activity.claimantId, false)
                        //取消handler的消息msg
                        activity.handler.removeCallbacksAndMessages(null)
                        //重新开始倒计时
                        activity.handler.sendEmptyMessage(MSG_COUNTDOWN)
                    } else {
                        activity.handler.sendEmptyMessageDelayed(
                            MSG_COUNTDOWN,
                            1000
                        )
                    }
                } else if (msg.what == MSG_MAP_LOCATE) { // 位置更新信息
                    // A latitude that renders as "0.0" counts as no position and draws the default
                    // map.
                    if (TextFallbacks.emptyIfNull("${activity.latitude}") == "0.0") {
                        activity.resetMapToDefault()
                    } else {
                        // With a real position, the map centers on it at zoom 17, and showMarker
                        // then redraws the single marker and its info window there.
                        activity.baiduMap?.setMapStatus(
                            MapStatusUpdateFactory.newMapStatus(
                                MapStatus.Builder().target(LatLng(activity.latitude, activity.longitude)).zoom(17F).build()
                            )
                        )
                        activity.showMarker(LatLng(activity.latitude, activity.longitude))
                    }
                }
            }
        }
    }

    /**
     * These members belong to the class, not to an instance, so countdownSeconds is one counter
     * shared by every instance of this activity.
     */
    companion object {
        var countdownSeconds = 30 //倒计时秒数
        /**
         * The two message codes only have to differ, so that handleMessage can tell a countdown
         * tick from a map redraw.
         */
        val MSG_COUNTDOWN = 100 //倒计时消息
        val MSG_MAP_LOCATE = 200 //地图定位消息
    }
}
