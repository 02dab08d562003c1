/*
 * Fills the fleet home screen from the presenter's results and turns taps into navigation.
 * onCreateView inflates the binding and calls initListeners. initListeners wires the clicks, the
 * function grid and its scroll indicator, starts the first requests and lays shimmer skeletons
 * over the cards; onResume and onRefresh reload more data later. Each presenter callback gets a
 * status string and, on "200", "400" or "500", hides its skeleton before showing data or an empty
 * state. Nearly every navigation needs a bound phone; without one a bind dialog asks for phone and
 * code, and CountdownHandler drives a 60-second resend countdown through shared companion state.
 */
package app.alarm

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentFleetVersionLayoutBinding
import config.ImageUrlConfig
import event.VehicleSwitchedEvent
import event.MonitoringRoutesEvent
import event.PhoneBoundEvent
import event.SwitchTabEvent
import app.home.adapter.DriverImageAdapter
import app.home.adapter.NumberProgressAdapter
import app.home.presenter.FleetHomePresenter
import app.mvp.BaseMvpFragment
import app.shopping.dialog.ActionMenuDialog
import app.util.ClickUtil
import app.util.DateUtils
import app.util.MmkvStore
import app.util.PhoneValidator
import app.util.TextFallbacks
import base.bean.JsonBean
import com.bumptech.glide.Glide
import com.stx.xhb.androidx.XBanner
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.bean.ImgBean
import com.rennero.xlyk.app.home.bean.NameBean
import com.rennero.xlyk.app.home.bean.NumBean
import com.rennero.xlyk.app.home.json.AssociatedaVehicleJson
import com.rennero.xlyk.app.home.json.DataList
import com.rennero.xlyk.app.home.json.FleetBannerJson
import com.rennero.xlyk.app.home.json.HomeBaseJson
import com.rennero.xlyk.app.home.json.MonitoringManagementJson
import com.rennero.xlyk.app.home.json.RouteStatisticsJson
import com.rennero.xlyk.app.home.json.ToDoJson
import com.rennero.xlyk.application.MyApplication
import com.rennero.xlyk.main.MainActivity
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.ThreadMode
import router.RouterManager
import loading.LoadingDialog
import loading.LoadingDialogBuilder
import toast.ToastUtils
import views.FleetHomeView

/**
 * 首页
 *
 */
class HomeFragment : BaseMvpFragment<FleetHomePresenter?>(), FleetHomeView, View.OnClickListener {
    /**
     * Inflated in onCreateView before initListeners runs. Every other method reaches the layout
     * through it, so nothing that touches a view may run before onCreateView has assigned it.
     */
    private lateinit var binding: FragmentFleetVersionLayoutBinding

    /**
     * Each skeleton below is created in initListeners by binding a shimmer layout over one card.
     * The matching show callback hides it once its request answers with "200", "400" or "500".
     */
    private lateinit var xbannerSkeletonScreen: LoadingDialog//头部轮播图骨架屏
    private lateinit var fleetStatisticsSkeletonScreen: LoadingDialog//统计骨架屏
    private lateinit var dayCallSkeletonScreen: LoadingDialog//呼叫骨架屏
    private lateinit var afterSalesSkeletonScreen: LoadingDialog//售后骨架屏
    private lateinit var routeSkeletonScreen: LoadingDialog//路线骨架屏
    private lateinit var monitoringScreen: LoadingDialog//行驶监控骨架屏
    private lateinit var toDoScreen: LoadingDialog//待办骨架屏

    /**
     * Current plate. It is set from a successful associated-vehicle result and from
     * MonitoringRoutesEvent, and onClick hands it to the route and vehicle-switch screens.
     */
    private var licensePlateNumber: String = ""//车牌号
    /**
     * Captured in onBindConfirmClick before the verify request goes out, so that showFailure can
     * store and broadcast the same number when the bind succeeds.
     */
    private var phoneNumber: String = "" //手机号

    /**
     * Rebuilt on every showBindDialog call. dialog always refers to the most recent dialog, which
     * onDialogCloseClick and a successful bind in showFailure dismiss.
     */
    private lateinit var dialogBuilder: AlertDialog.Builder
    private var dialog: AlertDialog? = null
    /** 倒计时显示的 TextView */
    var countdownView: TextView? = null
    /** 全部待办总数 */
    private var allUncompletedTODO = 0
    /** 用于倒计时的 Handler */
    private val handler = CountdownHandler(WeakReference(this))

    /**
     * 刷新
     */
    fun onRefresh() {
        // Reissues every home request, including the user profile and to-do counts that the first
        // load in initListeners leaves to onResume, then asks MainActivity for a version check.
        // Each result comes back through one of the show callbacks below, and
        // showAssociatedVehicle stops the refresh spinner.
        presenter?.loadFleetBanners(requireContext())
        presenter?.loadAssociatedVehicles(requireContext(), "")
        presenter?.loadHomeStatistics(requireContext())
        presenter?.loadHomeBase(requireContext())
        presenter?.loadUserBean(MyApplication.application)
        presenter?.loadMonitoringData(MyApplication.application, "1")
        presenter?.loadUserProfile(
            MyApplication.application,
            MmkvStore.instance.getString("USERID").toString()
        )
        presenter?.loadToDoList(MyApplication.application)
        MainActivity.checkVersionUpdate()

    }

    //轮播图布局
    private fun loadBannerImage(
        fleetBannerJson: FleetBannerJson?,
        banner: XBanner?,
        model: Any?,
        view: View?,
        position: Int
    ) {
        // Glide 加载
        Glide.with(this)
            .load(ImageUrlConfig.instance.apiUrl + fleetBannerJson?.data?.get(position)?.pic)
            .skipMemoryCache(true)
            .into(view as ImageView)

    }

    // 对话框确认按钮点击监听
    fun onBindConfirmClick(phone: EditText, code: EditText, view: View) {
        // The typed number is stored first, then phone and code go to sendVerificationCode. The
        // outcome arrives in showFailure, which saves phoneNumber under "userPhone" and posts it
        // on a 200.
        phoneNumber = phone.text.toString()
        presenter?.sendVerificationCode(
            MyApplication.application,
            phone.text.toString(),
            code.text.toString()
        )
    }

    /**
     * 售后代办
     * @param requestStatus
     * @param remarks
     * @param homeBaseJson
     */
    @SuppressLint("SetTextI18n")
    override fun showHomeBase(
        requestStatus: String,
        remarks: String,
        homeBaseJson: HomeBaseJson?
    ) {
        // A 400 or 500 hides the after-sales card entirely, and only a 200 fills it. Any exception
        // while filling also lands in the catch below and hides the card.
        when (requestStatus) {
            "500", "400" -> {
                afterSalesSkeletonScreen.hide()
                binding.cardOne.visibility = View.GONE
            }

            "200" -> try {
                afterSalesSkeletonScreen.hide()
                //根据是否有返回数据，显示或者隐藏售后布局
                if (homeBaseJson != null) {
                    // The card stays visible only when the id text is neither empty nor "0". A
                    // null json hides it as well, though the fields below are still written.
                    if (TextFallbacks.instance.emptyIfNull(homeBaseJson.data.id.toString()) != ""
                        && TextFallbacks.instance.emptyIfNull(homeBaseJson.data.id.toString()) != "0"
                    ) {
                        binding.cardOne.visibility = View.VISIBLE
                    } else {
                        binding.cardOne.visibility = View.GONE
                    }
                } else {
                    binding.cardOne.visibility = View.GONE
                }
                //赋值
                orderId = homeBaseJson?.data?.id.toString()
                // orderId and orderStatus are read back in onClick: status "1" or "3" opens the
                // pending screen, any other value the completed screen, with orderId passed as
                // "id".
                orderStatus = homeBaseJson?.data?.orderStatus.toString()
                binding.textView38.text = TextFallbacks.instance.emptyIfNull(homeBaseJson?.data?.handleBy.toString())
                // Only the first ten characters of createTime are shown. A shorter string makes
                // substring throw, and the catch then hides the whole card.
                binding.textView5.text =
                    TextFallbacks.instance.dashIfNull(homeBaseJson?.data?.createTime?.substring(0, 10).toString())
                binding.textView18.text = TextFallbacks.instance.dashIfNull(homeBaseJson?.data?.licensePlateNumber.toString())
                binding.textView24.text = "报单备注  " + TextFallbacks.instance.emptyIfNull(homeBaseJson?.data?.remark.toString())
                binding.textView15.text = "故障问题  " + TextFallbacks.instance.emptyIfNull(homeBaseJson?.data?.faultDescription.toString())
                binding.imageView.visibility = View.VISIBLE
                // The status picks the badge icon: "0" gets one icon, "1" to "3" another, "4" or
                // "5" a third, and "6" and "7" each their own. Any other value, null included,
                // hides the badge that was just made visible.
                when (homeBaseJson?.data?.orderStatus) {
                    "0" -> binding.imageView.setImageDrawable(
                        context?.getDrawable(R.mipmap.icon_completeds)
                    )

                    "1", "2", "3" -> binding.imageView.setImageDrawable(
                        context?.getDrawable(R.mipmap.icon_enrollmentcompleted)
                    )
                    "4", "5" -> binding.imageView.setImageDrawable(
                        context?.getDrawable(R.mipmap.icon_completion)
                    )
                    "6" -> binding.imageView.setImageDrawable(
                        context?.getDrawable(R.mipmap.icon_fifteen)
                    )

                    "7" -> binding.imageView.setImageDrawable(
                        context?.getDrawable(R.mipmap.icon_pendingone)
                    )

                    else -> binding.imageView.visibility = View.GONE
                }
            } catch (e: Exception) {
                binding.cardOne.visibility = View.GONE
            }
        }
    }

    /**
     * 车队统计
     * @param requestStatus
     * @param remarks
     * @param homeBaseJson
     */
    @SuppressLint("SetTextI18n")
    override fun showHomeBaseExtra(
        requestStatus: String,
        remarks: String,
        homeBaseJson: HomeBaseJson?
    ) {
        // Only a 200 writes the two statistics. On a 400 or 500 the skeleton is hidden and both
        // labels keep whatever text they showed before.
        when (requestStatus) {
            "500", "400" ->
                fleetStatisticsSkeletonScreen.hide()

            "200" -> {
                fleetStatisticsSkeletonScreen.hide()
                //赋值
                binding.textView29.text = homeBaseJson?.data?.video.toString()
                binding.textView39.text = homeBaseJson?.data?.standard.toString()
            }
        }
    }

    /**
     * 路线统计，展示前三条数据
     * @param requestStatus
     * @param remarks
     * @param baseJson
     */
    @SuppressLint("SetTextI18n")
    override fun showRouteStatistics(
        requestStatus: String,
        remarks: String,
        baseJson: RouteStatisticsJson?
    ) {
        // On an error, the empty-state card cardThree replaces the route card cvRoute. On a 200,
        // each of the first three list entries fills one row, and each row sits in its own try so
        // that a short list leaves the later rows at "--".
        when (requestStatus) {
            "500", "400" -> {
                routeSkeletonScreen.hide()
                binding.cardThree.visibility = View.VISIBLE
                binding.cvRoute.visibility = View.GONE
            }

            "200" -> {
                routeSkeletonScreen.hide()
                if (baseJson != null) {
                    // A failure while reading the first entry, for example an empty list, switches
                    // back to the empty-state card even if the check above chose the route card.
                    // With two entries, rows one and two are filled and row three becomes "--".
                    try {
                        //如果data的值为空，显示暂无值
                        if (baseJson.data.equals("")) {
                            binding.cardThree.visibility = View.VISIBLE
                            binding.cvRoute.visibility = View.GONE
                        } else {
                            binding.cardThree.visibility = View.GONE
                            binding.cvRoute.visibility = View.VISIBLE
                        }
                        val dataList = baseJson.data.data[0] as DataList
                        binding.textView34.text = TextFallbacks.instance.dashIfNull(dataList.endTime)
                        // The suffix is appended after the fallback, so whatever dashIfNull
                        // returns is always followed by "KM".
                        binding.textView31.text = "" + TextFallbacks.instance.dashIfNull(dataList.thisMileage.toString()) + "KM"
                        binding.textView2.text = TextFallbacks.instance.dashIfNull(dataList.count.toString())
                    } catch (e: Exception) {
                        binding.cardThree.visibility = View.VISIBLE
                        binding.cvRoute.visibility = View.GONE
                    }
                    try {
                        val dataList = baseJson.data.data[1] as DataList
                        binding.textView35.text = TextFallbacks.instance.dashIfNull(dataList.endTime)
                        binding.textView32.text = "" + TextFallbacks.instance.dashIfNull(dataList.thisMileage.toString()) + "KM"
                        binding.textView3.text = TextFallbacks.instance.dashIfNull(dataList.count.toString())
                    } catch (e: Exception) {
                        binding.textView35.text = "--"
                        binding.textView32.text = "--"
                        binding.textView3.text = "--"
                    }
                    try {
                        val dataList = baseJson.data.data[2] as DataList
                        binding.textView36.text = TextFallbacks.instance.dashIfNull(dataList.endTime)
                        binding.textView33.text = "" + TextFallbacks.instance.dashIfNull(dataList.thisMileage.toString()) + "KM"
                        binding.textView4.text = TextFallbacks.instance.dashIfNull(dataList.count.toString())
                    } catch (e: Exception) {
                        binding.textView36.text = "--"
                        binding.textView33.text = "--"
                        binding.textView4.text = "--"
                    }
                }

            }
        }
    }

    //首页中部功能按钮
    var gridLayoutManager: GridLayoutManager = GridLayoutManager(
        MyApplication.application, 1, GridLayoutManager.HORIZONTAL, false
    )

    /**
     * 首页中部功能按钮适配器
     */
    private var functionAdapter = DriverImageAdapter()

    /**
     * 首页中部功能图片列表
     */
    private var imgList: MutableList<ImgBean> = ArrayList()

    /**
     * 初始化功能按钮,图片
     */
    private fun initFunctionGrid() {
        // Appends MAX_ITEMS beans to imgList, each with its index as driverImg text ("0" through
        // "7"), then hands the list to functionAdapter.
        for (i in 0..<MAX_ITEMS) {
            val bean = ImgBean()
            //列表中的图片
            bean.driverImg = i.toString()
            imgList.add(bean)
        }
        functionAdapter.setData(
            requireContext(), imgList
        )
    }

    /**
     * Stays empty until showHomeBase receives a 200, so a tap on the after-sales entries before
     * that passes an empty id.
     */
    private var orderId = ""//售后待办记录id
    private var orderStatus = ""

    /**
     * 首页待办数量
     * @param requestStatus
     * @param remarks
     * @param baseJson
     */
    @SuppressLint("SetTextI18n")
    override fun showToDo(requestStatus: String, remarks: String, baseJson: ToDoJson?) {
        // The skeleton is hidden for any status, but the counts are recomputed only on a 200, so
        // an error leaves the previous badges in place.
        toDoScreen.hide()

        when (requestStatus) {
            "200" -> {
                //赋值
                allUncompletedTODO = 0
                // The total is reset before summing, so repeated onResume loads do not pile up.
                // Each subType "501" to "504" feeds one pair of badges and adds its count, and
                // other subTypes are ignored. Example: counts 3, 120, 0 and 5 give badges "3",
                // "99+", none and "5", and the link reads 查看全部(128).
                val size = baseJson?.data?.size ?: 0
                for (i in 0 until size) {
                    when (TextFallbacks.instance.emptyIfNull(baseJson?.data?.get(i)?.subType.toString())) {
                        "501" -> {
                            // All four branches follow one rule. A zero count hides both views, a
                            // count above 99 shows "99+" in the second view, and any other count
                            // shows the exact number in the first.
                            allUncompletedTODO += TextFallbacks.instance.zeroIfNull(baseJson?.data?.get(i)?.count.toString())?.toInt()!!
                            if (TextFallbacks.instance.zeroIfNull(baseJson?.data?.get(i)?.count.toString()) == "0") {
                                binding.textView13.visibility = View.GONE
                                binding.textView14.visibility = View.GONE
                            } else if (baseJson?.data?.get(i)?.count!! > 99) {
                                binding.textView13.visibility = View.GONE
                                binding.textView14.visibility = View.VISIBLE
                                binding.textView14.text = "99+"
                            } else {
                                binding.textView13.visibility = View.VISIBLE
                                binding.textView14.visibility = View.GONE
                                binding.textView13.text = baseJson?.data?.get(i)?.count.toString()
                            }
                        }

                        "502" -> {
                            allUncompletedTODO += TextFallbacks.instance.zeroIfNull(baseJson?.data?.get(i)?.count.toString())?.toInt()!!
                            if (TextFallbacks.instance.zeroIfNull(baseJson?.data?.get(i)?.count.toString()) == "0") {
                                binding.textView11.visibility = View.GONE
                                binding.textView12.visibility = View.GONE
                            } else if (baseJson?.data?.get(i)?.count!! > 99) {
                                binding.textView11.visibility = View.GONE
                                binding.textView12.visibility = View.VISIBLE
                                binding.textView12.text = "99+"
                            } else {
                                binding.textView11.visibility = View.VISIBLE
                                binding.textView12.visibility = View.GONE
                                binding.textView11.text = baseJson?.data?.get(i)?.count.toString()
                            }
                        }

                        "503" -> {
                            allUncompletedTODO += TextFallbacks.instance.zeroIfNull(baseJson?.data?.get(i)?.count.toString())?.toInt()!!
                            if (TextFallbacks.instance.zeroIfNull(baseJson?.data?.get(i)?.count.toString()) == "0") {
                                binding.textView16.visibility = View.GONE
                                binding.textView17.visibility = View.GONE
                            } else if (baseJson?.data?.get(i)?.count!! > 99) {
                                binding.textView16.visibility = View.GONE
                                binding.textView17.visibility = View.VISIBLE
                                binding.textView17.text = "99+"
                            } else {
                                binding.textView16.visibility = View.VISIBLE
                                binding.textView17.visibility = View.GONE
                                binding.textView16.text = baseJson?.data?.get(i)?.count.toString()
                            }
                        }

                        "504" -> {
                            allUncompletedTODO += TextFallbacks.instance.zeroIfNull(baseJson?.data?.get(i)?.count.toString())?.toInt()!!
                            if (TextFallbacks.instance.zeroIfNull(baseJson?.data?.get(i)?.count.toString()) == "0") {
                                binding.textView9.visibility = View.GONE
                                binding.textView10.visibility = View.GONE
                            } else if (baseJson?.data?.get(i)?.count!! > 99) {
                                binding.textView9.visibility = View.GONE
                                binding.textView10.visibility = View.VISIBLE
                                binding.textView10.text = "99+"
                            } else {
                                binding.textView9.visibility = View.VISIBLE
                                binding.textView10.visibility = View.GONE
                                binding.textView9.text = baseJson?.data?.get(i)?.count.toString()
                            }
                        }
                    }
                }
                // Sums the raw counts, including those shown as "99+", so this total can be larger
                // than the badges suggest.
                binding.textView37.text = "查看全部($allUncompletedTODO" + ")"
            }
        }
    }

    /**
     * 当日呼叫列表
     * @param requestStatus
     * @param remarks
     * @param nameBeanList
     * @param numBeanList
     */
    override fun showNameAndNumList(
        requestStatus: String,
        remarks: String,
        nameBeanList: MutableList<NameBean>?,
        numBeanList: MutableList<NumBean>?
    ) {
        // A 500 shows the error card cardSeven. A 400 keeps cardTwo with linearLayout11 and hides
        // the list. Both reload the user data through loadUserBean.
        when (requestStatus) {
            "500" -> {
                presenter?.loadUserBean(MyApplication.application)

                dayCallSkeletonScreen.hide()
                binding.cardTwo.visibility = View.GONE
                binding.recyclerViewSecond.visibility = View.GONE
                binding.cardSeven.visibility = View.VISIBLE
                binding.linearLayout11.visibility = View.GONE
            }

            "400" -> {
                presenter?.loadUserBean(MyApplication.application)

                dayCallSkeletonScreen.hide()
                binding.cardTwo.visibility = View.VISIBLE
                binding.recyclerViewSecond.visibility = View.GONE
                binding.cardSeven.visibility = View.GONE
                binding.linearLayout11.visibility = View.VISIBLE
            }

            "200" -> {
                dayCallSkeletonScreen.hide()
                if (nameBeanList != null) {
                    if (nameBeanList.size > 0) {
                        try {
                            //如果列表有数据显示列表
                            binding.cardTwo.visibility = View.VISIBLE
                            binding.recyclerViewSecond.visibility = View.VISIBLE
                            binding.cardSeven.visibility = View.GONE
                            binding.linearLayout11.visibility = View.GONE
                            //总数大于等于8时，展示8个，小于8展示总数
                            if (numBeanList != null) {
                                // At most MAX_ITEMS rows are shown: 12 entries show 8, while with
                                // 5 the name list's own size, 5, is passed. If numBeanList is null
                                // the adapter is not updated, but the list is still made visible.
                                if (numBeanList.size >= MAX_ITEMS) {
                                    dayCallAdapter.setData(
                                        requireContext(), nameBeanList, numBeanList, MAX_ITEMS
                                    )
                                } else {
                                    dayCallAdapter.setData(
                                        requireContext(), nameBeanList, numBeanList, nameBeanList.size
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            // An adapter failure falls back to the same empty state as an empty or
                            // null name list.
                            dayCallSkeletonScreen.hide()
                            binding.cardTwo.visibility = View.GONE
                            binding.recyclerViewSecond.visibility = View.GONE
                            binding.cardSeven.visibility = View.VISIBLE
                            binding.linearLayout11.visibility = View.GONE
                        }
                    } else {
                        //没有返回有效数据，显示暂无数据
                        dayCallSkeletonScreen.hide()
                        binding.cardTwo.visibility = View.GONE
                        binding.recyclerViewSecond.visibility = View.GONE
                        binding.cardSeven.visibility = View.VISIBLE
                        binding.linearLayout11.visibility = View.GONE
                    }
                } else {
                    //没有返回数据
                    dayCallSkeletonScreen.hide()
                    binding.cardTwo.visibility = View.GONE
                    binding.recyclerViewSecond.visibility = View.GONE
                    binding.cardSeven.visibility = View.VISIBLE
                    binding.linearLayout11.visibility = View.GONE
                }

            }
        }
    }

    /**
     * 呼叫列表布局
     */
    private var linearLayoutManager: LinearLayoutManager = LinearLayoutManager(
        MyApplication.application, LinearLayoutManager.VERTICAL, false
    )

    private val dayCallAdapter = NumberProgressAdapter()

    /**
     * 初始化监听
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initListeners() {
        //设置点击监听
        binding.textView21.setOnClickListener(this@HomeFragment)
        binding.textView23.setOnClickListener(this@HomeFragment)
        binding.textView22.setOnClickListener(this@HomeFragment)
        binding.linearLayout12.setOnClickListener(this@HomeFragment)
        binding.linearLayout13.setOnClickListener(this@HomeFragment)
        // Load-more is turned off, so the refresh layout only does pull-to-refresh.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.cardTwo.setOnClickListener(this@HomeFragment)
        binding.linearLayout14.setOnClickListener(this@HomeFragment)
        binding.linearLayout15.setOnClickListener(this@HomeFragment)
        binding.linearLayout9.setOnClickListener(this@HomeFragment)
        binding.linearLayout10.setOnClickListener(this@HomeFragment)
        binding.linearLayout3.setOnClickListener(this@HomeFragment)
        binding.linearLayout8.setOnClickListener(this@HomeFragment)
        binding.linearLayout1.setOnClickListener(this@HomeFragment)
        binding.linearLayout17.setOnClickListener(this@HomeFragment)
        binding.linearLayout4.setOnClickListener(this@HomeFragment)
        binding.linearLayout6.setOnClickListener(this@HomeFragment)
        binding.linearLayout7.setOnClickListener(this@HomeFragment)
        binding.linearLayout5.setOnClickListener(this@HomeFragment)
        binding.frameHeader.setOnClickListener(this@HomeFragment)

        // The function grid uses the single-row horizontal gridLayoutManager, and the call list is
        // vertical.
        val recyclerView = binding.recyclerViewFirst
        val recyclerView2 = binding.recyclerViewSecond
        recyclerView.setLayoutManager(this.gridLayoutManager)
        recyclerView.setAdapter(this.functionAdapter)
        recyclerView2.setLayoutManager(linearLayoutManager)
        recyclerView2.setAdapter(dayCallAdapter)

        dayCallAdapter.setOnItemClickListener(DayCallItemClickListener())
        // 初始化功能按钮
        initFunctionGrid()
        // Each tile first requires a bound phone; without one the bind dialog opens instead of the
        // route. Numbers "0" to "5" each open one screen, and any other number does nothing.
        functionAdapter.setOnItemClickListener(object : DriverImageAdapter.OnImageClickListener {
            override fun onImageClick(context: Context?, position: Int, number: String?) {
                //判断点击的图片需要进行路由跳转
                when (number) {
                    "1" -> if (PhoneValidator.instance.isUserPhoneEmpty()) {
                        showBindDialog()
                    } else {
                        RouterManager.getInstance().build("/ui/operationPhotosActivity").navigation()
                    }

                    "0" -> if (PhoneValidator.instance.isUserPhoneEmpty()) {
                        showBindDialog()
                    } else {
                        RouterManager.getInstance().build("/ui/qualificationCertificateActivity")
                            .navigation()
                    }

                    "2" -> if (PhoneValidator.instance.isUserPhoneEmpty()) {
                        showBindDialog()
                    } else {
                        RouterManager.getInstance().build("/ui/alarmStatisticsActivity")
                            .navigation()
                    }

                    "3" -> if (PhoneValidator.instance.isUserPhoneEmpty()) {
                        showBindDialog()
                    } else {
                        RouterManager.getInstance().build("/ui/MatchingVehiclesActivity")
                            .navigation()
                    }

                    "4" -> if (PhoneValidator.instance.isUserPhoneEmpty()) {
                        showBindDialog()
                    } else {
                        RouterManager.getInstance().build("/ui/AddressBookActivity").navigation()
                    }

                    "5" -> if (PhoneValidator.instance.isUserPhoneEmpty()) {
                        showBindDialog()
                    } else {
                        RouterManager.getInstance().build("/ui/EtcImgActivity").navigation()
                    }
                }
            }
        })


        // Slides the divider across relativeLayout in step with how far the grid has scrolled.
        // Example: range 2000, extent 800 and offset 600 give a ratio of 600 / 1200 = 0.5; with a
        // parent 200 px wide and a divider 60 px wide, the divider moves 70 px.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 计算RecyclerView总范围
                var recyclerViewScrollRange =
                    binding.recyclerViewFirst.computeHorizontalScrollRange()
                // A negative range is clamped to zero, and any non-positive scrollable range gives
                // a ratio of 0. A grid that fits entirely therefore never divides by zero and
                // keeps the bar at the start.
                if (recyclerViewScrollRange <= 0) {
                    // 范围小于或等于0时置为0
                    recyclerViewScrollRange = 0
                }
                // 计算RecyclerView当前的滚动位置
                val recyclerViewScrollOffset =
                    binding.recyclerViewFirst.computeHorizontalScrollOffset()
                // 计算可滚动范围（总范围减去视口范围）
                val recyclerViewScrollableRange =
                    recyclerViewScrollRange - binding.recyclerViewFirst.computeHorizontalScrollExtent()
                // 计算滚动比例
                val recyclerViewScrollRatio =
                    if (recyclerViewScrollableRange <= 0) 0f
                    else (recyclerViewScrollOffset * 1.0 / recyclerViewScrollableRange).toFloat()
                // 获取相关View的宽度
                val parentWidth = binding.relativeLayout.width
                // Both widths are read on every scroll event, so a change in layout size is picked
                // up on the next scroll.
                val viewWidth = binding.divider.width
                val totalMovableDistance = parentWidth - viewWidth


                // 按滚动比例移动指示条
                binding.divider.setTranslationX(
                    totalMovableDistance * recyclerViewScrollRatio
                )
            }

            // Only calls super; scroll state changes have no effect here.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })


        // 设置刷新监听
        binding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh runs the full onRefresh set, including MainActivity.checkVersionUpdate().
            this.onRefresh()
        }

        // First load when the view is created. The profile, to-do counts and version check are
        // left to onResume and onRefresh. The skeletons are attached below, after these requests
        // have been started.
        presenter?.loadFleetBanners(requireContext())
        presenter?.loadAssociatedVehicles(requireContext(), "")
        presenter?.loadHomeStatistics(requireContext())
        presenter?.loadHomeBase(requireContext())
        presenter?.loadUserBean(MyApplication.application)
        presenter?.loadMonitoringData(MyApplication.application, "1")

        //骨架屏加载
        fleetStatisticsSkeletonScreen = LoadingDialogBuilder.bind(binding.cardEight)
            .load(R.layout.shape_dialog).shimmer(true).angle(20).duration(2000)
            .color(R.color.main).show()
        // Each builder binds a shimmering placeholder layout over one card and shows it at once,
        // with the same angle, duration and colour for all.
        xbannerSkeletonScreen = LoadingDialogBuilder.bind(binding.xbanner)
            .load(R.layout.xbanner_skeleton_screen_item).shimmer(true)
            .angle(20).duration(2000).color(R.color.main).show()

        dayCallSkeletonScreen = LoadingDialogBuilder.bind(binding.cardTwo)
            .load(R.layout.day_call_skeleton_screen_item).shimmer(true).angle(20).duration(2000)
            .color(R.color.main).show()
        afterSalesSkeletonScreen = LoadingDialogBuilder.bind(binding.cardOne)
            .load(R.layout.card_skeleton_screen_item).shimmer(true)
            .angle(20).duration(2000).color(R.color.main).show()
        routeSkeletonScreen = LoadingDialogBuilder.bind(binding.cvRoute).load(R.layout.card_skeleton_screen_item)
            .shimmer(true).angle(20).duration(2000).color(R.color.main).show()
        monitoringScreen = LoadingDialogBuilder.bind(binding.cardFour)
            .load(R.layout.skeleton_first).shimmer(true).angle(20).duration(2000)
            .color(R.color.main).show()
        toDoScreen = LoadingDialogBuilder.bind(binding.cvToDo)
            .load(R.layout.skeleton_first).shimmer(true).angle(20).duration(2000)
            .color(R.color.main).show()
        // The route skeleton is hidden straight away. It reappears only when a
        // MonitoringRoutesEvent starts a route load, and showRouteStatistics hides it again.
        routeSkeletonScreen.hide()
    }


    /**
     * 行驶监控
     * @param requestStatus
     * @param remarks
     * @param monitoringManagementJson
     */
    @SuppressLint("SetTextI18n")
    override fun showMonitoringManagement(
        requestStatus: String,
        remarks: String,
        monitoringManagementJson: MonitoringManagementJson?
    ) {
        // Errors only hide the skeleton, while a 200 fills the four monitoring counters.
        when (requestStatus) {
            "500", "400" ->
                monitoringScreen.hide()

            "200" -> {
                monitoringScreen.hide()
                //赋值
                binding.textView7.text = TextFallbacks.instance.emptyIfNull(monitoringManagementJson?.data?.monitoring.toString())
                binding.textView6.text = TextFallbacks.instance.emptyIfNull(monitoringManagementJson?.data?.todayAlarm.toString())
                binding.textView20.text = TextFallbacks.instance.emptyIfNull(monitoringManagementJson?.data?.thisMonthReport.toString())
                binding.textView30.text = TextFallbacks.instance.emptyIfNull(monitoringManagementJson?.data?.suspectedShield.toString())
            }
        }
    }

    /**
     * 电话验证
     */
    private fun showBindDialog() {

        // 创建 AlertDialog
        dialogBuilder = AlertDialog.Builder(requireContext())
        // A new builder and dialog are made on each call; the earlier dialog reference is
        // replaced, not dismissed.
        dialog = dialogBuilder.create()

        val view = View.inflate(requireContext(), R.layout.alarm_detail_login_dialog, null)

        val etPhone = view.findViewById<EditText>(R.id.et_phone)
        val etCode = view.findViewById<EditText>(R.id.et_code)
        val btnClose = view.findViewById<View>(R.id.iv_username_clear)
        // countdownView now points at this dialog's send button, so CountdownHandler always
        // updates the most recently built dialog.
        countdownView = view.findViewById<TextView>(R.id.btn_send_code)
        val btnSure = view.findViewById<View>(R.id.cl_select_vehicle)

        // 关闭按钮点击事件
        btnClose.setOnClickListener { it: View -> onDialogCloseClick(it) }
        // 发送验证码按钮点击事件
        countdownView?.setOnClickListener { it: View ->
            onSendCodeClick(
                etPhone, it
            )
        }
        // 确认按钮点击事件
        btnSure.setOnClickListener { it: View -> onBindConfirmClick(etPhone, etCode, it) }

        // 设置对话框背景透明
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.setView(view)
        // The window background is set to transparent so that only the inflated layout's own
        // drawing shows.
        dialog?.show()
    }

    /**
     * 点击操作方法
     * @param view
     */
    override fun onClick(view: View) {
        // Every target except linearLayout14 is gated on a bound phone; with none, the bind dialog
        // opens instead.
        if (view === binding.frameHeader) {
            //判断是否绑定的车辆手机验证
            if (PhoneValidator.instance.isUserPhoneEmpty()) {
                showBindDialog()
            } else {
                // Status "1" or "3" opens the pending screen. Any other value, including the empty
                // default, opens the completed screen with the same id.
                if (orderStatus == "1" || orderStatus == "3") {
                    RouterManager.getInstance().build("/ui/AfterPendingActivity")
                        .withString("id", orderId).navigation()
                } else {
                    RouterManager.getInstance().build("/ui/AfterProcessingCompletedActivity")
                        .withString("id", orderId).navigation()
                }

            }
        } else if (view === binding.linearLayout4) {
            if (PhoneValidator.instance.isUserPhoneEmpty()) {
                showBindDialog()
            } else {
                // linearLayout4, 6, 7 and 5 open the to-do screen on tabs 0 to 3 with isAllSelect
                // 0. linearLayout17 opens tab 0 with isAllSelect 1.
                RouterManager.getInstance().build("/ui/ToDoControllerActivity")
                    .withInt("currentIndex", 0).withBoolean("isFleet", true)
                    .withInt("isAllSelect", 0).navigation()
            }
        } else if (view === binding.linearLayout6) {
            if (PhoneValidator.instance.isUserPhoneEmpty()) {
                showBindDialog()
            } else {
                RouterManager.getInstance().build("/ui/ToDoControllerActivity")
                    .withInt("currentIndex", 1).withBoolean("isFleet", true)
                    .withInt("isAllSelect", 0).navigation()
            }
        } else if (view === binding.linearLayout7) {
            if (PhoneValidator.instance.isUserPhoneEmpty()) {
                showBindDialog()
            } else {
                RouterManager.getInstance().build("/ui/ToDoControllerActivity")
                    .withInt("currentIndex", 2).withBoolean("isFleet", true)
                    .withInt("isAllSelect", 0).navigation()
            }
        } else if (view === binding.linearLayout5) {
            if (PhoneValidator.instance.isUserPhoneEmpty()) {
                showBindDialog()
            } else {
                RouterManager.getInstance().build("/ui/ToDoControllerActivity")
                    .withInt("currentIndex", 3).withBoolean("isFleet", true)
                    .withInt("isAllSelect", 0).navigation()
            }
        } else if (view === binding.linearLayout1) {
            if (PhoneValidator.instance.isUserPhoneEmpty()) {
                showBindDialog()
            } else {
                if (orderStatus == "1" || orderStatus == "3") {
                    RouterManager.getInstance().build("/ui/AfterPendingActivity")
                        .withString("id", orderId).navigation()
                } else {
                    RouterManager.getInstance().build("/ui/AfterProcessingCompletedActivity")
                        .withString("id", orderId).navigation()
                }

            }
        } else if (view === binding.linearLayout17) {
            if (PhoneValidator.instance.isUserPhoneEmpty()) {
                showBindDialog()
            } else {
                RouterManager.getInstance().build("/ui/ToDoControllerActivity")
                    .withInt("currentIndex", 0).withBoolean("isFleet", true)
                    .withInt("isAllSelect", 1).navigation()
            }
        } else if (view === binding.textView21) {
            if (PhoneValidator.instance.isUserPhoneEmpty()) {
                showBindDialog()
            } else {
                RouterManager.getInstance().build("/ui/afterSalesActivity").navigation()
            }
        } else if (view === binding.linearLayout9) {
            if (PhoneValidator.instance.isUserPhoneEmpty()) {
                showBindDialog()
            } else {
                // Instead of navigating, this posts a SwitchTabEvent over EventBus asking a
                // subscriber to switch to tab 3.
                EventBus.getDefault().post(
                    SwitchTabEvent(
                        "首页监控中切换", 3
                    )
                )
            }
        } else if (view === binding.linearLayout8) {
            if (PhoneValidator.instance.isUserPhoneEmpty()) {
                showBindDialog()
            } else {
                RouterManager.getInstance().build("/ui/MessageActivity").navigation()
            }
        } else if (view === binding.linearLayout3) {
            if (PhoneValidator.instance.isUserPhoneEmpty()) {
                showBindDialog()
            } else {
                RouterManager.getInstance().build("/ui/MonitoringAlarmActivity").navigation()
            }
        } else if (view === binding.linearLayout10) {
            if (PhoneValidator.instance.isUserPhoneEmpty()) {
                showBindDialog()
            } else {

                RouterManager.getInstance().build("/ui/MonitoringAlarmInformationActivity")
                    .navigation()
            }
        } else if (view === binding.linearLayout15) {
            if (PhoneValidator.instance.isUserPhoneEmpty()) {
                showBindDialog()
            } else {
                RouterManager.getInstance().build("/ui/ShieldSignalActivity").navigation()
            }
        } else if (view === binding.textView22) {
            if (PhoneValidator.instance.isUserPhoneEmpty()) {
                showBindDialog()
            } else {
                // An empty plate label sends an empty plate. Otherwise the stored
                // licensePlateNumber is sent, which can differ from the label after a
                // VehicleSwitchedEvent, because that handler updates only the label.
                if (TextUtils.isEmpty(binding.textView26.text)) {
                    RouterManager.getInstance().build("/ui/monitoringRouteActivity")
                        .withString("licensePlateNumber", "").navigation()
                } else {
                    RouterManager.getInstance().build("/ui/monitoringRouteActivity")
                        .withString("licensePlateNumber", licensePlateNumber).navigation()
                }
            }
        } else if (view === binding.cardTwo) {
            if (PhoneValidator.instance.isUserPhoneEmpty()) {
                showBindDialog()
            } else {
                RouterManager.getInstance().build("/ui/alarmStatisticsActivity")
                    .withString("licensePlate", "").withInt("currentIndex", 1).navigation()
            }
        } else if (view === binding.textView23) {
            if (PhoneValidator.instance.isUserPhoneEmpty()) {
                showBindDialog()
            } else {
                // Shows the call skeleton again and reloads today's calls, with both date bounds
                // set to DateUtils.getDayYear(). showNameAndNumList hides the skeleton when the
                // result arrives.
                dayCallSkeletonScreen.show()
                presenter?.loadNameNumLists(
                    requireContext(),
                    "2",
                    "1",
                    "",
                    DateUtils.getDayYear(),
                    DateUtils.getDayYear()
                )
            }
        } else if (view === binding.linearLayout14) {
            // There is no phone check here; the fast-click guard keeps a double tap from adding
            // two menus. The dialog is added with an empty tag, and its listener is set after
            // commit.
            if (!ClickUtil.isFastClick()) {
                val newFra = ActionMenuDialog()
                val fragmentManager = fragmentManager
                val beginTransaction = fragmentManager?.beginTransaction()
                beginTransaction?.add(newFra, "")
                beginTransaction?.commit()
                newFra.setListener(BindDialogCallback(newFra, this))
            }
        } else if (view === binding.linearLayout13 || (view === binding.linearLayout12)) {
            if (PhoneValidator.instance.isUserPhoneEmpty()) {
                showBindDialog()
            } else {
                // activityName tells the vehicle picker which caller it serves, and the current
                // plate is passed along with it.
                RouterManager.getInstance().build("/ui/switchVehiclesActivity")
                    .withString("activityName", "MonitoringRoutes")
                    .withString("licensePlateNumber", this.licensePlateNumber).navigation()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before initListeners runs, because that method wires the views
        // and starts the first loads.
        binding = FragmentFleetVersionLayoutBinding.inflate(this.layoutInflater, container, false)
        initListeners()
        return binding.root
    }

    /** 关闭对话框 */
    private fun onDialogCloseClick(v: View?) {
        // Dismisses only the most recently built dialog.
        dialog?.dismiss()
    }

    /** 点击“发送验证码”按钮 */
    private fun onSendCodeClick(phone: EditText, v: View?) {
        // The result comes back through showNotice, which starts the countdown on a 200.
        presenter?.sendCaptcha(
            MyApplication.application, phone.text.toString()
        )
    }

    /**
     * 发送验证码
     * @param requestStatus
     * @param remarks
     */
    override fun showNotice(requestStatus: String, remarks: String) {
        // Both outcomes toast the server's remark. On a 200, any pending tick is removed and
        // countdown is reset to 60 before an immediate tick, so a second success restarts the
        // count instead of running two chains at double speed.
        when (requestStatus) {
            "500", "400" -> ToastUtils.show(remarks)
            "200" -> {
                ToastUtils.show(remarks)
                // 开始倒计时
                handler.removeMessages(WHAT)
                countdown = 60
                handler.sendEmptyMessage(WHAT)
            }
        }


    }

    /**
     * 判断是否绑定成功，如果绑定成功，本地存储手机号，对话框取消
     * @param requestStatus
     * @param remarks
     */
    override fun showFailure(requestStatus: String, remarks: String) {
        // Handles the phone-binding result: errors only toast, while a 200 stores the number,
        // broadcasts it, dismisses the dialog and toasts.
        when (requestStatus) {
            "500", "400" ->
                ToastUtils.show(remarks)

            "200" -> {

                //绑定成功后，保存手机号
                MmkvStore.instance.putString("userPhone", phoneNumber)

                // The number is saved under "userPhone" first, then PhoneBoundEvent carries it to
                // subscribers, so they can read the stored value when the event arrives.
                EventBus.getDefault().post(PhoneBoundEvent(phoneNumber))

                dialog?.dismiss()
                // 显示成功信息
                ToastUtils.show(remarks)
            }
        }
    }

    /**
     * 头部轮播图
     * @param requestStatus
     * @param remarks
     * @param fleetBannerJson
     */
    override fun showFleetBanner(
        requestStatus: String, remarks: String, fleetBannerJson: FleetBannerJson?
    ) {
        // A 500 hides the banner silently; a 400 also shows the remark as a toast.
        when (requestStatus) {
            "500" -> {
                xbannerSkeletonScreen.hide()
                binding.xbanner.visibility = View.GONE
            }

            "400" -> {
                ToastUtils.show(remarks)
                xbannerSkeletonScreen.hide()
                binding.xbanner.visibility = View.GONE
            }

            "200" -> {
                xbannerSkeletonScreen.hide()

                try {

                    // A null json or null data leaves the banner as it was, and an empty list
                    // hides it. Any exception in this block is swallowed, leaving the banner half
                    // set up.
                    if (fleetBannerJson != null && fleetBannerJson.data != null) {
                        if (fleetBannerJson.data.size > 0) {
                            binding.xbanner.visibility = View.VISIBLE
                            // 设置加载数据
                            val picList: MutableList<String?> = ArrayList()
                            for (i in fleetBannerJson.data.indices) {
                                // picList keeps the order of data, so the position XBanner later
                                // passes to loadBannerImage indexes the same entry in
                                // fleetBannerJson.data.
                                picList.add(i, fleetBannerJson.data[i].pic)
                            }
                            binding.xbanner.setData(picList, null)
                            // 加载图片时回调
                            binding.xbanner.loadImage { banner, model, view, position ->
                                this.loadBannerImage(
                                    fleetBannerJson, banner, model, view, position
                                )
                            }

                            // 轮播图点击监听
                            binding.xbanner.setOnItemClickListener(BannerItemClickListener(fleetBannerJson))
                            // 按轮廓裁剪轮播图
                            binding.xbanner.setOutlineProvider(BannerOutlineProvider())
                            // Clips to the outline from BannerOutlineProvider so the images follow
                            // its shape.
                            binding.xbanner.setClipToOutline(true)
                        } else {
                            binding.xbanner.visibility = View.GONE
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * 获取绑定车辆，车牌信息
     * @param requestStatus
     * @param remarks
     * @param associatedaVehicleJson
     */
    override fun showAssociatedVehicle(
        requestStatus: String, remarks: String, associatedaVehicleJson: AssociatedaVehicleJson?
    ) {
        // Both outcomes stop the pull-to-refresh spinner and load today's call list, so the call
        // card is loaded only after the vehicle request answers.
        when (requestStatus) {
            "500", "400" -> {
                binding.refreshLayout.finishRefresh()
                presenter?.loadNameNumLists(
                    MyApplication.application,
                    "2",
                    "1",
                    "",
                    DateUtils.getDayYear(),
                    DateUtils.getDayYear()
                )
            }

            "200" -> {

                // On success the plate becomes the default for route and vehicle-switch navigation
                // until an event replaces it.
                this.licensePlateNumber = associatedaVehicleJson?.data?.licensePlateNumber.toString()

                binding.refreshLayout.finishRefresh()
                presenter?.loadNameNumLists(
                    MyApplication.application,
                    "2",
                    "1",
                    "",
                    DateUtils.getDayYear(),
                    DateUtils.getDayYear()
                )
            }
        }
    }

    /**
     * 监控路线的车牌
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MonitoringRoutesEvent?) {
        // 在这里处理接收到的消息
        routeSkeletonScreen.show()
        // Shows the route skeleton, copies the plate into both labels and the stored field, then
        // loads that plate's route statistics; showRouteStatistics hides the skeleton.
        binding.textView26.text = messageEvent?.plateNumber
        binding.textView27.text = messageEvent?.plateNumber
        this.licensePlateNumber = messageEvent?.plateNumber.toString()

        presenter?.loadRouteStatistics(requireContext(), messageEvent?.plateNumber.toString(), "", "")
    }

    override fun onResume() {
        super.onResume()

        // Profile and to-do counts reload every time the fragment resumes, so the badges reflect
        // work done on other screens.
        presenter?.loadUserProfile(
            MyApplication.application,
            MmkvStore.instance.getString("USERID").toString()
        )
        presenter?.loadToDoList(MyApplication.application)
    }

    /**
     * 根据是否有车辆，显示暂无数据的提示
     * @param requestStatus
     * @param remarks
     * @param jsonBean
     */
    override fun showJsonBeanI(requestStatus: String, remarks: String, jsonBean: JsonBean?) {
        if (jsonBean != null) {
            // A data value of 0 switches both empty-state texts to ask for a vehicle to be added.
            // A null bean leaves them unchanged.
            if (jsonBean.data == 0) {
                binding.textView8.text = "暂无当天报警数据，请先添加车辆"
                binding.textView25.text = "暂无监控路线，请先添加车辆"
            } else {
                binding.textView8.text = "暂无当天报警数据"
                binding.textView25.text = "暂无监控路线"
            }
        }
    }

    /**
     * 绑定手机号事件
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: PhoneBoundEvent?) {
    }


    /**
     * 监控路线车牌切换
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: VehicleSwitchedEvent) {
        // 在这里处理接收到的消息
        if (messageEvent.message.contains("MonitoringRouteActivity")) {
            // Only events whose message contains MonitoringRouteActivity are acted on. The label
            // and route statistics change, but licensePlateNumber keeps its previous value.
            binding.textView26.text = messageEvent.plateNumber
            presenter?.loadRouteStatistics(requireContext(), messageEvent.plateNumber, "", "")
        }
    }


    /**
     * 未读消息数量
     * @param requestStatus
     * @param remarks
     * @param jsonBean
     */
    override fun showJsonBeanV(requestStatus: String, remarks: String, jsonBean: JsonBean?) {
        // Uses the same badge rule as the to-do counts: zero hides both views, above 99 shows
        // "99+", otherwise the exact number. Exceptions are swallowed.
        when (requestStatus) {
            "200" -> try {
                //如果数量为零则不进行显示
                if (TextFallbacks.instance.zeroIfNull(jsonBean?.data.toString()) == "0") {
                    binding.textView28.visibility = View.GONE
                    binding.textView19.visibility = View.GONE
                } else {
                    if (jsonBean!!.data > 99) {
                        binding.textView28.visibility = View.GONE
                        binding.textView19.visibility = View.VISIBLE
                        binding.textView19.text = "99+"
                    } else {
                        binding.textView28.visibility = View.VISIBLE
                        binding.textView19.visibility = View.GONE
                        binding.textView28.text = jsonBean.data.toString()
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Runs on the main looper and holds the fragment only through a WeakReference, so a queued
     * tick neither keeps the fragment alive nor acts once it is gone.
     */
    class CountdownHandler(private val wrActivity: WeakReference<HomeFragment>) :
        Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = wrActivity.get()
            if (activity != null) {
                if (msg.what == WHAT) {
                    // Example: starting from 60, the first tick shows "59S" and disables the
                    // button at half alpha. Fifty-nine more ticks, one second apart, bring
                    // countdown to 0, which resets it to 60, restores the label and clears the
                    // queue.
                    countdown--
                    if (countdown <= 0) {
                        // 倒计时结束，恢复按钮
                        countdown = 60
                        activity.countdownView?.text = activity.getString(R.string.send_code)
                        activity.countdownView?.isEnabled = true
                        activity.countdownView?.alpha = 1.0f
                        // Clears any stray tick so that the stopped countdown cannot resume on its
                        // own.
                        activity.handler.removeCallbacksAndMessages(null)
                    } else {
                        // 更新倒计时显示
                        activity.countdownView?.text = countdown.toString() + "S"
                        activity.countdownView?.isEnabled = false
                        activity.countdownView?.alpha = 0.5f
                        // 发送下一秒的更新
                        activity.handler.sendEmptyMessageDelayed(WHAT, 1000)
                    }
                }
            }
        }
    }

    /** 重写生命周期 onDestroy 方法 */
    override fun onDestroy() {
        // Unregisters from EventBus and drops pending ticks. countdown is reset because it lives
        // in the companion and would otherwise carry over into the next instance.
        super.onDestroy()

        // 注销 EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // 取消所有待处理的消息
        handler.removeCallbacksAndMessages(null)
        countdown = 60
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check keeps repeated onStart calls from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Called by the base class to obtain the presenter; the fragment passes itself as the view
     * that receives every show callback.
     */
    override fun createPresenter(): FleetHomePresenter {
        return FleetHomePresenter(this)
    }

    /**
     * countdown and WHAT live in the companion, so every instance and the handler share one value.
     */
    companion object {
        /** 需要展示的数量 */
        private const val MAX_ITEMS = 8
        /** 倒计时消息的 what */
        var WHAT = 100
        /** 倒计时剩余的秒数 */
        var countdown = 60

    }

}
