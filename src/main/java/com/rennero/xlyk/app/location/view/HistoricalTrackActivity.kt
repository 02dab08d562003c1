/*
 * Shows one vehicle's recorded track for a chosen time range on a map and replays it with a moving
 * car marker, a seek bar and a panel of mileage, time, speed and address. initViews sets up the
 * listeners and either queries the track for licensePlate or first asks the presenter for the
 * associated vehicle. The presenter answers through showAssociatedVehicle and showTracks, which
 * fill trackBeans, trackPoints and routePoints and then call drawTrack and addStopMarkers. The
 * play button starts startPlayback on a worker thread that posts every UI change to the
 * main-looper handler and polls the shared stopped flag, while seek drags, queries and vehicle
 * switches set that flag to halt it. Reverse-geocode results come back asynchronously and go
 * either to a stop marker's info window or to the bottom panel, depending on addressPending.
 */
package com.rennero.xlyk.app.location.view

import app.travel.ui.FragmentTabAdapter
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import base.sliding.SlidingUpPanelLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.LogoPosition
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.github.gzuliyujiang.wheelpicker.DatimePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.json.AssociatedaVehicleJson
import com.rennero.xlyk.app.location.bean.StopInfoBean
import com.rennero.xlyk.app.location.bean.TrackBean
import com.rennero.xlyk.app.location.json.LocationJson
import com.rennero.xlyk.view.CommonPagerIndicator
import text.StringUtils
import vehicle.presenter.TrackView
import app.binding.ActivityHistoricalTrackBinding
import event.VehicleSwitchedEvent
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.location.presenter.LocationPresenter
import toast.ToastUtils
import app.util.DateUtils
import app.util.Logger
import utils.MoveUtils
import app.util.StatusBarUtil
import app.util.TimeDifferenceUtil

@Route(path = "/ui/historicalTrackActivity")
class HistoricalTrackActivity : BaseMVPAppCompatActivity<LocationPresenter?>(),
        TrackView,
        View.OnClickListener,
        BaiduMap.OnMapStatusChangeListener,
        OnGetGeoCoderResultListener {

    /**
     * Inflated in onCreate, and every view access goes through it, so nothing may touch the UI
     * before onCreate has run.
     */
    lateinit var binding: ActivityHistoricalTrackBinding
    /**
     * Shared between the seek bar, the play button and the worker thread. The play button treats 0
     * and trackBeans.size as "start from the beginning" and any other value as the index to resume
     * from. A pause inside startPlayback, a drag and the end-of-playback reset each write it.
     */
    private var currentIndex = 0 // 轨迹播放进度(索引)
    /**
     * Written by updateFrame on every frame; the play button reverse-geocodes this coordinate when
     * it pauses playback.
     */
    private var lastLatitude = 0.0 // 暂停时的纬度
    private var lastLongitude = 0.0 // 暂停时的经度

    /**
     * Points into the inflated stop info window; it is replaced every time showStopInfo runs for a
     * newly clicked stop marker.
     */
    private var addressView: TextView? = null // 信息窗口上的地址 TextView
    /**
     * Set true just before a stop marker's info window opens and cleared by the first geocode
     * result. While it is true, updateAddress writes into addressView instead of the bottom
     * panel's address text.
     */
    private var addressPending = false // 标记地址查询结果是否显示到信息窗口

    /**
     * Stays null until initMap runs. The posted runnables check it before moving the marker, and
     * the ?. calls become no-ops while it is null.
     */
    private var baiduMap: BaiduMap? = null // 百度地图引用
    /**
     * Only the value 1 lets the play button start playback. showTracks sets it on every response
     * and never resets it anywhere else.
     */
    private var trackState = 0 // 轨迹状态（-1=请求失败，0=无数据，1=有轨迹可播放）
    /**
     * The worker thread in startPlayback reads this through isStopped() before each segment and
     * after each step. Setting it true makes the thread break out at its next check, which is how
     * pause, seek, query and destroy all halt playback.
     */
    private var stopped = false // 是否已停止/结束轨迹
    /**
     * Sleep in milliseconds after each interpolation step, so a segment's on-screen duration is
     * roughly the number of steps MoveUtils produces for it.
     */
    private val sleepInterval = 1 // 播放间隔（毫秒）
    /**
     * Overwritten in showTracks with the first track point. The initial values match the default
     * map centre used in initMap.
     */
    private var firstLatitude = 23.13 // 轨迹起点纬度
    private var firstLongitude = 113.27 // 轨迹起点经度

    private var mapCenter: LatLng? = null // 地图中心点
    /**
     * Created lazily by reverseGeocode and destroyed and nulled in onDestroy.
     */
    private var geoCoder: GeoCoder? = null // 地理编码

    /**
     * Created in drawTrack, so before the first track is drawn every carMarker?. call does
     * nothing. baiduMap.clear() removes it from the map but leaves this reference in place until
     * the next drawTrack.
     */
    private var carMarker: Marker? = null // 车辆当前位置 Marker
    private var trackLine: Polyline? = null // 轨迹线（已绘制的折线）

    @Autowired(name = "licensePlate")
    @JvmField
    var licensePlate: String = ""

    /**
     * Two empty Fragment pages, one for each title in tabTitleArray. initMagicIndicator takes its
     * page count from tabTitles, so both lists must stay the same length.
     */
    private val realtimeFragment = Fragment()
    private val historyFragment = Fragment()
    private val tabTitleArray = arrayOf("昨天", "今天") // tab 标题
    private val tabTitles: MutableList<String> = mutableListOf(*tabTitleArray)

    private val fragmentArray: Array<Any?> = arrayOf<Any?>(
            realtimeFragment,
            historyFragment
    )
    /**
     * Declared as Any? but cast to MutableList<Fragment> for FragmentTabAdapter, so it may only
     * ever hold Fragment instances.
     */
    private val fragments: MutableList<Any?> = mutableListOf(*fragmentArray)

    /**
     * Set to 1 when playback reaches the last point; otherwise it is only changed through
     * setPlayState.
     */
    private var playState = 0
    /**
     * Nullable, but every read compares it with == true, so null behaves the same as not playing.
     */
    private var playRequested: Boolean? = false
    /**
     * Points exactly as the presenter returned them. The end-of-playback checks compare against
     * trackPoints.size - 1, and the final-point reverse geocode reads from this list.
     */
    private var trackPoints: MutableList<LatLng> = ArrayList() // 当前车牌的原始轨迹点列表

    /**
     * Rebuilt by addStopMarkers for each track. showStopInfo finds an entry by comparing its title
     * with the clicked marker's titleInfo.
     */
    private var stopPoints: MutableList<StopInfoBean> = ArrayList() // 停留点
    /**
     * markerIcon and trajectoryIcon are recycled in onDestroy, so they must not be used after
     * that.
     */
    private val trajectoryIcon: BitmapDescriptor = BitmapDescriptorFactory.fromAsset("ic_bg_trajectory.png")
    private val markerIcon: BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_icon)
    private val stopIcon: BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.online_1)
    /**
     * Per-point records kept index-aligned with trackPoints and routePoints. Code throughout
     * indexes all three lists with the same i, and index 0 supplies the base mileage for every
     * "mileage since start" figure.
     */
    private var trackBeans: MutableList<TrackBean> = ArrayList()

    /**
     * Reused by the query button and by onMessageEvent. The pickers write the times as yyyy-MM-dd
     * HH:mm:ss; by default they hold whatever DateUtils.getDayYear() returns.
     */
    private var plate = "" // 轨迹查询车牌（后续查询共用）
    private var startTime = "" // 轨迹查询开始时间
    private var endTime = "" // 轨迹查询结束时间
    /**
     * Copy of the drawn points. Both the seek bar and startPlayback index into it.
     */
    private val routePoints = ArrayList<LatLng>() // 轨迹线及播放使用的点

    /**
     * Bound to the main looper, so runnables posted from the playback thread or the geocoder
     * callback run on the UI thread. removeCallbacksAndMessages in onDestroy drops any that are
     * still pending.
     */
    private val handler = ActivityHandler(WeakReference<HistoricalTrackActivity>(this))

    private val TAG: String = HistoricalTrackActivity::class.java.simpleName // LogCat 标记

    /**
     * Seed values for the date pickers. initViews replaces the dates with today's, and each picker
     * writes back its choice so it reopens at the last selection.
     */
    private var startYear = 1990
    private var startMonth = 1
    private var startDay = 1
    private var endYear = 2054
    private var endMonth = 12
    private var endDay = 30
    /**
     * Kept as two-digit strings for building the time text; they are parsed back with toInt() to
     * preset the picker wheels.
     */
    private var startHour = "00"
    private var startMinute = "00"
    private var startSecond = "00"

    private var endHour = "23"
    private var endMinute = "59"
    private var endSecond = "59"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must be inflated and set before initViews, because every listener and map call
        // there goes through it.
        binding = ActivityHistoricalTrackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val actionBar = getSupportActionBar()
        if (actionBar != null) {
            actionBar.hide()
        }
        StatusBarUtil.setStatusBar(this)
        // initViews also sends the first track query. initMagicIndicator only builds the tab
        // strip, so it can follow.
        initViews()
        ARouter.getInstance().inject(this)
        initMagicIndicator()
    }

    /**
     * Takes the map from the MapView, switches off rotation and overlook gestures and centres it
     * on a fixed default at zoom 15. Returns early, leaving baiduMap null, if the view has no map.
     */
    private fun initMap() {
        baiduMap = binding.mapView.map
        if (baiduMap == null) {
            return
        }

        // initViews immediately replaces this padding with setViewPadding(60, 0, 0, 0).
        baiduMap?.setViewPadding(0, 0, 0, 250)

        binding.mapView.showZoomControls(false)
        baiduMap?.uiSettings?.setRotateGesturesEnabled(false)
        baiduMap?.uiSettings?.setOverlookingGesturesEnabled(false)
        baiduMap?.uiSettings?.setCompassEnabled(true)

        mapCenter = LatLng(23.13, 113.27)

        baiduMap?.setMapStatus(
                MapStatusUpdateFactory.newMapStatus(
                        MapStatus.Builder().target(LatLng(23.13, 113.27)).zoom(15f)
                                .build()
                )
        )
    }

    /**
     * Copies points into routePoints and draws them as a 20-wide dotted, textured polyline. Then
     * it places a flat car marker on the first point, rotated by the negated direct of
     * trackBeans[0], and centres the map there. Both points and trackBeans must be non-empty;
     * showTracks calls it only when points.size > 0.
     */
    private fun drawTrack(points: List<LatLng>) {
        // Cleared first so that routePoints never keeps points from an earlier query.
        routePoints.clear()
        for (i in points.indices) {
            routePoints.add(LatLng(points[i].latitude, points[i].longitude))
        }

        val customTexture = PolylineOptions()
                .points(routePoints)
                .width(20)
                .customTexture(trajectoryIcon)
                .dottedLine(true)
        trackLine = baiduMap?.addOverlay(customTexture) as Polyline


        // The anchor (0.5, 0.5) puts the icon's centre on the coordinate, so the later setRotate
        // calls turn it about that point.
        val mk0 = MarkerOptions()
                .flat(true)
                .anchor(0.5f, 0.5f)
                .icon(markerIcon)
                .position(LatLng(routePoints[0].latitude, routePoints[0].longitude))
                .rotate(-trackBeans[0].direct.toFloat())
        carMarker = baiduMap?.addOverlay(mk0) as Marker
        baiduMap?.setMapStatus(
                MapStatusUpdateFactory.newMapStatus(
                        MapStatus.Builder()
                                .target(LatLng(routePoints[0].latitude, routePoints[0].longitude))
                                .zoom(15f).build()
                )
        )
    }

    /**
     * Puts the two fragments into the ViewPager and builds a CommonNavigator tab strip with a
     * custom drawable indicator. Tapping a title sets the pager item, and ViewPagerHelper.bind
     * keeps the indicator in step with pager scrolling.
     */
    private fun initMagicIndicator() {

        val mAdapter =
                FragmentTabAdapter(supportFragmentManager, this, fragments as MutableList<Fragment>, tabTitles)
        binding.trackPanel.viewPager.setAdapter(mAdapter)

        binding.trackPanel.magicIndicator.setBackgroundColor(Color.TRANSPARENT)
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setScrollPivotX(0.25f)

        // With adjust mode off, the titles keep their natural widths instead of sharing the strip
        // equally.
        commonNavigator.setAdjustMode(false)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = CommonPagerIndicator(context)
                indicator.setDrawableHeight(UIUtil.dip2px(context, 6.0))
                indicator.setDrawableWidth(UIUtil.dip2px(context, 15.0))
                indicator.setIndicatorDrawable(resources.getDrawable(R.drawable.ic_bar))

                indicator.setMode(2)
                indicator.setYOffset(UIUtil.dip2px(context, 5.0))
                return indicator
            }

            // Each title is grey when unselected and black when selected, and tapping it jumps the
            // pager to the same index.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = HistoricalTrackActivitySimplePagerTitleView(context, this@HistoricalTrackActivity)
                titleView.setText(tabTitles[index])
                titleView.setNormalColor(Color.parseColor("#757575"))
                titleView.setSelectedColor(Color.BLACK)
                titleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        binding.trackPanel.viewPager.currentItem = index
                    }
                })
                return titleView
            }
        }
        binding.trackPanel.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(binding.trackPanel.magicIndicator, binding.trackPanel.viewPager)
    }


    /**
     * 初始化控件、地图和各类监听
     */
    private fun initViews() {
        // All of these views share the activity's onClick, which tells them apart by comparing
        // view identity.
        binding.backButton.setOnClickListener(this)
        binding.trackPanel.seekBar.setOnClickListener(this)
        binding.trackPanel.startTimeText.setOnClickListener(this)
        binding.trackPanel.endTimeText.setOnClickListener(this)
        binding.trackPanel.queryButton.setOnClickListener(this)
        binding.trackPanel.playButton.setOnClickListener(this)
        binding.trackPanel.switchVehicleButton.setOnClickListener(this)

        // The map listeners registered below use baiduMap?., so initMap must run first or those
        // registrations are skipped.
        initMap()
        binding.mapView.showZoomControls(false)

        baiduMap?.setViewPadding(60, 0, 0, 0)
        binding.mapView.setLogoPosition(LogoPosition.logoPostionleftTop)


        // The substring calls below assume getDayYear() returns a value laid out as yyyy-MM-dd,
        // with the year at 0..4, the month at 5..7 and the day at 8..10.
        startTime = DateUtils.getDayYear() + ""
        endTime = DateUtils.getDayYear() + ""

        binding.trackPanel.seekBar.setTouch(true)
        binding.trackPanel.seekBar.setProgress(0)

        binding.trackPanel.startTimeText.setText(DateUtils.getDayYear() + "")
        binding.trackPanel.endTimeText.setText(DateUtils.getDayYear() + "")
        startYear = DateUtils.getDayYear().substring(0, 4).toInt()
        startMonth = DateUtils.getDayYear().substring(5, 7).toInt()
        startDay = DateUtils.getDayYear().substring(8, 10).toInt()
        endYear = DateUtils.getDayYear().substring(0, 4).toInt()
        endMonth = DateUtils.getDayYear().substring(5, 7).toInt()
        endDay = DateUtils.getDayYear().substring(8, 10).toInt()

        // A tap on empty map closes any stop info window and shows the bottom info panel again.
        baiduMap?.setOnMapClickListener(object : BaiduMap.OnMapClickListener {
            override fun onMapClick(latLng: LatLng?) {
                baiduMap?.hideInfoWindow()
                binding.infoPanel.infoLayout.visibility = View.VISIBLE
                Logger.debug(TAG, "onMapClick----$latLng")
            }

            override fun onMapPoiClick(mapPoi: MapPoi?) {
                Logger.debug(TAG, "onMapPoiClick----$mapPoi")
            }
        })

        // Only stop markers made by addStopMarkers carry the titleInfo extra. A click on the car
        // marker or the polyline therefore does nothing, yet still returns true and consumes the
        // event.
        baiduMap?.setOnMarkerClickListener { marker ->
            val titleInfo: String? = marker?.extraInfo?.getString("titleInfo")
            if (!StringUtils.isEmpty(titleInfo)) {
                binding.infoPanel.infoLayout.visibility = View.GONE
                // Set before showStopInfo starts the reverse geocode, so that the asynchronous
                // result is written into this window's address view.
                addressPending = true
                val view =
                        layoutInflater.inflate(R.layout.layout_map_burst, null)
                showStopInfo(
                        marker.position.latitude,
                        marker.extraInfo?.getString("titleInfo") ?: "",
                        view
                )
                // The -90 y offset lifts the window above the marker's position.
                val infoWindow =
                        InfoWindow(view, marker.position, -90)
                baiduMap?.showInfoWindow(infoWindow)
                baiduMap?.animateMapStatus(
                        MapStatusUpdateFactory.newLatLng(
                                marker.position
                        )
                )
                Logger.debug(TAG, "onMarkerClick$marker")
            }
            true
        }

        // A non-empty plate goes straight to today's track query. Otherwise the presenter looks up
        // the associated vehicle, and showAssociatedVehicle sends the track query.
        if (!StringUtils.isEmpty(licensePlate)) {
            binding.trackPanel.plateText.setText(licensePlate)
            this.plate = licensePlate
            val presenter = presenter
            presenter?.queryHistoricalTrack(this, licensePlate, DateUtils.getDayYear() + "", DateUtils.getDayYear() + "", true)
        } else {
            val presenter = presenter
            presenter?.queryAssociatedVehicle(this, "")
        }

        // The listener reacts only when fromUser is true. The setProgress calls from updateFrame
        // and the reset paths therefore never re-enter this code.
        binding.trackPanel.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    try {
                        currentIndex = progress
                        // Halts any running playback thread; the play button must be pressed again
                        // to resume from the dragged index.
                        stopped = true
                        playRequested = false
                        binding.infoPanel.infoLayout.visibility = View.VISIBLE
                        binding.trackPanel.playIcon.setImageResource(R.mipmap.un_play)
                        // Mileage covered since the track start, e.g. 12.5 at the dragged point
                        // minus 10.0 at point 0 gives "2.5". The "######0.0" pattern always shows
                        // one decimal place.
                        val speed = trackBeans[progress].mileage?.toFloat()?.minus(
                                trackBeans[0].mileage!!.toFloat()
                        )
                        binding.infoPanel.currentMileageText.text =
                                DecimalFormat("######0.0").format(speed) + ""
                        binding.infoPanel.timeText.text = trackBeans[progress].devTime + ""
                        binding.infoPanel.speedText.text = trackBeans[progress].speed.toString() + ""
                        binding.infoPanel.mileageText.text =
                                DecimalFormat("######0.0").format(
                                        trackBeans[progress].mileage?.toFloat()
                                ) + ""
                        binding.infoPanel.addressText.text = "暂停查看位置"

                        // The car marker is placed at the dragged point and aimed at the next
                        // point.
                        val currentPoint = routePoints[progress]
                        val nextPoint: LatLng = if (progress == routePoints.size) {
                            routePoints[progress]
                        } else {
                            routePoints[progress + 1]
                        }

                        carMarker?.position = currentPoint
                        // 三角函数计算图标旋转角度
                        handler.post {
                            if (baiduMap == null) {
                                return@post
                            }
                            carMarker?.setRotate(MoveUtils.getAngle(currentPoint, nextPoint).toFloat())
                        }
                        // Between the two points the marker steps along the line lat = slope * lon
                        // + intercept. The longitude for each step comes back from (lat -
                        // intercept) / slope.
                        val slope = MoveUtils.getSlope(currentPoint, nextPoint)
                        val isYReverse = currentPoint.latitude > nextPoint.latitude
                        val isXReverse = currentPoint.longitude > nextPoint.longitude
                        val intercept = MoveUtils.getInterception(slope, currentPoint)
                        // Each step distance is negated when heading north or east, so the `-=`
                        // below always moves toward nextPoint.
                        val xMoveDistance = if (isXReverse) MoveUtils.getXMoveDistance(slope) else -1 * MoveUtils.getXMoveDistance(slope)
                        val yMoveDistance = if (isYReverse) MoveUtils.getYMoveDistance(slope) else -1 * MoveUtils.getYMoveDistance(slope)
                        var latitude = currentPoint.latitude
                        var longitude = currentPoint.longitude
                        // 在两点之间按步长逐步移动车辆图标
                        while (!((latitude > nextPoint.latitude) xor isYReverse)
                                && !((longitude > nextPoint.longitude) xor isXReverse)) {
                            val latLng: LatLng
                            // Double.MAX_VALUE marks a segment with no longitude change, so only
                            // latitude is stepped. A slope of 0.0 marks one with no latitude
                            // change, so only longitude is stepped.
                            if (slope == Double.MAX_VALUE) {
                                latLng = LatLng(latitude, longitude)
                                latitude -= yMoveDistance
                            } else if (slope == 0.0) {
                                longitude -= xMoveDistance
                                latLng = LatLng(latitude, longitude)
                            } else {
                                latLng = LatLng(latitude, (latitude - intercept) / slope)
                                latitude -= yMoveDistance
                            }
                            // Points at exactly (0, 0) are not posted to the marker.
                            if (latLng.latitude != 0.0 || latLng.longitude != 0.0) {
                                handler.post {
                                    if (baiduMap == null) {
                                        return@post
                                    }
                                    carMarker?.position = latLng
                                }
                                if (isStopped()) {
                                    Logger.debug(TAG, "")
                                    break
                                }
                                try {
                                    Thread.sleep(sleepInterval.toLong())
                                } catch (e: InterruptedException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        // After stepping, the marker position is re-applied together with its info
                        // window and the camera pans to it.
                        handler.post {
                            if (baiduMap == null) {
                                return@post
                            }
                            carMarker?.setPositionWithInfoWindow(carMarker?.position)
                            baiduMap?.animateMapStatus(MapStatusUpdateFactory.newLatLng(carMarker?.position))
                        }
                    } catch (e: Exception) {
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // On release, the final progress becomes currentIndex and that point's coordinate is
            // reverse geocoded. The address then shows in the bottom panel unless a stop window is
            // waiting for it.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                try {
                    currentIndex = seekBar?.progress ?: 0
                    reverseGeocode(LatLng(trackBeans[seekBar?.progress!!].lat, trackBeans[seekBar?.progress!!].lon))
                } catch (e: java.lang.Exception) {
                }

            }
        })


        binding.slidingLayout.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
            override fun onPanelStateChanged(
                    panel: View?,
                    previousState: SlidingUpPanelLayout.PanelState?,
                    newState: SlidingUpPanelLayout.PanelState?
            ) {
            }

            // The arrow image switches at 10% of the panel's slide range.
            override fun onPanelSlide(panel: View?, slideOffset: Float) {
                if (slideOffset < 0.1) {
                    binding.trackPanel.arrowIcon.setImageResource(R.drawable.down_arrow_ashen)
                } else {
                    binding.trackPanel.arrowIcon.setImageResource(R.mipmap.up_arrow_ashen)
                }
            }
        })
    }


    /**
     * 开始轨迹模拟播放
     * @param offset 起始偏移（从哪个点开始播放）
     */
    private fun startPlayback(offset: Int) {
        // Runs one worker thread per call. For each point from offset onward it posts updateFrame,
        // then animates the marker along the segment to the next point with the same stepping used
        // by the seek bar. For example, offset 37 and i 0 show progress 37 and animate point 37 to
        // 38.
        Thread {
            for (i in routePoints.indices) {
                if (isStopped()) {
                    break
                }
                // Posted rather than called, because views may only be touched on the main thread.
                handler.post {
                    updateFrame(i, offset)
                }

                if (!isStopped()) {
                    try {
                        // When offset + i is the last index, routePoints[offset + i + 1] is out of
                        // range. The catch below is therefore what ends a full run.
                        val startPoint = routePoints[offset + i]
                        val endPoint: LatLng = if (offset + i == routePoints.size) {
                            routePoints[offset + i]
                        } else {
                            routePoints[offset + i + 1]
                        }
                        carMarker?.position = startPoint
                        // 三角函数计算图标旋转角度
                        handler.post {
                            if (baiduMap == null) {
                                return@post
                            }
                            carMarker?.setRotate(MoveUtils.getAngle(startPoint, endPoint).toFloat())
                        }
                        val slope = MoveUtils.getSlope(startPoint, endPoint)
                        val isYReverse = startPoint.latitude > endPoint.latitude
                        val isXReverse = startPoint.longitude > endPoint.longitude
                        val intercept = MoveUtils.getInterception(slope, startPoint)
                        val xMoveDistance = if (isXReverse) MoveUtils.getXMoveDistance(slope) else -1 * MoveUtils.getXMoveDistance(slope)
                        val yMoveDistance = if (isYReverse) MoveUtils.getYMoveDistance(slope) else -1 * MoveUtils.getYMoveDistance(slope)
                        var latitude = startPoint.latitude
                        var longitude = startPoint.longitude
                        // Checked again after the setup, so that a pause arriving during setup
                        // leaves before any stepping starts.
                        if (isStopped()) {
                            return@Thread
                        }
                        // 在两点之间按步长逐步移动车辆图标
                        while (!((latitude > endPoint.latitude) xor isYReverse)
                                && !((longitude > endPoint.longitude) xor isXReverse)) {
                            val latLng: LatLng
                            if (slope == Double.MAX_VALUE) {
                                latLng = LatLng(latitude, longitude)
                                latitude -= yMoveDistance
                            } else if (slope == 0.0) {
                                longitude -= xMoveDistance
                                latLng = LatLng(latitude, longitude)
                            } else {
                                latLng = LatLng(latitude, (latitude - intercept) / slope)
                                latitude -= yMoveDistance
                            }
                            if (latLng.latitude != 0.0 || latLng.longitude != 0.0) {
                                handler.post {
                                    if (baiduMap == null) {
                                        return@post
                                    }
                                    carMarker?.position = latLng
                                }
                                if (isStopped()) {
                                    Logger.debug(TAG, "")
                                    break
                                }
                                try {
                                    Thread.sleep(sleepInterval.toLong())
                                } catch (e: InterruptedException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        handler.post {
                            if (baiduMap == null) {
                                return@post
                            }
                            carMarker?.setPositionWithInfoWindow(carMarker?.position)
                            baiduMap?.animateMapStatus(MapStatusUpdateFactory.newLatLng(carMarker?.position))
                        }
                    } catch (e: Exception) {
                        // 取点越界等异常时结束播放
                        handler.post {
                            Logger.debug("HistoricalTrackActivity", "")
                            binding.trackPanel.seekBar.setProgress(trackPoints.size)
                            playRequested = false
                            stopped = false
                            currentIndex = 0
                            binding.trackPanel.playIcon.setImageResource(R.mipmap.un_play)
                            if (trackBeans.size > 0) {
                                try {
                                    val pointIndex = i + offset
                                    reverseGeocode(LatLng(trackPoints[pointIndex].latitude, trackPoints[pointIndex].longitude))
                                } catch (e: Exception) {
                                }
                            }
                            playState = 1
                        }
                        return@Thread
                    }
                }

                // On pause, the point that was being drawn is recorded so that the play button can
                // resume from it.
                if (isStopped()) {
                    Logger.debug("TAG", "moveLooper" + (i + offset))
                    currentIndex = i + offset
                    break
                }
                handler.post {
                    advanceFrame(i, offset)
                }

                // 轨迹播放完毕时退出播放循环
                if (i + offset == trackPoints.size - 1) {
                    break
                }
            }
        }.start()
    }

    /**
     * Runs after each segment. When the segment's start index is the last point, it resets
     * playback to the start state and geocodes that final point.
     */
    private fun advanceFrame(index: Int, offset: Int) {
        val pointIndex = index + offset
        Logger.debug("TAG", "" + index + "" + pointIndex + "------" + trackPoints.size)
        // 播放到最后一个点时复位播放状态
        if (pointIndex == trackPoints.size - 1) {
            binding.trackPanel.seekBar.setProgress(trackPoints.size)
            playRequested = false
            stopped = false
            currentIndex = 0
            binding.trackPanel.playIcon.setImageResource(R.mipmap.un_play)
            if (trackBeans.size > 0) {
                try {
                    reverseGeocode(LatLng(trackPoints[pointIndex].latitude, trackPoints[pointIndex].longitude))
                } catch (e: Exception) {
                }
            }
            playState = 1
        }
    }

    /**
     * Moves the seek bar to offset + index, which the seek listener ignores because it is not a
     * user change. Then it fills the panel from trackBeans[currentIndex + index], which equals
     * offset + index as long as currentIndex still holds the value the play button passed as
     * offset. Any index or null error is swallowed and leaves the panel unchanged.
     */
    private fun updateFrame(index: Int, offset: Int) {
        binding.trackPanel.seekBar.setProgress(offset + index)
        if (!isStopped()) {
            try {
                lastLongitude = trackBeans[index].lon
                lastLatitude = trackBeans[index].lat
                val speed = trackBeans[currentIndex + index].mileage!!.toFloat() - trackBeans[0].mileage!!.toFloat()
                binding.infoPanel.currentMileageText.setText(
                        DecimalFormat("######0.0").format(speed) + ""
                )
                binding.infoPanel.timeText.setText(trackBeans[currentIndex + index].devTime + "")
                binding.infoPanel.speedText.setText(trackBeans[currentIndex + index].speed.toString() + "")
                binding.infoPanel.mileageText.setText(
                        DecimalFormat("######0.0").format(
                                trackBeans[index + currentIndex].mileage?.toFloat()
                        ) + ""
                )
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Fills the stop window's labels from every stopPoints entry whose title equals the clicked
     * title, and geocodes that entry's coordinate. If two entries share a title, each one is
     * written in turn, so the later one's texts remain.
     */
    private fun showStopInfo(latitude: Double, title: String, view: View) {
        val startTimeView = view.findViewById<View>(R.id.startTimeView) as TextView
        val endTimeView = view.findViewById<View>(R.id.endTimeView) as TextView
        val stopTimeView = view.findViewById<View>(R.id.stopTimeView) as TextView
        val longitudeTextView = view.findViewById<View>(R.id.longitude_textview) as TextView
        val latitudeTextView = view.findViewById<View>(R.id.latitude_textview) as TextView
        addressView = view.findViewById<View>(R.id.address_textview) as TextView

        for (i in stopPoints.indices) {
            if (title == stopPoints[i].title) {
                stopTimeView.setText("停留持续时间：" + stopPoints[i].sustainTime)
                startTimeView.setText("停留开始时间：" + stopPoints[i].startTime)
                endTimeView.setText("停留结束时间：" + stopPoints[i].endTime)
                longitudeTextView.setText("" + stopPoints[i].longitude)
                latitudeTextView.setText("" + stopPoints[i].latitude)
                reverseGeocode(
                        LatLng(
                                stopPoints[i].latitude,
                                stopPoints[i].longitude
                        )
                )
            }
        }
    }

    /**
     * Scans the track states to build stop records. A stop opens at a point with stopState 2 when
     * none is open, and records that point's time and position. The next point with stopState 1
     * closes it into an entry titled with that point's index. The last point always adds one more
     * entry, running from the most recent stop start to the last point's time and placed at the
     * last point.
     */
    private fun addStopMarkers(points: List<LatLng>?) {
        stopPoints.clear()
        var stopTime = ""
        var stopLastTime = ""
        var stopLatitude = 0.0
        var stopLongitude = 0.0
        var isFirstStop = true
        // A null points list gives zero iterations. trackBeans must hold at least as many entries
        // as points, because it is indexed with the same i.
        for (i in 0 until (if (null == points) 0 else points.size)) {
            Logger.debug(
                    "HistoricalTrackActivity",
                    i.toString() + "----------" + trackBeans[i]?.devTime + "----------" + trackBeans[i]?.lat
            )

            // 记录第一个停留点（stopState 为 2）
            if (trackBeans[i]?.stopState?.toInt() == 2 && isFirstStop) {
                // stopLastTime is never cleared, so the final entry uses the latest stop start. It
                // uses an empty string if no point ever had stopState 2.
                stopTime = trackBeans[i].devTime.toString()
                stopLastTime = trackBeans[i].devTime.toString()
                stopLatitude = trackBeans[i].lat
                stopLongitude = trackBeans[i].lon
                isFirstStop = false
            }
            if (!StringUtils.isEmpty(stopTime)) {

                // 停留开始后遇到 stopState 为 1 的点，记录该段停留
                if (trackBeans[i]?.stopState?.toInt() == 1) {
                    val stopInfoBean =
                            StopInfoBean()
                    stopInfoBean.title = i.toString() + ""
                    stopInfoBean.startTime = stopTime
                    stopInfoBean.endTime = trackBeans[i].devTime.toString()
                    // The duration text comes from TimeDifferenceUtil.twoTimeDifferencesHour
                    // applied to the two devTime values.
                    val time = TimeDifferenceUtil.twoTimeDifferencesHour(
                            trackBeans[i].devTime,
                            stopTime
                    )
                    stopInfoBean.sustainTime = time
                    stopInfoBean.latitude = stopLatitude
                    stopInfoBean.longitude = stopLongitude
                    stopPoints.add(stopInfoBean)
                    stopTime = ""
                    isFirstStop = true
                }
            }

            // 最后一个点：以首次停留时间为开始补一条记录
            if (points != null && points.size - 1 == i) {
                val stopInfoBean =
                        StopInfoBean()
                stopInfoBean.title = i.toString() + ""
                stopInfoBean.startTime = stopLastTime
                stopInfoBean.endTime = trackBeans[i].devTime.toString()
                val time = TimeDifferenceUtil.twoTimeDifferencesHour(
                        trackBeans[i].devTime,
                        stopLastTime
                )
                stopInfoBean.sustainTime = time
                stopInfoBean.latitude = trackBeans[i].lat
                stopInfoBean.longitude = trackBeans[i].lon
                stopPoints.add(stopInfoBean)
            }
        }

        val list: MutableList<OverlayOptions> =
                ArrayList<OverlayOptions>()
        list.clear()
        // Each stop marker carries its title in a "titleInfo" bundle, which is the key the marker
        // click listener reads to find its stopPoints entry.
        for (i in stopPoints.indices) {
            val mBundle = Bundle()
            mBundle.putString("titleInfo", stopPoints[i].title)
            val mk = MarkerOptions().icon(stopIcon).title(
                    stopPoints[i].title
            ).extraInfo(mBundle).position(
                    LatLng(
                            stopPoints[i].latitude,
                            stopPoints[i].longitude
                    )
            )
            list.add(mk)
            Logger.debug("", list.size.toString() + "")
        }
        for (options in list) {
            baiduMap?.addOverlay(options)
        }
    }

    /**
     * Sends an asynchronous reverse geocode request; a null coordinate is ignored. The result
     * arrives in onGetReverseGeoCodeResult, and only the most recent listener registration matters
     * because it is reset to this activity each time.
     */
    private fun reverseGeocode(ll: LatLng?) {
        if (ll == null) {
            return
        }
        val option = ReverseGeoCodeOption()
                .location(ll)
                .newVersion(1)
        if (geoCoder == null) {
            geoCoder = GeoCoder.newInstance()
        }
        geoCoder?.setOnGetGeoCodeResultListener(this)
        geoCoder?.reverseGeoCode(option)
    }

    override fun onGetGeoCodeResult(geoCodeResult: GeoCodeResult?) {
    }

    /**
     * The callback may arrive off the main thread, so the result is posted to the handler before
     * any view is touched. A null result is dropped.
     */
    override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
        if (result == null) {
            return
        }
        handler.post(object : Runnable {
            override fun run() {
                // 切回主线程更新地址
                updateAddress(result)
            }
        })
    }

    /**
     * Routes one address to its destination. While a stop window is pending, the result goes into
     * that window, with a placeholder when empty, and the flag is cleared. Otherwise it goes into
     * the bottom panel, with an empty string when empty.
     */
    private fun updateAddress(result: ReverseGeoCodeResult?) {
        if (addressPending) {
            if (StringUtils.isEmpty(result?.address)) {
                addressView?.setText("当前位置：无")
            } else {
                addressView?.setText("" + result?.address)
            }
            addressPending = false
        } else {
            if (StringUtils.isEmpty(result?.address)) {
                binding.infoPanel.addressText.setText("")
            } else {
                binding.infoPanel.addressText.setText(result?.address)
            }
        }
    }

    /**
     * The map status callbacks are empty implementations.
     */
    override fun onMapStatusChangeStart(mapStatus: MapStatus?, i: Int) {
    }

    override fun onMapStatusChangeStart(mapStatus: MapStatus?) {

    }

    override fun onMapStatusChange(mapStatus: MapStatus?) {
    }

    override fun onMapStatusChangeFinish(mapStatus: MapStatus?) {

    }

    /**
     * Dispatches clicks by comparing v with each bound view.
     */
    override fun onClick(v: View?) {
        if (v == binding.backButton) {
            finish()
        } else if (v == binding.trackPanel.startTimeText) {
            // Opens a date-time picker preset to the last chosen start. The listener zero-pads
            // each part, e.g. month 3 becomes "03" while hour 14 stays "14", and builds startTime
            // as yyyy-MM-dd HH:mm:ss.
            val picker = DatimePicker(this)
            val layout = picker.wheelLayout
            picker.setOnDatimePickedListener { year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int ->
                val monthText = if (month.toString().length == 1) {
                    "0" + month
                } else {
                    month.toString()
                }
                val dayText = if (day.toString().length == 1) {
                    "0" + day
                } else {
                    day.toString()
                }
                val hourText = if (hour.toString().length == 1) {
                    "0" + hour
                } else {
                    hour.toString()
                }
                val minuteText = if (minute.toString().length == 1) {
                    "0" + minute
                } else {
                    minute.toString()
                }
                val secondText = if (second.toString().length == 1) {
                    "0" + second
                } else {
                    second.toString()
                }
                startTime = year.toString() + "-" + monthText + "-" + dayText + " " + hourText + ":" + minuteText + ":" + secondText
                binding.trackPanel.startTimeText.setText(startTime)
                startYear = year
                startMonth = monthText.toInt()
                startDay = dayText.toInt()
                startHour = hourText
                startMinute = minuteText
                startSecond = secondText
            }
            val date = DateEntity()
            date.year = startYear
            date.month = startMonth
            date.day = startDay
            val time = TimeEntity()
            time.hour = startHour.toInt()
            time.minute = startMinute.toInt()
            time.second = startSecond.toInt()

            val datimeEntity = DatimeEntity()
            datimeEntity.setDate(date)
            datimeEntity.setTime(time)

            layout.setDateMode(0)
            layout.setTimeMode(1)
            // Selectable range is 30 years either side of the current year.
            layout.setRange(DatimeEntity.yearOnFuture(-30), DatimeEntity.yearOnFuture(30))
            layout.setDefaultValue(datimeEntity)
            layout.setSelectedTextSize(getResources().getDimension(R.dimen.size_16sp))
            layout.setTextSize(getResources().getDimension(R.dimen.size_14sp))
            layout.setPadding(0, 0, 30, 0)
            layout.setDateLabel("", "", "")
            layout.setTimeLabel("", "", "")
            picker.show()
        } else if (v == binding.trackPanel.endTimeText) {
            // Same picker flow as the start time, but it reads and writes the end-time fields and
            // endTime.
            val picker = DatimePicker(this)
            val layout = picker.wheelLayout
            picker.setOnDatimePickedListener { year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int ->
                val monthText = if (month.toString().length == 1) {
                    "0" + month
                } else {
                    month.toString()
                }
                val dayText = if (day.toString().length == 1) {
                    "0" + day
                } else {
                    day.toString()
                }
                val hourText = if (hour.toString().length == 1) {
                    "0" + hour
                } else {
                    hour.toString()
                }
                val minuteText = if (minute.toString().length == 1) {
                    "0" + minute
                } else {
                    minute.toString()
                }
                val secondText = if (second.toString().length == 1) {
                    "0" + second
                } else {
                    second.toString()
                }
                endTime = year.toString() + "-" + monthText + "-" + dayText + " " + hourText + ":" + minuteText + ":" + secondText
                binding.trackPanel.endTimeText.setText(endTime)
                endYear = year
                endMonth = monthText.toInt()
                endDay = dayText.toInt()
                endHour = hourText
                endMinute = minuteText
                endSecond = secondText
            }
            val date = DateEntity()
            date.year = endYear
            date.month = endMonth
            date.day = endDay
            val time = TimeEntity()
            time.hour = endHour.toInt()
            time.minute = endMinute.toInt()
            time.second = endSecond.toInt()

            val datimeEntity = DatimeEntity()
            datimeEntity.setDate(date)
            datimeEntity.setTime(time)

            layout.setDateMode(0)
            layout.setTimeMode(1)
            layout.setRange(DatimeEntity.yearOnFuture(-30), DatimeEntity.yearOnFuture(30))
            layout.setDefaultValue(datimeEntity)
            layout.setSelectedTextSize(getResources().getDimension(R.dimen.size_16sp))
            layout.setTextSize(getResources().getDimension(R.dimen.size_14sp))
            layout.setPadding(0, 0, 30, 0)
            layout.setDateLabel("", "", "")
            layout.setTimeLabel("", "", "")
            picker.show()
        } else if (v == binding.trackPanel.queryButton) {
            // Setting stopped first makes any running playback thread exit before clear() removes
            // the polyline, the car marker and the stop markers. The panel is then blanked and the
            // track is queried again for plate with the chosen range.
            stopped = true
            baiduMap?.clear()
            trackBeans.clear()

            binding.infoPanel.currentMileageText.setText("")
            binding.infoPanel.timeText.setText("")
            binding.infoPanel.speedText.setText("")
            binding.infoPanel.mileageText.setText("")
            binding.infoPanel.totalMileageText.setText("")
            binding.infoPanel.accText.setText("")
            binding.infoPanel.addressText.setText("")
            currentIndex = 0
            playRequested = false
            binding.trackPanel.seekBar.setProgress(0)
            binding.trackPanel.playIcon.setImageResource(R.mipmap.un_play)
            val presenter = presenter
            presenter?.queryHistoricalTrack(this, this.plate, startTime, endTime, true)
        } else if (v == binding.trackPanel.playButton) {
            binding.infoPanel.infoLayout.visibility = View.VISIBLE
            // Playback can only start once showTracks has drawn a non-empty track.
            if (trackState == 1) {
                if (playRequested == true) {//正在播放
                    binding.trackPanel.playIcon.setImageResource(R.mipmap.un_play)
                    // Pausing geocodes the last frame's coordinate; setting stopped makes the
                    // worker record currentIndex and exit.
                    reverseGeocode(LatLng(lastLatitude, lastLongitude))
                    playRequested = false
                    stopped = true
                } else { //开始播放
                    playRequested = true
                    binding.trackPanel.playIcon.setImageResource(R.mipmap.playing)
                    stopped = false
                    baiduMap?.hideInfoWindow()
                    // currentIndex equal to trackBeans.size, reached for example by dragging to
                    // the seek bar's max of points.size, restarts from 0. Any other non-zero
                    // value, such as 37 after a pause, resumes with startPlayback(37).
                    when (currentIndex) {
                        0 -> {
                            binding.trackPanel.seekBar.setProgress(0)
                            currentIndex = 0
                            startPlayback(0)
                        }

                        trackBeans.size -> {
                            startPlayback(0)
                            binding.trackPanel.seekBar.setProgress(0)
                            currentIndex = 0
                        }

                        else -> startPlayback(currentIndex)
                    }
                    binding.infoPanel.addressText.setText("暂停查看位置")
                }
            } else {
                ToastUtils.show("该时间段无轨迹")
            }
        } else if (v == binding.trackPanel.switchVehicleButton) {
            // The "activityName" extra uses the same string that onMessageEvent matches against an
            // event's tag.
            ARouter.getInstance().build("/ui/switchVehiclesActivity")
                    .withString("activityName", "HistoricalTrackActivity").navigation()
        }
    }

    /**
     * Removes pending posts and sets stopped so that the worker thread and queued runnables stop
     * touching the map. It then frees the icons, the map view and the geocoder, and unregisters
     * from EventBus, which onStart registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        currentIndex = 0
        handler.removeCallbacksAndMessages(null)
        stopped = true
        markerIcon.recycle()
        trajectoryIcon.recycle()
        baiduMap?.clear()
        binding.mapView.onDestroy()
        geoCoder?.destroy()
        geoCoder = null
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Runs on the main thread. It resets the panel and the playback state for the new plate and
     * queries its track using the current startTime and endTime; events with any other tag are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: VehicleSwitchedEvent) {
        // 切换车辆后重置界面并重新查询轨迹
        if (messageEvent.tag.equals("HistoricalTrackActivity")) {
            binding.infoPanel.currentMileageText.setText("")
            binding.infoPanel.timeText.setText("")
            binding.infoPanel.speedText.setText("")
            binding.infoPanel.mileageText.setText("")
            binding.infoPanel.totalMileageText.setText("")
            binding.infoPanel.accText.setText("")
            binding.infoPanel.addressText.setText("")
            plate = messageEvent.content.toString()
            binding.trackPanel.plateText.setText(plate)
            currentIndex = 0
            // Stops any running playback thread before clear() removes the old track's overlays.
            stopped = true
            playRequested = false
            trackBeans.clear()
            baiduMap?.clear()
            binding.trackPanel.seekBar.setProgress(0)
            binding.infoPanel.infoLayout.visibility = View.VISIBLE
            binding.trackPanel.playIcon.setImageResource(R.mipmap.un_play)
            val presenter = presenter
            presenter?.queryHistoricalTrack(this, plate, startTime, endTime, true)
        }
    }


    /**
     * The MapView is given the activity's pause and resume so that it follows the lifecycle.
     */
    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    /**
     * The isRegistered check lets onStart run again after a restart without registering the same
     * subscriber twice.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * The presenter is built with this activity as its TrackView, so its results arrive through
     * the show* callbacks below.
     */
    override fun createPresenter(): LocationPresenter {
        return LocationPresenter(
                this
        )
    }

    /**
     * Reads acc from a "200" response; every other status is ignored.
     */
    override fun showLocation(status: String, message: String, data: LocationJson?) {
        when (status) {
            "200" -> {
                val acc: String? = data?.data?.acc
                if (acc == "1") {
                    binding.infoPanel.accText.setText("")
                } else if (acc == "0") {
                    binding.infoPanel.accText.setText("")
                }
            }
        }
    }

    /**
     * On "200", the returned plate becomes the query plate and today's track is requested for it;
     * other statuses leave the screen unchanged.
     */
    override fun showAssociatedVehicle(
            status: String,
            message: String,
            data: AssociatedaVehicleJson?
    ) {
        when (status) {
            "200" -> {
                this.plate = data?.data?.licensePlateNumber.toString()
                binding.trackPanel.plateText.setText(data?.data?.licensePlateNumber)
                val presenter = presenter
                presenter?.queryHistoricalTrack(this, data?.data?.licensePlateNumber.toString(), DateUtils.getDayYear() + "", DateUtils.getDayYear() + "", true)
            }
        }
    }

    /**
     * Handles a track query result. "500" and "400" show the message, set trackState to -1 and
     * clear the map. "200" stores the tracks, fills the panel and then, if points is non-empty,
     * enables playback and draws the track with its stop markers.
     */
    override fun showTracks(
            status: String,
            message: String,
            points: MutableList<LatLng>?,
            tracks: MutableList<TrackBean>?
    ) {
        when (status) {
            //服务器异常
            "500" -> {
                ToastUtils.show(message)
                trackState = -1
                baiduMap?.clear()
            }

            "400" -> {
                ToastUtils.show(message)
                trackState = -1
                baiduMap?.clear()
            }

            "200" -> {
                // Only a non-empty tracks list replaces trackBeans; an empty or null list keeps
                // whatever is held already.
                if (tracks != null && tracks.size > 0) {
                    Logger.debug("HistoricalTrackActivity", "轨迹数据大小--" + tracks.size)
                    firstLatitude = tracks[0].lat
                    firstLongitude = tracks[0].lon
                    this.trackBeans = tracks
                    stopped = false
                    currentIndex = 0
                    if (points != null) {
                        this.trackPoints = points
                    }
                    try {
                        // Total mileage is the last point's mileage minus the first's, e.g. 152.3
                        // - 140.0 gives "12.3".
                        binding.infoPanel.totalMileageText.text =
                                (DecimalFormat("######0.0").format(
                                        trackBeans[trackBeans.size - 1]
                                                .mileage?.toFloat()
                                                ?.minus(trackBeans[0].mileage!!.toFloat())
                                ) + "")
                        binding.infoPanel.timeText.setText(tracks[0].devTime + "")
                        // This geocode normally lands in the bottom panel's address text, because
                        // addressPending is false unless a stop window is open.
                        if (trackBeans.size > 0) {
                            reverseGeocode(
                                    LatLng(
                                            trackBeans[0].lat,
                                            trackBeans[0].lon
                                    )
                            )
                        }

                        binding.infoPanel.mileageText.text =
                                DecimalFormat("######0.0").format(
                                        tracks[0].mileage?.toFloat()
                                ) + ""
                    } catch (e: java.lang.Exception) {
                    }
                    binding.infoPanel.speedText.setText("")
                    binding.infoPanel.currentMileageText.setText("")
                }

                val presenter = presenter
                // The location query runs for plate on every "200", whether or not points came
                // back.
                presenter?.queryLocation(this, plate)
                if (points != null) {
                    if (points.size > 0) {
                        binding.infoPanel.infoLayout.visibility = View.VISIBLE
                        trackState = 1
                        // Max is set to points.size, so the seek bar covers 0 to points.size. One
                        // step past the last point index means "at the end".
                        binding.trackPanel.seekBar.max = points.size
                        drawTrack(points)
                        addStopMarkers(points)
                    } else {
                        binding.infoPanel.infoLayout.visibility = View.GONE
                        ToastUtils.show("该时间段无轨迹")
                        trackState = 0
                    }
                }
            }
        }
    }


    /**
     * Public accessors for the playback state and the picker fields.
     */
    fun getCurrentIndex(): Int {
        return currentIndex;
    }

    fun getTrackBeans(): MutableList<TrackBean> {
        return trackBeans;
    }

    fun getRoutePoints(): MutableList<LatLng> {
        return routePoints;
    }

    /**
     * The worker thread calls this between steps; it is the only signal that ends a playback run
     * early.
     */
    fun isStopped(): Boolean {
        return stopped;
    }

    fun setEndDay(endDay: Int) {
        this.endDay = endDay;
    }

    fun setEndMonth(endMonth: Int) {
        this.endMonth = endMonth;
    }

    fun setEndYear(endYear: Int) {
        this.endYear = endYear;
    }

    fun setPlayState(playState: Int) {
        this.playState = playState;
    }

    fun setCurrentIndex(currentIndex: Int) {
        this.currentIndex = currentIndex;
    }

    fun setStartDay(startDay: Int) {
        this.startDay = startDay;
    }

    fun setStartHour(startHour: String) {
        this.startHour = startHour;
    }

    fun setStartMonth(startMonth: Int) {
        this.startMonth = startMonth;
    }

    fun setStartYear(startYear: Int) {
        this.startYear = startYear;
    }

    fun setStartMinute(startMinute: String) {
        this.startMinute = startMinute;
    }

    fun setStartSecond(startSecond: String) {
        this.startSecond = startSecond;
    }

    fun setEndHour(endHour: String) {
        this.endHour = endHour;
    }

    fun setEndMinute(endMinute: String) {
        this.endMinute = endMinute;
    }

    fun setEndSecond(endSecond: String) {
        this.endSecond = endSecond;
    }

    fun setEndTime(endTime: String) {
        this.endTime = endTime;
    }

    fun setStopped(stopped: Boolean) {
        this.stopped = stopped;
    }

    fun setStartTime(startTime: String) {
        this.startTime = startTime;
    }

    /**
     * Handler on the main looper that keeps only a weak reference to the activity. handleMessage
     * just defers to super, so the handler serves only to run posted runnables on the UI thread.
     */
    class ActivityHandler(wrActivity: WeakReference<HistoricalTrackActivity>) : Handler(Looper.getMainLooper()) {
        val activityRef: WeakReference<HistoricalTrackActivity> = wrActivity

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
        }
    }

}
