/*
 * Lets the user pick an address near their position. A single Baidu location fix centres the map
 * and records the province, city, district and adCode. Each finished pan of the map
 * reverse-geocodes the new centre. The geocoder result is posted to the main-looper handler, which
 * rebuilds the POI list, hides the skeleton placeholder and passes the list to the adapter.
 * Tapping a row posts a MapAddressSelectedEvent on EventBus and closes the screen, and onDestroy
 * releases the map view, location client, geocoder and queued handler work.
 */
package com.rennero.xlyk.app.my.view

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.adapter.AddressAdapter
import app.binding.ActivityDetailedAddressBinding
import app.util.Logger
import app.util.StatusBarUtil

import base.mvp.BaseAppCompatActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.LogoPosition
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.bean.AddressListBean
import com.rennero.xlyk.application.MyApplication

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.ThreadMode

import event.MapAddressSelectedEvent

import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen

@Route(path = "/ui/DetailedAddressActivity")
class DetailedAddressActivity : BaseAppCompatActivity(), View.OnClickListener,
    BaiduMap.OnMapStatusChangeListener, OnGetGeoCoderResultListener {

    /**
     * limit lives in the companion and is a var, so all instances share one value, and MainHandler
     * matches msg.what against it.
     */
    companion object {
        var limit = 100
        const val defaultSpacing = 8
    }

    /**
     * Assigned in initViews after initMap, and fillPOIAddresses hides it once a POI list is ready.
     */
    lateinit var screen: SkeletonScreen
    private var locationClient: LocationClient? = null
    lateinit var addressListAdapter: AddressAdapter
    private  var baiduMap: BaiduMap? = null

    /**
     * 当前map中心点经纬度
     */
    private  var mapCenter: LatLng? = null

    private lateinit var binding: ActivityDetailedAddressBinding

    /**
     * 当前根据经纬度获取到的结果位置
     */
    private var resultLocation: LatLng? = null

    /**
     * These six fields are written only by the location listener, and latitude and longitude stay
     * 0.0 until the first fix, so pressing the locate button before a fix animates the map to 0,0.
     */
    var provincialName: String? = null
    var urbanName: String? = null
    var areasName: String? = null
    var adCode: String? = null
    var latitude: Double = 0.0
    var longitude: Double = 0.0

    /**
     * 当前位置附近的地址列表
     */
    private var addressList = mutableListOf<AddressListBean>()
    /**
     * Built from the application context when the field is initialised, which is before onCreate
     * runs.
     */
    var layoutManager: LinearLayoutManager =
        LinearLayoutManager(MyApplication.application, LinearLayoutManager.VERTICAL, false)
    /**
     * The handler holds the activity only through a WeakReference, so a queued message does not
     * keep a finished activity reachable.
     */
    private val handler = MainHandler(WeakReference(this))
    private var geoCoder: GeoCoder? = null

    @SuppressLint("SetTextI18n")
    private fun fillPOIAddresses(result: ReverseGeoCodeResult) {
        // Any exception ends the fill silently, and then screen.hide and setData are skipped.
        try {
            val loc1: LatLng = LatLng(result.location.latitude,result.location.longitude)
            resultLocation = loc1
            val le = result.address
            Logger.log("DetailedAddressActivity","详细地址"+le)
            // The list is cleared first so each geocode replaces the rows instead of appending to
            // them; a null poiList gives zero iterations and an empty list.
            addressList.clear()
            for (i in 0 until (result.poiList?.size ?: 0)) {
                val addressListBean: AddressListBean = AddressListBean()
                // Kotlin's toString on a null value yields the text "null", so a POI with no name
                // or address shows that string.
                addressListBean.addressName = result.poiList?.get(i)?.name.toString()
                addressListBean.addressContent = result.poiList?.get(i)?.address.toString()
                // Province, city and district come from the last location fix, not from this
                // geocode, so every row carries the same three values.
                addressListBean.provincialName = provincialName.toString()
                addressListBean.urbanName = urbanName.toString()
                addressListBean.areasName = areasName.toString()
                addressListBean.code = result.poiList?.get(i)?.adCode.toString()
                addressList.add(addressListBean)
            }

            screen.hide()
            // The activity's own addressList instance is handed to the adapter each time.
            addressListAdapter.setData(this@DetailedAddressActivity, addressList)

        } catch (_: Exception) {
        }
    }

    override fun onClick(v: View?) {
        // The two checks are independent and compare view identity, so each click matches at most
        // one branch.
        if (v == binding.headerBar.backButton) {
            finish()
        }
        if (v == binding.locateButton) {
            // Moving the map back to the last fix also ends in onMapStatusChangeFinish, which
            // requests a fresh POI list for that spot.
            val center: LatLng = LatLng(latitude,longitude)
            val mapStatusUpdate = MapStatusUpdateFactory.newLatLng(center)
            baiduMap?.animateMapStatus(mapStatusUpdate)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must exist before initViews, because every view and the map are reached through
        // it.
        binding = ActivityDetailedAddressBinding.inflate(layoutInflater)
        val v = binding.root
        setContentView(v)
        supportActionBar?.hide()
        StatusBarUtil.applyStatusBar(
            this,
            resources.getColor(R.color.my_blue),
            0f,
            true
        )
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // activity 销毁时同时销毁地图控件
        binding.mapView.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Passing null removes all queued callbacks, so a posted fillPOIAddresses cannot run after
        // the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
        locationClient?.stop()
        geoCoder?.destroy()
        geoCoder = null
    }

    override fun onMapStatusChange(status: MapStatus?) = Unit

    /**
     * Geocoding runs only when a pan or animation finishes, giving one request per move instead of
     * one per frame; a null status gives a null centre, and reverseGeocode then returns.
     */
    override fun onMapStatusChangeFinish(status: MapStatus?) {
        // 更新坐标
        mapCenter = status?.target
        reverseGeocode(mapCenter)
    }

    override fun onMapStatusChangeStart(status: MapStatus?) = Unit

    override fun onMapStatusChangeStart(status: MapStatus?, reason: Int) = Unit

    /**
     * The activity is registered, so it also receives the event it posts itself on selection, and
     * this body does nothing with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MapAddressSelectedEvent) {
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Registration is never undone in onStop, so without this guard a second onStart would
        // register the same subscriber twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun initMap() {
        baiduMap = binding.mapView.map
        // With no map, the location client is never set up, so no fix arrives and the list is
        // never filled.
        if (null == baiduMap) {
            return
        }

        // 设置地图放大缩小按钮初始左右位置
        baiduMap?.setViewPadding(40, 0, 0, 0)
        // 设置logo位置
        binding.mapView.setLogoPosition(LogoPosition.logoPostionleftTop)
        // 不显示缩放控件
        binding.mapView.showZoomControls(false)
        // 关闭缩放手势
        val uiSetting = baiduMap?.uiSettings
        uiSetting?.setZoomGesturesEnabled(false)
        // 地图状态改变相关监听
        baiduMap?.setOnMapStatusChangeListener(this)
        // 地图初始化完成后监听
        baiduMap?.setOnMapLoadedCallback(BaiduMap.OnMapLoadedCallback { })
        // 定位相关
        locationClient = LocationClient(this)
        val option = LocationClientOption()
        option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy
        option.isOpenGps = true
        // bd09ll asks for coordinates in Baidu's map coordinate system, so fixes line up with the
        // map without conversion.
        option.setCoorType("bd09ll")
        option.setScanSpan(1000)
        option.isEnableSimulateGps = false
        // A single fix is requested, so the map centres on the user once and afterwards moves only
        // when the user pans or presses locate.
        option.isOnceLocation = true
        option.setIsNeedAddress(true)// 必须设置 可获取到省市区
        locationClient?.locOption = option
        // 定位结果后的回调函数
        locationClient?.registerLocationListener(object : BDAbstractLocationListener() {
            override fun onReceiveLocation(bdLocation: BDLocation?) {
                if (bdLocation == null) {
                    return
                }
                // The fix is kept so the locate button, the POI rows and the selection event can
                // reuse it later.
                latitude = bdLocation.latitude
                longitude = bdLocation.longitude
                provincialName = bdLocation.province           //获取省的值
                urbanName = bdLocation.city                      //获取市的值
                areasName = bdLocation.district               //获取区县的值
                adCode = bdLocation.adCode

                Logger.log("DetailedAddressActivity","${bdLocation.province}-------${bdLocation.city}---------" +
                        "${bdLocation.district}")
                Logger.log("DetailedAddressActivity",bdLocation.adCode)

                //移动到当前经纬度
                val mapStatusUpdate = MapStatusUpdateFactory.newLatLng(
                    LatLng(
                        bdLocation.latitude,
                        bdLocation.longitude
                    )
                )
                // This animation ends in onMapStatusChangeFinish, which triggers the first reverse
                // geocode and so the first filling of the list.
                baiduMap?.animateMapStatus(mapStatusUpdate)
            }
        })
        locationClient?.start()
        //缩放级别
        val builder = MapStatus.Builder()
        // Zoom gestures are disabled and zoom controls are hidden, so this level stays fixed.
        builder.zoom(22.0f)
        baiduMap?.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))

    }

    private fun initViews() {
        binding.headerBar.titleText.text = "定位地址"
        binding.headerBar.backButton.setOnClickListener(this)
        binding.locateButton.setOnClickListener(this)
        // 初始化地址列表相关视图
        binding.rvRecycler.layoutManager = layoutManager
        addressListAdapter = AddressAdapter()
        binding.rvRecycler.adapter = addressListAdapter

        // 初始化地图
        initMap()

        // The skeleton is bound to the same adapter and covers the list until fillPOIAddresses
        // calls hide.
        screen = Skeleton.bind(binding.rvRecycler)
            .load(R.layout.loading_dialog_view)
            .adapter(addressListAdapter)
            .shimmer(true)
            .angle(20)
            .duration(2000)
            .color(R.color.app_ui)
            .show()
        // The listener parameters provincialName, urbanName and areasName are shadowed; the event
        // uses the activity fields through this@ and the activity's adCode from the fix, while
        // addressName and addressContent come from the chosen row.
        addressListAdapter.setOnAddressSelectedListener(object :
            AddressAdapter.OnAddressSelectedListener {
            override fun onAddressSelected(
                context: Context, addressName: String, provincialName: String, urbanName: String,
                areasName: String, code: String, addressContent: String
            ) {
                Logger.log(
                    "DetailedAddressActivity", "${this@DetailedAddressActivity.provincialName}" +
                            "----------${this@DetailedAddressActivity.urbanName}" +
                            "-------${this@DetailedAddressActivity.areasName}"
                )
                //地址选择成功，发送通知
                EventBus.getDefault().post(
                    MapAddressSelectedEvent(
                        addressName, this@DetailedAddressActivity.provincialName,
                        this@DetailedAddressActivity.urbanName,
                        this@DetailedAddressActivity.areasName, adCode, addressContent
                    )
                )
                // The activity closes right after posting, so the subscribing screen handles the
                // event.
                finish()
            }

        })
    }

    class MainHandler(val wrActivity: WeakReference<DetailedAddressActivity>) :
        Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Nothing is done once the activity has been garbage-collected.
            if (wrActivity.get() == null) {
                return
            }
            when (msg.what) {
                limit -> {
                }
            }
        }

    }


    /**
     * 根据手势经纬度获取点位信息
     */
    private fun reverseGeocode(coor: LatLng?) {
        if (coor == null) {
            return
        }
        val option: ReverseGeoCodeOption = ReverseGeoCodeOption().location(coor).newVersion(1)
        // The geocoder is created once and reused until onDestroy destroys it and clears the
        // field.
        if (geoCoder == null) {
            geoCoder = GeoCoder.newInstance()
        }
        geoCoder?.setOnGetGeoCodeResultListener(this)
        geoCoder?.reverseGeoCode(option)
    }

    override fun onGetGeoCodeResult(result: GeoCodeResult?) = Unit

    /**
     * A null result is ignored. Posting through the main-looper handler runs the list update on
     * the UI thread and lets onDestroy cancel it while it is still queued.
     */
    override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
        if(result==null){
            return
        }
        handler.post { fillPOIAddresses(result) }
    }

}
