/*
 * Runs a home screen that shows the chosen vehicle and its service combos, route statistics, the
 * day's alarms, an after-sales order, monitoring counters, to-do badges, an unread-message badge
 * and a banner. initViews wires every click target, fills the menu adapter, lays a shimmering
 * skeleton over each card and starts the first loads through the presenter. Each HomeView callback
 * gets a type string, a message and a bean; it hides its own skeleton, then fills or hides its
 * card. The vehicle callback starts the day-alarm, route and after-sales loads with the plate it
 * received, and it ends pull-to-refresh. Most click targets open a phone-binding dialog instead of
 * navigating while PhoneValidator reports an empty phone, and that dialog's code button is
 * throttled by a countdown on a main-looper Handler.
 */
package app.alarm

import android.content.Context
import android.graphics.Outline
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.HomeFragmentLayoutBinding
import config.ImageUrlConfig
import event.VehicleSwitchedEvent
import event.MonitoringRoutesEvent
import event.PhoneBoundEvent
import event.SwitchTabEvent
import app.home.adapter.DayCallAdapter
import app.home.adapter.DriverListAdapter
import app.home.dialog.ActionSheetFragment
import app.shopping.dialog.ActionMenuDialog
import app.home.presenter.HomePresenter
import app.mvp.BaseMvpFragment
import toast.ToastUtils
import app.util.ClickUtil
import app.util.LabelHolder
import app.util.MmkvStore
import app.util.PhoneValidator
import app.util.TextFallbacks
import base.bean.JsonBean
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.stx.xhb.androidx.XBanner
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.bean.ImgBean
import com.rennero.xlyk.app.home.bean.NameBean
import com.rennero.xlyk.app.home.bean.NumBean
import com.rennero.xlyk.app.home.json.AssociatedaVehicleJson
import com.rennero.xlyk.app.home.json.DriverBannerJson
import com.rennero.xlyk.app.home.json.HomeBaseJson
import com.rennero.xlyk.app.home.json.MonitoringManagementJson
import com.rennero.xlyk.app.home.json.RouteStatisticsJson
import com.rennero.xlyk.app.home.json.ToDoJson
import com.rennero.xlyk.application.MyApplication
import com.rennero.xlyk.main.MainActivity
import com.zhy.autolayout.AutoLinearLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import views.HomeView
import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * 首页主界面
 */
class CompanyHomeFragment : BaseMvpFragment<HomePresenter>(), HomeView, View.OnClickListener {
    /**
     * Set in onCreateView before initViews runs. Every view access in this class goes through it,
     * so touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: HomeFragmentLayoutBinding
    /**
     * Builds the presenter with this fragment as its HomeView. The presenter sends each load
     * result back through the show* overrides below. Calls elsewhere use presenter?., so a missing
     * presenter skips the load instead of throwing.
     */
    override fun createPresenter(): HomePresenter {
        return HomePresenter(this)
    }
    /**
     * Each skeleton is bound and shown in initViews over one card. It stays up until that card's
     * callback calls hide(). skeletonScreen is shown again before each vehicle reload, from
     * showJsonBeanT and from the VehicleSwitchedEvent handler.
     */
    lateinit var skeletonScreen: SkeletonScreen
    lateinit var bannerSkeletonScreen: SkeletonScreen
    lateinit var dayCallSkeletonScreen: SkeletonScreen
    lateinit var afterSalesSkeletonScreen: SkeletonScreen
    lateinit var routeSkeletonScreen: SkeletonScreen
    lateinit var monitoringManagementScreen: SkeletonScreen
    /**
     * Covers cvToDo and is hidden by showToDo whatever type arrives, so a failed to-do load never
     * leaves the shimmer running.
     */
    private lateinit var toDoScreen: SkeletonScreen

    /**
     * Current plate used as a navigation extra by the route, vehicle-switch, recharge,
     * monitoring-route and day-call targets. It is replaced by each vehicle response and by each
     * MonitoringRoutesEvent, and it stays empty until one of them arrives.
     */
    private var licensePlate: String = ""
    /**
     * Inflates with the fragment's own layoutInflater and attachToRoot false, because the fragment
     * manager attaches the returned root. initViews runs before the return, so listeners, adapters
     * and skeletons exist before the view is shown.
     */
    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        binding =  HomeFragmentLayoutBinding.inflate(layoutInflater,viewGroup,false)
        initViews()
        return binding.root
    }

    /**
     * 初始化view，设置监听器
     */
    private fun initViews() {
        binding.switchVehicleButton.setOnClickListener(this)
        binding.afterSalesButton.setOnClickListener(this)
        binding.vehicleDescriptionButton.setOnClickListener(this)
        binding.firstRechargeButton.setOnClickListener(this)
        binding.secondRechargeButton.setOnClickListener(this)
        binding.monitoringRouteButton.setOnClickListener(this)
        binding.dayCallRefreshButton.setOnClickListener(this)
        binding.addVehicleButton.setOnClickListener(this)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.editMileageButton.setOnClickListener(this)
        binding.cardViewCall.setOnClickListener(this)
        binding.routeSwitchButton.setOnClickListener(this)
        binding.routeSwitchText.setOnClickListener(this)
        binding.moreButton.setOnClickListener(this)
        binding.shieldSignalButton.setOnClickListener(this)
        binding.monitoringTabButton.setOnClickListener(this)
        binding.alarmInformationButton.setOnClickListener(this)
        binding.monitoringAlarmButton.setOnClickListener(this)
        binding.messageButton.setOnClickListener(this)
        binding.singleRechargeButton.setOnClickListener(this)
        binding.afterSalesDetailButton.setOnClickListener(this)
        binding.toDoItem0.setOnClickListener(this)
        binding.toDoItem1.setOnClickListener(this)
        binding.toDoItem2.setOnClickListener(this)
        binding.toDoItem3.setOnClickListener(this)
        binding.toDoAllButton.setOnClickListener(this)
        // The day-call list scrolls vertically. The menu uses a one-row GridLayoutManager laid out
        // horizontally, so its tiles form a single horizontal strip whose scroll position drives
        // the indicator set up at the end of initViews.
        binding.dayCallRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.dayCallRecycler.adapter = nameAdapter
        binding.menuRecycler.layoutManager = GridLayoutManager(requireContext(), 1, RecyclerView.HORIZONTAL, false)
        binding.menuRecycler.adapter = imageAdapter
        // The row position is ignored. Every day-call row opens alarm statistics on tab index 1
        // for the current licensePlate, which is the same target cardViewCall opens in onClick.
        nameAdapter.setOnItemClickListener(object : DayCallAdapter.OnDayCallClickListener {
            override fun onDayCallClick(position: Int) {
                ARouter.getInstance().build("/ui/alarmStatisticsActivity").withString("licensePlate", licensePlate).withInt("currentIndex", 1).navigation()
            }
        })
        // A pull reloads every section and also calls MainActivity.checkVersionUpdate. The spinner
        // is not stopped here: showAssociatedVehicle calls finishRefresh in each of its three
        // branches, so the refresh ends when the vehicle response comes back.
        binding.refreshLayout.setOnRefreshListener { presenter?.loadMonitoringManagement(MyApplication.application) ; presenter?.loadAssociatedVehicle(MyApplication.application, "") ;  presenter?.loadAfterSales(MyApplication.application) ; presenter?.loadVehicleCount(MyApplication.application) ; presenter?.loadDriverBanner(MyApplication.application,"0") ;presenter?.loadUnreadCount(MyApplication.application, "${MmkvStore.getString("USERID")}") ;  presenter?.loadToDo(MyApplication.application);  MainActivity.checkVersionUpdate()}
        // The menu tiles are built locally, so they appear at once. The network loads follow.
        // Unread count and to-do are not requested here because onResume requests them each time
        // the fragment resumes.
        loadDriverImages()
        presenter?.loadMonitoringManagement(MyApplication.application); presenter?.loadAssociatedVehicle(MyApplication.application, ""); presenter?.loadAfterSales(MyApplication.application) ; presenter?.loadVehicleCount(MyApplication.application)
        presenter?.loadDriverBanner(MyApplication.application,"0")
        // Menu taps are keyed by the tile's driverImg string, "0" to "7", as built in
        // loadDriverImages. Branches "0" to "3" and "5" show the bind-phone dialog while
        // PhoneValidator reports an empty phone, and otherwise route to their screen. "6" and "7"
        // match no branch, so those tiles do nothing here.
        imageAdapter.setListener(object : DriverListAdapter.OnItemClickListener {
                override fun onItemClick(context: Context, position: Int, name: String) {
                    when (name) {
                        "0" -> {
                            if (PhoneValidator.isUserPhoneEmpty()){
                                showBindPhoneDialog()
                            } else{
                                ARouter.getInstance().build("/ui/qualificationCertificateActivity").navigation()
                            }
                        }
                        "1" -> {
                            if (PhoneValidator.isUserPhoneEmpty()){
                                showBindPhoneDialog()
                            } else{
                                ARouter.getInstance().build("/ui/operationPhotosActivity").navigation()
                            }
                        }
                        "2" -> {
                            if (PhoneValidator.isUserPhoneEmpty()){
                                showBindPhoneDialog()
                            } else{
                                ARouter.getInstance().build("/ui/alarmStatisticsActivity").navigation()
                            }
                        }
                        "3" -> {
                            if (PhoneValidator.isUserPhoneEmpty()){
                                showBindPhoneDialog()
                            } else{
                                ARouter.getInstance().build("/ui/MatchingVehiclesActivity").navigation()
                            }
                        }

                         "4"->{
                             // The sheet opens only when ClickUtil.isFastClick returns false, so
                             // rapid taps do not stack copies. It is added without a container
                             // through a transaction. The primary and close callbacks dismiss it,
                             // and the other two leave it open.
                             if (!ClickUtil.isFastClick()) {
                                 val actionSheetFragment = ActionSheetFragment()
                                 val fragmentManager = requireActivity().supportFragmentManager
                                 val transaction = fragmentManager.beginTransaction()
                                 transaction.add(actionSheetFragment, "")
                                 transaction.commit()
                                 actionSheetFragment.listener = object : ActionSheetFragment.ActionListener {
                                     override fun onPrimaryClick() {
                                         actionSheetFragment.dismiss()
                                     }

                                     override fun onClose() {
                                         actionSheetFragment.dismiss()
                                     }

                                     override fun onSecondaryClick() {}

                                     override fun onTertiaryClick() {}
                                 }
                             }
                         }
                        "5"->{
                            if (PhoneValidator.isUserPhoneEmpty()){
                                showBindPhoneDialog()
                            } else{
                                ARouter.getInstance().build("/ui/EtcImgActivity").navigation()
                            }
                        }
                    }
                }
            })
        // Shows the stored plateNumber, or the placeholder "请选择车牌号" when the stored value is an
        // empty string. The vehicle response later overwrites this text.
        if (MmkvStore.getString("plateNumber") == "") {
            binding.plateNumberText.text = "请选择车牌号"
        } else {
            binding.plateNumberText.text = MmkvStore.getString("plateNumber")
        }
        skeletonScreen = Skeleton.bind(binding.autoCard)
            .load(R.layout.layout_skeleton_home)
            .shimmer(true)
            .angle(20)
            .duration(2000)
            .color(R.color.colorBackground)
            .show()
        bannerSkeletonScreen = Skeleton.bind(binding.xbanner)
            .load(R.layout.layout_skeleton_home_banner)
            .shimmer(true)
            .angle(20)
            .duration(2000)
            .color(R.color.colorBackground)
            .show()
        dayCallSkeletonScreen = Skeleton.bind(binding.cardViewCall)
            .load(R.layout.layout_skeleton_home_day_call)
            .shimmer(true)
            .angle(20)
            .duration(2000)
            .color(R.color.colorBackground)
            .show()
        afterSalesSkeletonScreen = Skeleton.bind(binding.cardViewAfterSales)
            .load(R.layout.layout_skeleton_home_after_sales)
            .shimmer(true)
            .angle(20)
            .duration(2000)
            .color(R.color.colorBackground)
            .show()
        routeSkeletonScreen = Skeleton.bind(binding.cvRoute)
            .load(R.layout.layout_skeleton_home_after_sales)
            .shimmer(true)
            .angle(20)
            .duration(2000)
            .color(R.color.colorBackground)
            .show()
        monitoringManagementScreen = Skeleton.bind(binding.cvMonitoring)
            .load(R.layout.layout_skeleton_home_monitoring_management)
            .shimmer(true)
            .angle(20)
            .duration(2000)
            .color(R.color.colorBackground)
            .show()
        toDoScreen = Skeleton.bind(binding.cvToDo)
            .load(R.layout.layout_skeleton_home_monitoring_management)
            .shimmer(true)
            .angle(20)
            .duration(2000)
            .color(R.color.colorBackground)
            .show()
        // Moves scrollIndicator along scrollTrack in proportion to how far the menu has scrolled.
        // For example, with a range of 2000, an extent of 1000 and an offset of 500, maximumOffset
        // is 1000 and the ratio is 0.5. With a 200 px track and a 50 px indicator, translationX is
        // 0.5 × 150 = 75.
        binding.menuRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                var contentWidth = binding.menuRecycler.computeHorizontalScrollRange()
                // A negative range is clamped to 0. maximumOffset then comes out zero or negative,
                // the ratio falls back to 0f and the indicator rests at the track's start.
                if (contentWidth <= 0) {
                    contentWidth = 0
                }
                val offset = binding.menuRecycler.computeHorizontalScrollOffset()
                val maximumOffset = contentWidth - binding.menuRecycler.computeHorizontalScrollExtent()
                val scrollRatio = if (maximumOffset > 0) (offset * 1.0 / maximumOffset).toFloat() else 0f
                val scrollX = scrollRatio * (binding.scrollTrack.width - binding.scrollIndicator.width)
                binding.scrollIndicator.apply {
                    translationX = scrollX
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }

    /**
     * 初始化视图并加载司机图片。
     * 该方法通过循环创建图片信息列表，并更新适配器数据来显示图片。
     */
    private fun loadDriverImages() {
        // 循环创建图片信息列表
        imgBeans.clear()
        for (i in 0 until ICON_COUNT) {
            // Adds ICON_COUNT entries whose driverImg is the loop index as a string, "0" through
            // "7". imgBeans is cleared first, so each run from initViews starts from an empty list.
            when (i) {
                0 -> {
                    imgBeans.add(ImgBean().apply { driverImg = "0" })
                }
                1 -> {
                    imgBeans.add(ImgBean().apply { driverImg = "1" })
                }
                2 -> {
                    imgBeans.add(ImgBean().apply { driverImg = "2" })
                }
                3 -> {
                    imgBeans.add(ImgBean().apply { driverImg = "3" })
                }
                4 -> {
                    imgBeans.add(ImgBean().apply { driverImg = "4" })
                }
                5 -> {
                    imgBeans.add(ImgBean().apply { driverImg = "5" })
                }
                6 -> {
                    imgBeans.add(ImgBean().apply { driverImg = "6" })
                }
                7 -> {
                    imgBeans.add(ImgBean().apply { driverImg = "7" })
                }
            }
        }

        // 更新适配器数据并显示图片
        imageAdapter.setData(requireContext(), imgBeans)
    }

    /**
     * Fills the after-sales card. The card is visible only when the bean exists and its id, passed
     * through TextFallbacks.emptyIfNull, is neither "" nor "0". Any exception in the "200" branch
     * hides the whole card. The "400" branch also toasts the message, and "500" hides the card
     * silently.
     */
    override fun showHomeBase(type: String, message: String, bean: HomeBaseJson?) {
        when (type) {
            "200" -> {
                try {
                    afterSalesSkeletonScreen.hide()
                    if (bean != null){
                        if (TextFallbacks.emptyIfNull(bean.data.id.toString()) !="" && TextFallbacks.emptyIfNull(bean.data.id.toString()) !="0"){
                            binding.cardViewAfterSales.visibility = View.VISIBLE
                        } else{
                            binding.cardViewAfterSales.visibility = View.GONE
                        }
                    } else{
                        binding.cardViewAfterSales.visibility = View.GONE
                    }

                    // orderId and orderStatus are kept for afterSalesDetailButton in onClick,
                    // which picks the pending or completed screen from the status and passes the
                    // id. A null bean turns both into the text "null".
                    orderId = bean?.data?.id.toString()
                    orderStatus = bean?.data?.orderStatus.toString()
                    binding.handleByText.text= TextFallbacks.emptyIfNull(bean?.data?.handleBy.toString())
                    // Keeps the first ten characters of createTime. A string shorter than ten
                    // throws StringIndexOutOfBoundsException, which the catch below turns into a
                    // hidden card.
                    val createTime= bean?.data?.createTime?.substring(0,10)
                    binding.createTimeText.text= TextFallbacks.emptyIfNull(createTime.toString())
                    binding.afterSalesPlateText.text= TextFallbacks.emptyIfNull(bean?.data?.licensePlateNumber.toString())
                    binding.remarkText.text= "报单备注  "+ TextFallbacks.emptyIfNull(bean?.data?.remark.toString())
                    binding.faultText.text= "故障问题  "+ TextFallbacks.emptyIfNull(bean?.data?.faultDescription.toString())
                    binding.orderStatusImage.visibility = View.VISIBLE
                    // Maps the status string to an icon: "0" to the after-sales icon, "1" to "3"
                    // to the to-be-serviced icon, "4" and "5" to the serving icon, "6" to
                    // completed and "7" to cancelled. Any other value, null included, hides the
                    // image that was made visible just above.
                    when(bean?.data?.orderStatus){
                        "0"->{
                            binding.orderStatusImage.setImageDrawable(context?.getDrawable(R.drawable.icon_after_sales_service))
                        }
                        "1","2","3"->{
                            binding.orderStatusImage.setImageDrawable(context?.getDrawable(R.drawable.icon_to_be_serviced))

                        }
                        "4","5"->{
                            binding.orderStatusImage.setImageDrawable(context?.getDrawable(R.drawable.icon_serving))
                        }
                        "6"->{
                            binding.orderStatusImage.setImageDrawable(context?.getDrawable(R.drawable.icon_completed_services))
                        }
                        "7"->{
                            binding.orderStatusImage.setImageDrawable(context?.getDrawable(R.drawable.icon_cancelled_services))
                        }
                        else->{
                            binding.orderStatusImage.visibility = View.GONE
                        }
                    }
                }catch (e:Exception){
                    binding.cardViewAfterSales.visibility = View.GONE
                }
            }
            "400" ->{
                afterSalesSkeletonScreen.hide()
                binding.cardViewAfterSales.visibility = View.GONE
                ToastUtils.show(message)
            }
            "500" -> {
                afterSalesSkeletonScreen.hide()
                binding.cardViewAfterSales.visibility = View.GONE
            }
        }
    }

    /**
     * Fills up to three route rows from bean.data.data. Each row has its own try, so a list of two
     * fills rows 1 and 2 and sets every field of row 3 to "--". If the first row throws, the empty
     * view is shown and cvRoute is hidden. "400" and "500" always show the empty view.
     */
    override fun showRouteStatistics(type: String, message: String, bean: RouteStatisticsJson?) {
        when (type) {
            "200" -> {
                routeSkeletonScreen.hide()
                if (bean != null) {
                    try {
                        if (bean.data.equals("")) {
                            binding.routeEmptyView.visibility = View.VISIBLE
                            binding.cvRoute.visibility = View.GONE
                        } else {
                            binding.routeEmptyView.visibility = View.GONE
                            binding.cvRoute.visibility = View.VISIBLE
                        }
                        // The mileage text gets a "KM" suffix after
                        // TextFallbacks.placeholderIfNull is applied. Counts and mileage are
                        // passed through toString first, so a null reaches placeholderIfNull as
                        // the text "null".
                        binding.routeTime1.text = TextFallbacks.placeholderIfNull(bean.data.data[0].endTime)
                        binding.routeMileage1.text = TextFallbacks.placeholderIfNull(bean.data.data[0].thisMileage.toString()) +"KM"
                        binding.routeCount1.text = TextFallbacks.placeholderIfNull(bean.data.data[0].count.toString())
                    } catch (e: Exception) {
                        binding.routeEmptyView.visibility = View.VISIBLE
                        binding.cvRoute.visibility = View.GONE
                    }
                    try {
                        binding.routeTime2.text = TextFallbacks.placeholderIfNull(bean.data.data[1].endTime)
                        binding.routeMileage2.text = TextFallbacks.placeholderIfNull(bean.data.data[1].thisMileage.toString()) +"KM"
                        binding.routeCount2.text = TextFallbacks.placeholderIfNull(bean.data.data[1].count.toString())
                    } catch (e: Exception) {
                        binding.routeTime2.text = "--"
                        binding.routeMileage2.text = "--"
                        binding.routeCount2.text = "--"
                    }

                    try {
                        binding.routeTime3.text = TextFallbacks.placeholderIfNull(bean.data.data[2].endTime)
                        binding.routeMileage3.text = TextFallbacks.placeholderIfNull(bean.data.data[2].thisMileage.toString()) +"KM"
                        binding.routeCount3.text = TextFallbacks.placeholderIfNull(bean.data.data[2].count.toString())
                    } catch (e: Exception) {
                        binding.routeTime3.text = "--"
                        binding.routeMileage3.text = "--"
                        binding.routeCount3.text = "--"
                    }


                }
            }
            "400" -> {
                binding.routeEmptyView.visibility = View.VISIBLE
                binding.cvRoute.visibility = View.GONE
                routeSkeletonScreen.hide()
            }
            "500" -> {
                routeSkeletonScreen.hide()
                binding.routeEmptyView.visibility = View.VISIBLE
                binding.cvRoute.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the banner only when the bean holds a non-empty data list. A null bean or null list
     * makes the size!! check throw, and the catch then hides the banner the same way an empty list
     * does. Every branch hides the banner skeleton.
     */
    override fun showDriverBanner(type: String, message: String, bean: DriverBannerJson?) {
        when (type) {
            "200" -> {
                try {
                    if (bean?.data?.size!! > 0) {
                        binding.xbanner.visibility = View.VISIBLE
                        bannerSkeletonScreen.hide()
                        val imageData: ArrayList<String?> = ArrayList()
                        // Collects each item's pic into a list whose size is what XBanner uses to
                        // count pages. The loader below reads the pic again by position rather
                        // than using the model it is given.
                        for (i in 0 until (bean?.data?.size ?: 0)) {
                            imageData.add(i, bean?.data?.get(i)?.pic)
                        }
                        binding.xbanner.setData(imageData, null)
                        // Each page loads ImageUrlConfig.imageBaseUrl() followed by the item's pic
                        // through Glide bound to this fragment, skipping the memory cache. A
                        // failed load shows the alltransparent drawable.
                        binding.xbanner.loadImage { banner, model, view, position ->
                            Glide.with(this)
                                .load(ImageUrlConfig.imageBaseUrl()+bean?.data?.get(position)?.pic)
                                .error(R.drawable.alltransparent)
                                .skipMemoryCache(true)
                                .into(view as ImageView)
                        }
                        binding.xbanner.setOnItemClickListener(object : XBanner.OnItemClickListener {
                            override fun onItemClick(banner: XBanner?, model: Any?, view: View?, position: Int) {
                            }
                        })
                        // Rounds the banner corners with an 80 px radius. The outline only clips
                        // the content because clipToOutline is set right after it.
                        binding.xbanner.outlineProvider = object : ViewOutlineProvider() {
                            override fun getOutline(view: View, outline: Outline) {
                                outline.setRoundRect(0, 0, view.width, view.height, 80f)
                            }
                        }
                        binding.xbanner.clipToOutline = true
                    } else {
                        bannerSkeletonScreen.hide()
                        binding.xbanner.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    bannerSkeletonScreen.hide()
                    binding.xbanner.visibility = View.GONE
                }
            }
            "400" -> {
                bannerSkeletonScreen.hide()
                binding.xbanner.visibility = View.GONE
            }
            "500" -> {
                bannerSkeletonScreen.hide()
                binding.xbanner.visibility = View.GONE
            }
        }
    }

    /**
     * 没有报警数据时的显示
     */
    fun showNoAlarmData() {
        // Shows the no-alarm panel inside cardViewCall and hides both the list and the no-vehicle
        // view. showNameAndNumList calls it for every empty, null, failing or non-"200" result.
        dayCallSkeletonScreen.hide()
        binding.noVehicleView.visibility = View.GONE
        binding.dayCallRecycler.visibility = View.GONE
        binding.cardViewCall.visibility = View.VISIBLE
        binding.noAlarmView.visibility = View.VISIBLE
    }

    /**
     * Fills the four monitoring counters through TextFallbacks.emptyIfNull. On "400" and "500" it
     * only hides the skeleton, so the counters keep whatever text they held before.
     */
    override fun showMonitoringManagement(json: String, message: String, bean: MonitoringManagementJson?) {
        when (json) {
            "200" -> {
                monitoringManagementScreen.hide()
                binding.monitoringCountText.text = TextFallbacks.emptyIfNull(bean?.data?.monitoring.toString())
                binding.todayAlarmText.text = TextFallbacks.emptyIfNull(bean?.data?.todayAlarm.toString())
                binding.monthReportText.text = TextFallbacks.emptyIfNull(bean?.data?.thisMonthReport.toString())
                binding.suspectedShieldText.text = TextFallbacks.emptyIfNull(bean?.data?.suspectedShield.toString())

            }
            "400" -> {
                monitoringManagementScreen.hide()
            }
            "500" -> {
                monitoringManagementScreen.hide()
            }
        }
    }

    override fun showToDo(type: String, message: String, bean: ToDoJson?) {
        toDoScreen.hide()
        if (type == "200") {
            // Reset before summing so each response replaces the previous total instead of adding
            // to it. A null bean or null list gives zero loop passes and a label of "查看全部(0)".
            toDoTotal =0
            for (i in 0 until (bean?.data?.size?:0)) {
                when (TextFallbacks.emptyIfNull(bean?.data?.get(i)?.subType.toString())) {
                    "501" -> {
                        toDoTotal += TextFallbacks.zeroIfNull(bean?.data?.get(i)?.count.toString())?.toInt()!!
                        if (TextFallbacks.zeroIfNull(bean?.data?.get(i)?.count.toString()) == "0") {
                            binding.subType501Count.visibility= View.GONE
                            binding.subType501More.visibility= View.GONE
                        } else {
                            if (bean?.data?.get(i)?.count!! > 99){
                                binding.subType501Count.visibility= View.GONE
                                binding.subType501More.visibility= View.VISIBLE
                                binding.subType501More.text= "99+"
                            } else{
                                binding.subType501Count.visibility= View.VISIBLE
                                binding.subType501Count.text= bean?.data?.get(i)?.count.toString()
                                binding.subType501More.visibility= View.GONE
                            }

                        }
                    }
                    "503" -> {
                        toDoTotal += TextFallbacks.zeroIfNull(bean?.data?.get(i)?.count.toString())?.toInt()!!

                        if (TextFallbacks.zeroIfNull(bean?.data?.get(i)?.count.toString()) == "0") {
                            binding.subType503Count.visibility= View.GONE
                            binding.subType503More.visibility= View.GONE
                        } else {
                            if (bean?.data?.get(i)?.count!! > 99){
                                binding.subType503Count.visibility= View.GONE
                                binding.subType503More.visibility= View.VISIBLE
                                binding.subType503More.text= "99+"
                            } else{
                                binding.subType503Count.visibility= View.VISIBLE
                                binding.subType503Count.text= bean?.data?.get(i)?.count.toString()
                                binding.subType503More.visibility= View.GONE
                            }
                        }
                    }
                    "504" -> {
                        toDoTotal += TextFallbacks.zeroIfNull(bean?.data?.get(i)?.count.toString())?.toInt()!!
                        if (TextFallbacks.zeroIfNull(bean?.data?.get(i)?.count.toString()) == "0") {
                            binding.subType504Count.visibility= View.GONE
                            binding.subType504More.visibility= View.GONE
                        } else {
                            if (bean?.data?.get(i)?.count!! > 99){
                                binding.subType504Count.visibility= View.GONE
                                binding.subType504More.visibility= View.VISIBLE
                                binding.subType504More.text= "99+"
                            } else{
                                binding.subType504Count.visibility= View.VISIBLE
                                binding.subType504Count.text= bean?.data?.get(i)?.count.toString()
                                binding.subType504More.visibility= View.GONE
                            }
                        }
                    }
                }
        }
            binding.viewAllText.text = "查看全部("+toDoTotal+")"
    }
}

    /**
     * A vehicle count of 0 swaps in the "add a vehicle" wording and shows noVehicleView in place
     * of the day-call card. Any other count only restores the plain empty texts. A null result
     * changes nothing.
     */
    override fun showVehicleCount(requestStatus: String, message: String, baseResult: JsonBean?) {
        if (baseResult != null) {
            if (baseResult.data == 0) {
                binding.noAlarmText.text = "暂无当天报警数据，请先添加车辆"
                binding.noRouteText.text = "暂无监控路线，请先添加车辆"
                dayCallSkeletonScreen.hide()
                binding.noVehicleView.visibility = View.VISIBLE
                binding.dayCallRecycler.visibility = View.GONE
                binding.cardViewCall.visibility = View.GONE
                binding.noAlarmView.visibility = View.GONE
            } else {
                binding.noAlarmText.text = ("暂无当天报警数据")
                binding.noRouteText.text = ("暂无监控路线")
            }
        }
    }


    /**
     * Shows the day's alarm rows when nameBeanList is non-empty. When numBeanList is null, the
     * views switch to the list but the adapter is not updated. "400" and "500" request the vehicle
     * count as well, so a zero count can later replace the no-alarm panel with the no-vehicle
     * view.
     */
    override fun showNameAndNumList(
        type: String, message: String, nameBeanList: List<NameBean>?, numBeanList: List<NumBean>?
    ) {
        when (type) {
            "200" -> {
                dayCallSkeletonScreen.hide()
                if (nameBeanList != null) {
                    if (nameBeanList.size>0){
                        try{
                            binding.noVehicleView.visibility = View.GONE
                            binding.dayCallRecycler.visibility = View.VISIBLE
                            binding.cardViewCall.visibility = View.VISIBLE
                            binding.noAlarmView.visibility = View.GONE
                            if (numBeanList != null) {
                                // The row count is capped at ICON_COUNT. Twelve names pass 8 to
                                // the adapter and five names pass 5.
                                if (nameBeanList.size>=ICON_COUNT){
                                    nameAdapter.setData(requireContext(), nameBeanList, numBeanList, ICON_COUNT)
                                }else{
                                    nameAdapter.setData(requireContext(), nameBeanList, numBeanList, nameBeanList.size)
                                }
                            }
                        }catch (e:Exception){
                            showNoAlarmData()
                        }
                    }else{
                        showNoAlarmData()
                    }

                }else{
                    showNoAlarmData()
                }
            }
            "400" -> {
                presenter?.loadVehicleCount(MyApplication.application)
                showNoAlarmData()
            }
            "500" -> {
                presenter?.loadVehicleCount(MyApplication.application)
                showNoAlarmData()
            }
        }
    }


    /**
     * On "200" it toasts and restarts the code countdown. removeMessages drops any pending tick
     * first, so only one tick chain runs. The first message fires at once with countdown 60, and
     * the handler shows "59S" at the first tick.
     */
    override fun showNotice(type: String, message: String) {
        when (type) {
            "200" -> {
                ToastUtils.show(message)
                handler.removeMessages(COUNTDOWN_MESSAGE)
                countdown = 60
                handler.sendEmptyMessage(COUNTDOWN_MESSAGE)
            }
            "400" -> {
                ToastUtils.show(message)
            }
            "500" -> {
                ToastUtils.show(message)
            }
        }
    }

    /**
     * Handles the result of bindPhone. On "200" it stores the number captured when the confirm
     * view was tapped under "userPhone", posts PhoneBoundEvent with it and dismisses the current
     * bind dialog. The other types only toast.
     */
    override fun showFailure(type: String, message: String) {
        when (type) {
            "200" -> {
                // 绑定手机号
                MmkvStore.putString("userPhone", phoneNumber)
                // 通知UI层
                EventBus.getDefault().post(PhoneBoundEvent(phoneNumber))

                // 关闭弹窗并提示
                dialog?.dismiss()
                ToastUtils.show(
                    message
                )
            }
            "400" -> {
                ToastUtils.show(message)
            }
            "500" -> {
                ToastUtils.show(message)
            }
        }
    }

    /**
     * Fills the vehicle card, ends pull-to-refresh and then starts the dependent loads. Day alarms
     * use the stored plateNumber, while route statistics use the plate from this response. Both
     * the "400" and "500" branches still request routes and day alarms, so those cards always get
     * a callback that hides their skeletons.
     */
    override fun showAssociatedVehicle(json: String, message: String, bean: AssociatedaVehicleJson?) {
        when (json) {
            "200" -> {

                binding.routePlateText.text = bean?.data?.licensePlateNumber.toString()
                binding.monitoringPlateText.text = bean?.data?.licensePlateNumber.toString()
                skeletonScreen.hide()
                // vehicleId and mileage feed the edit-mileage dialog in onClick. mileage pre-fills
                // the input, and vehicleId is sent with the update.
                vehicleId = bean?.data?.id.toString()
                mileage = TextFallbacks.emptyIfNull(bean?.data?.mileage.toString()).toString()
                if (bean?.data?.equals("")==true){
                    binding.vehicleEmptyView.visibility = View.VISIBLE
                    binding.vehicleContentView.visibility = View.GONE
                } else{
                    binding.vehicleEmptyView.visibility = View.GONE
                    binding.vehicleContentView.visibility = View.VISIBLE
                }
                binding.refreshLayout.finishRefresh()
                presenter?.loadDayCall(MyApplication.application,"2","0", MmkvStore.getString("plateNumber").toString())
                presenter?.loadRouteStatistics(MyApplication.application,bean?.data?.licensePlateNumber.toString(),"","")
                presenter?.loadAfterSales(MyApplication.application)
                licensePlate = bean?.data?.licensePlateNumber.toString()
                binding.vehicleTipView.visibility= View.GONE
                // The first recharge button is enabled here. Its visibility is set separately by
                // the combo-state check below.
                binding.firstRechargeButton.isEnabled= true
                try {
                    binding.plateNumberText.text = TextFallbacks.emptyIfNull(bean?.data?.licensePlateNumber.toString())
                    binding.mileageText.text = TextFallbacks.emptyIfNull(bean?.data?.mileage.toString())
                    binding.locationText.text = TextFallbacks.emptyIfNull(bean?.data?.location.toString())
                    binding.locationTimeText.text = TextFallbacks.emptyIfNull(bean?.data?.locationUpdateTime.toString())
                    // The location and time rows are hidden when their values come back empty
                    // through TextFallbacks.emptyIfNull. Any exception in this block is swallowed,
                    // and rows and texts keep what they had.
                    if (TextFallbacks.emptyIfNull(bean?.data?.location.toString())=="") {
                        binding.locationRow.visibility = View.GONE
                    }else{
                        binding.locationRow.visibility = View.VISIBLE
                    }
                    if (TextFallbacks.emptyIfNull(bean?.data?.locationUpdateTime.toString())=="") {
                        binding.locationTimeRow.visibility = View.GONE
                    }else{
                        binding.locationTimeRow.visibility = View.VISIBLE
                    }

                } catch (e: Exception) {
                }
                try {
                    // Chooses the combo layout by list size. Exactly one combo uses the single
                    // layout, two or more use the double layout with only entries 0 and 1, and
                    // zero hides both. A null list makes size!! throw, and the catch hides both
                    // layouts.
                    if (bean?.data?.carComboList?.size == 1) {
                        binding.singleComboLayout.visibility = View.VISIBLE
                        binding.doubleComboLayout.visibility = View.GONE
                        singleComboName = bean?.data?.carComboList?.get(0)?.comboName.toString()
                        binding.singleComboStateText.text = LabelHolder.serviceStatusName(
                            bean?.data?.carComboList?.get(0)?.carComboState
                        )
                        binding.singleSimLeftText.text = "${TextFallbacks.zeroIfNull(bean?.data?.carComboList?.get(0)?.simCardLeft.toString())}M"
                        binding.singleTerminalTypeText.text = LabelHolder.terminalTypeName(
                            bean?.data?.carComboList?.get(0)?.terminalType
                        )
                        // A recharge button is shown only when LabelHolder names the combo state
                        // "服务中" or "已过期". Every other label hides it. The same rule is applied to
                        // each combo slot, and the stored combo name is what the button later
                        // passes to flowRechargeActivity.
                        if (LabelHolder.serviceStatusName(
                                bean?.data?.carComboList?.get(0)?.carComboState
                            ) == "服务中" || LabelHolder.serviceStatusName(
                                bean?.data?.carComboList?.get(0)?.carComboState
                            ) == "已过期"
                        ) {
                            binding.singleRechargeButton.visibility = View.VISIBLE
                        } else {
                            binding.singleRechargeButton.visibility = View.GONE
                        }
                    } else if (bean?.data?.carComboList?.size!! >= 2) {

                        binding.singleComboLayout.visibility = View.GONE
                        binding.doubleComboLayout.visibility = View.VISIBLE
                        firstComboName = bean?.data?.carComboList?.get(0)?.comboName.toString()
                        binding.firstSimLeftText.text = "${TextFallbacks.zeroIfNull(bean?.data?.carComboList?.get(0)?.simCardLeft.toString())}M"
                        binding.firstTerminalTypeText.text = LabelHolder.terminalTypeName(
                            bean?.data?.carComboList?.get(0)?.terminalType
                        )
                        binding.firstComboStateText.text = LabelHolder.serviceStatusName(bean?.data?.carComboList?.get(0)?.carComboState)
                        if (LabelHolder.serviceStatusName(
                                bean?.data?.carComboList?.get(0)?.carComboState
                            ) == "服务中" || LabelHolder.serviceStatusName(
                                bean?.data?.carComboList?.get(0)?.carComboState
                            ) == "已过期"
                        ) {
                            binding.firstRechargeButton.visibility = View.VISIBLE
                        } else {
                            binding.firstRechargeButton.visibility = View.GONE
                        }
                        secondComboName = bean?.data?.carComboList?.get(1)?.comboName.toString()
                        binding.secondSimLeftText.text =  "${TextFallbacks.zeroIfNull(bean?.data?.carComboList?.get(1)?.simCardLeft.toString())}M"
                        binding.secondComboStateText.text = LabelHolder.serviceStatusName(
                            bean?.data?.carComboList?.get(1)?.carComboState
                        )
                        binding.secondTerminalTypeText.text = LabelHolder.terminalTypeName(
                            bean?.data?.carComboList?.get(1)?.terminalType
                        )
                        if (LabelHolder.serviceStatusName(
                                bean?.data?.carComboList?.get(1)?.carComboState
                            ) == "服务中" || LabelHolder.serviceStatusName(
                                bean?.data?.carComboList?.get(1)?.carComboState
                            ) == "已过期"
                        ) {
                            binding.secondRechargeButton.visibility = View.VISIBLE
                        } else {
                            binding.secondRechargeButton.visibility = View.GONE
                        }
                    } else {
                        binding.doubleComboLayout.visibility = View.GONE
                        binding.singleComboLayout.visibility = View.GONE
                    }
                }catch (e:Exception){
                    binding.doubleComboLayout.visibility = View.GONE
                    binding.singleComboLayout.visibility = View.GONE
                }
                try {
                    // comboSection is shown for a non-empty list. A null list throws here, and the
                    // catch hides only doubleComboLayout, which leaves comboSection as it was.
                    if (bean?.data?.carComboList?.size!! > 0) {
                        binding.comboSection.visibility = View.VISIBLE
                    } else{
                        binding.comboSection.visibility = View.GONE
                    }
                }catch (e:Exception){
                    binding.doubleComboLayout.visibility = View.GONE
                }
                try {
                    // The divider between the two combo rows shows only when the double layout is
                    // in use, which is a list of two or more.
                    if (bean?.data?.carComboList?.size!! >= 2) {
                        binding.comboDivider.visibility = View.VISIBLE
                    } else{
                        binding.comboDivider.visibility = View.GONE
                    }
                }catch (e:Exception){
                    binding.comboDivider.visibility = View.GONE
                }
                skeletonScreen.hide()
            }
            "400" -> {
                binding.vehicleEmptyView.visibility = View.VISIBLE
                binding.vehicleContentView.visibility = View.GONE
                binding.locationTimeRow.visibility = View.GONE
                binding.locationRow.visibility = View.GONE
                binding.refreshLayout.finishRefresh()
                skeletonScreen.hide()
                // The plate sent here comes from the bean. When bean, data or the plate is null,
                // Kotlin's toString on null gives the text "null".
                presenter?.loadRouteStatistics(MyApplication.application,bean?.data?.licensePlateNumber.toString(),"","")
                presenter?.loadDayCall(MyApplication.application,"2","0", MmkvStore.getString("plateNumber").toString())
            }
            "500" -> {
                skeletonScreen.hide()
                binding.vehicleEmptyView.visibility = View.VISIBLE
                binding.vehicleContentView.visibility = View.GONE
                binding.locationTimeRow.visibility = View.GONE
                binding.locationRow.visibility = View.GONE
                binding.refreshLayout.finishRefresh()
                // The check compares against "null" because toString on a null chain yields that
                // text. So a missing bean, data or plate shows the no-vehicle view in place of the
                // day-call card.
                if (bean?.data?.licensePlateNumber.toString() == "null") {
                    dayCallSkeletonScreen.hide()
                    binding.noVehicleView.visibility = View.VISIBLE
                    binding.dayCallRecycler.visibility = View.GONE
                    binding.cardViewCall.visibility = View.GONE
                    binding.noAlarmView.visibility = View.GONE
                }
                presenter?.loadRouteStatistics(MyApplication.application,bean?.data?.licensePlateNumber.toString(),"","")
                presenter?.loadDayCall(MyApplication.application,"2","0", MmkvStore.getString("plateNumber").toString())
            }
        }
    }

    private var dialogBuilder: AlertDialog.Builder? = null
    private var dialog: AlertDialog? = null
    private var phoneNumber: String = ""
    /**
     * Points at the code button of the most recently built bind dialog. HomeHandler updates
     * whatever this holds, so a countdown that is still running writes to the latest dialog's
     * view.
     */
    var countdownView: TextView? = null
    /**
     * 显示绑定手机号码对话框。
     * 该方法构建并显示一个用于绑定手机号码的对话框。
     */
    private fun showBindPhoneDialog() {
        // 创建AlertDialog构建器
        dialogBuilder= AlertDialog.Builder(requireContext())
        // Every call builds a new builder and dialog and replaces both fields. showFailure
        // dismisses only the one held last.
        dialog = dialogBuilder?.create()

        // 加载对话框视图
        val dialogView =
            View.inflate(requireContext(), R.layout.dialog_set_phone_number, null)
        val phoneEditText = dialogView.findViewById<EditText>(R.id.phoneEditText)
        val codeEditText = dialogView.findViewById<EditText>(R.id.codeEditText)
        val dismissView = dialogView.findViewById<View>(R.id.bindDetermineDismissView)
        countdownView= dialogView.findViewById(R.id.countdownView)
        val bindDetermineView = dialogView.findViewById<View>(R.id.bindDetermineView)


        // 设置点击事件监听器
        dismissView.setOnClickListener {  dialog?.dismiss()  }
        // Sends a code request for whatever the phone field holds at tap time. Throttling comes
        // from HomeHandler, which disables this view while the countdown runs.
        countdownView?.setOnClickListener{ presenter?.sendVerificationCode(MyApplication.application,phoneEditText.text.toString()) }

        bindDetermineView.setOnClickListener {
            // The number is saved before the request because showFailure stores and broadcasts
            // phoneNumber only when the "200" result arrives.
            phoneNumber = phoneEditText.text.toString()

             presenter?.bindPhone(
                MyApplication.application,
                phoneEditText.text.toString(),
                codeEditText.text.toString()
            )

        }

        // 设置对话框背景颜色
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)

        // 设置对话框视图
        dialog?.setView(dialogView)

        // 显示对话框
        dialog?.show()
    }

    /**
     * On "200" it shows the vehicle skeleton again and reloads the vehicle for the stored
     * plateNumber. That reload goes through showAssociatedVehicle, which starts the dependent card
     * loads. Other types only toast.
     */
    override fun showJsonBeanT(type: String, message: String, baseResult: JsonBean?) {
        when (type) {
            "200" -> {
                skeletonScreen.show()
                presenter?.loadAssociatedVehicle(MyApplication.application,  MmkvStore.getString("plateNumber").toString())
            }

            "400" -> {
                ToastUtils.show(message)
            }

            "500" -> {
                ToastUtils.show(message)

            }
        }
    }

    /**
     * Sets the unread badge on "200". A zero hides both views, above 99 shows "99+" and otherwise
     * shows the number. For example, 42 shows "42" and 150 shows "99+". Any exception is swallowed
     * and leaves the badge unchanged. Other types are ignored.
     */
    override fun showJsonBeanV(type: String, message: String, bean: JsonBean?) {
        if (type == "200") {
            try {
                // The comparison is on the zeroIfNull text, so a null data value and a data value
                // of 0 both count as zero and hide the badge.
                if (TextFallbacks.zeroIfNull(bean?.data.toString()) == "0") {
                    binding.unreadCountText.visibility = View.GONE
                    binding.unreadMoreText.visibility = View.GONE
                } else {
                    if (bean?.data!! > 99) {
                        binding.unreadCountText.visibility= View.GONE
                        binding.unreadMoreText.visibility= View.VISIBLE
                        binding.unreadMoreText.text= "99+"
                    } else {
                        binding.unreadCountText.visibility= View.VISIBLE
                        binding.unreadMoreText.visibility= View.GONE
                        binding.unreadCountText.text = bean?.data.toString()
                    }

                }
            } catch (e: Exception) {
            }
        }

    }

    /**
     * The event's fields are not read. The plate comes from MmkvStore, so whoever posts this event
     * has to store the new plateNumber first. ThreadMode.MAIN keeps the view updates on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: VehicleSwitchedEvent) {
        skeletonScreen.show()
        presenter?.loadAssociatedVehicle(MyApplication.application,  MmkvStore.getString("plateNumber").toString())
    }

    /**
     * Switches only the route section to the event's plate and also replaces licensePlate, so
     * later route, recharge and day-call navigation use it. With a null event, Kotlin's toString
     * on null gives the text "null".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MonitoringRoutesEvent?) {
        routeSkeletonScreen.show()
        binding.routePlateText.text = event?.plateNumber
        binding.monitoringPlateText.text = event?.plateNumber
        licensePlate = event?.plateNumber.toString()
        presenter?.loadRouteStatistics(MyApplication.application, event?.plateNumber.toString(), "", "")
    }

    /**
     * Reloads the unread count and the to-do list on every resume, so counts changed on other
     * screens show up when the user returns.
     */
    override fun onResume() {
        super.onResume()
        presenter?.loadUnreadCount(MyApplication.application, "${MmkvStore.getString("USERID")}")
        presenter?.loadToDo(MyApplication.application)
    }

    /**
     * onStart can run many times during the fragment's life, and the isRegistered check stops a
     * second register call.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Removing all handler messages stops a countdown that is still running, so no tick touches
     * the dialog views after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        handler.removeCallbacksAndMessages(null)
    }

    override fun onClick(view: View?) {
        if (view == binding.toDoAllButton){
            if (PhoneValidator.isUserPhoneEmpty()){
                showBindPhoneDialog()
            } else{
                ARouter.getInstance().build("/ui/ToDoControllerActivity").withInt("currentIndex", 0).withBoolean("isFleet", false).withInt("isAllSelect", 1).navigation()
            }

        } else if (view == binding.toDoItem0){
            if (PhoneValidator.isUserPhoneEmpty()){
                showBindPhoneDialog()
            } else{
                ARouter.getInstance().build("/ui/ToDoControllerActivity").withInt("currentIndex", 0).withBoolean("isFleet", false).withInt("isAllSelect", 0).navigation()
            }
        } else if (view == binding.toDoItem1){
            if (PhoneValidator.isUserPhoneEmpty()){
                showBindPhoneDialog()
            } else{
                ARouter.getInstance().build("/ui/ToDoControllerActivity").withInt("currentIndex", 1).withBoolean("isFleet", false).withInt("isAllSelect", 0).navigation()
            }
        }  else if (view == binding.toDoItem2){
            if (PhoneValidator.isUserPhoneEmpty()){
                showBindPhoneDialog()
            } else{
                ARouter.getInstance().build("/ui/ToDoControllerActivity").withInt("currentIndex", 2).withBoolean("isFleet", false).navigation()
            }
        } else if (view == binding.toDoItem3){
            if (PhoneValidator.isUserPhoneEmpty()){
                showBindPhoneDialog()
            } else{
                ARouter.getInstance().build("/ui/ToDoControllerActivity").withInt("currentIndex", 3).withBoolean("isFleet", false).withInt("isAllSelect", 0).navigation()
            }
        }else if (view == binding.afterSalesDetailButton){
            if (PhoneValidator.isUserPhoneEmpty()){
                showBindPhoneDialog()
            } else{
                // orderStatus "1" or "3" opens the pending screen. Every other value, including
                // the "" default before any order arrives, opens the completed screen. Both
                // receive the stored orderId.
                if (orderStatus == "1"||orderStatus == "3"){
                    ARouter.getInstance().build("/ui/AfterPendingActivity").withString("id",orderId).navigation()
                } else{
                    ARouter.getInstance().build("/ui/AfterProcessingCompletedActivity").withString("id",orderId).navigation()
                }
            }
        } else if (view == binding.monitoringTabButton){
            if (PhoneValidator.isUserPhoneEmpty()){
                showBindPhoneDialog()
            } else{
                // Asks the host to switch tabs by posting SwitchTabEvent with index 3 rather than
                // navigating itself.
                EventBus.getDefault().post(SwitchTabEvent("首页监控中切换", 3))
            }
        } else if (view == binding.monitoringAlarmButton){
            if (PhoneValidator.isUserPhoneEmpty()){
                showBindPhoneDialog()
            } else{
                ARouter.getInstance().build("/ui/MonitoringAlarmActivity").navigation()
            }

        } else if (view == binding.messageButton){
            if (PhoneValidator.isUserPhoneEmpty()){
                showBindPhoneDialog()
            } else{
                ARouter.getInstance().build("/ui/MessageActivity").navigation()
            }
        }else if (view == binding.alarmInformationButton){
            if (PhoneValidator.isUserPhoneEmpty()){
                showBindPhoneDialog()
            } else{
                ARouter.getInstance().build("/ui/MonitoringAlarmInformationActivity").navigation()
            }
        } else if (view == binding.shieldSignalButton){
            if (PhoneValidator.isUserPhoneEmpty()){
                showBindPhoneDialog()
            } else{
                ARouter.getInstance().build("/ui/ShieldSignalActivity").navigation()
            }

        } else if (view == binding.routeSwitchButton || view == binding.routeSwitchText){
            if (PhoneValidator.isUserPhoneEmpty()){
                showBindPhoneDialog()
            } else{
                // Both switch targets open the same screen with the current plate. The
                // activityName extra tells it apart: "MonitoringRoutes" here and "other" for
                // switchVehicleButton.
                ARouter.getInstance().build("/ui/switchVehiclesActivity").withString("activityName","MonitoringRoutes").withString("licensePlateNumber",licensePlate).navigation()
            }
        } else if (view == binding.switchVehicleButton){
            if (PhoneValidator.isUserPhoneEmpty()){
                showBindPhoneDialog()
            } else{
                ARouter.getInstance().build("/ui/switchVehiclesActivity").withString("licensePlateNumber",licensePlate).withString("activityName","other").navigation()
            }
        } else if (view == binding.afterSalesButton){
            if (PhoneValidator.isUserPhoneEmpty()){
                showBindPhoneDialog()
            } else{
                ARouter.getInstance().build("/ui/afterSalesActivity").navigation()
            }
        } else if (view == binding.vehicleDescriptionButton){
            if (PhoneValidator.isUserPhoneEmpty()){
                showBindPhoneDialog()
            } else{
                ARouter.getInstance().build("/ui/vehicleDescriptionActivity").navigation()
            }
        } else if (view == binding.firstRechargeButton){
            if (PhoneValidator.isUserPhoneEmpty()){
                showBindPhoneDialog()
            } else{
                // Each recharge button passes the combo name stored by showAssociatedVehicle.
                // firstComboName and secondComboName belong to the double layout, and
                // singleComboName belongs to the single layout.
                ARouter.getInstance().build("/ui/flowRechargeActivity").withString("licensePlateNumber",licensePlate).withString("comboName",firstComboName).navigation()

            }

        } else if (view == binding.secondRechargeButton){
            if (PhoneValidator.isUserPhoneEmpty()){
                showBindPhoneDialog()
            } else{
                ARouter.getInstance().build("/ui/flowRechargeActivity").withString("licensePlateNumber",licensePlate).withString("comboName",secondComboName).navigation()
            }
        } else if (view == binding.singleRechargeButton){
            if (PhoneValidator.isUserPhoneEmpty()){
                showBindPhoneDialog()
            } else{
                ARouter.getInstance().build("/ui/flowRechargeActivity").withString("licensePlateNumber",licensePlate).withString("comboName",singleComboName).navigation()

            }
        }   else if (view == binding.monitoringRouteButton){
            if (PhoneValidator.isUserPhoneEmpty()){
                showBindPhoneDialog()
            } else{
                ARouter.getInstance().build("/ui/monitoringRouteActivity").withString("licensePlateNumber",licensePlate).navigation()
            }
        } else if (view == binding.dayCallRefreshButton){
            // Shows the day-call skeleton again and reloads the day's alarms for the stored
            // plateNumber. showNameAndNumList hides the skeleton.
            dayCallSkeletonScreen.show()
            presenter?.loadDayCall(MyApplication.application,"2","0", MmkvStore.getString("plateNumber").toString())
        }else if (view == binding.addVehicleButton){
            if (PhoneValidator.isUserPhoneEmpty()){
                showBindPhoneDialog()
            } else{
                ARouter.getInstance().build("/ui/addVehicleActivity").navigation()
            }
        } else if (view == binding.moreButton){
            // Opens the menu dialog through a transaction, guarded by ClickUtil.isFastClick. Only
            // onClose does anything, and it dismisses the dialog.
            if (!ClickUtil.isFastClick()) {
                val actionMenuDialog = ActionMenuDialog()
                val fragmentManager = fragmentManager
                val transaction = fragmentManager?.beginTransaction()
                transaction?.add(actionMenuDialog, "")
                transaction?.commit()
                actionMenuDialog.setListener(object : ActionMenuDialog.ActionListener {
                    override fun onClose() {
                        actionMenuDialog.dismiss()
                    }

                    override fun onAccept() {}

                    override fun onDecline() {}

                    override fun onReset() {}
                })
            }
        } else if (view == binding.cardViewCall){
            if (PhoneValidator.isUserPhoneEmpty()){
                showBindPhoneDialog()
            } else{
                ARouter.getInstance().build("/ui/alarmStatisticsActivity").withString("licensePlate", licensePlate).withInt("currentIndex", 1).navigation()
            }
        } else if (view == binding.editMileageButton){
            if (PhoneValidator.isUserPhoneEmpty()){
                showBindPhoneDialog()
            } else{
                // Builds a mileage dialog that is pre-filled with the last loaded mileage. Both
                // close views dismiss it. Confirming with an empty field toasts "请输入里程数".
                // Otherwise it sends vehicleId and the parsed Double to updateMileage and closes.
                val dialogBuilder= AlertDialog.Builder(requireActivity())
                val dialog = dialogBuilder.create()
                val dialogView =
                    View.inflate(requireContext(), R.layout.dialog_mileage, null)
                val dismissView = dialogView.findViewById<View>(R.id.bindDetermineDismissView)
                val dismissLayout= dialogView.findViewById<AutoLinearLayout>(R.id.dismissView1)
                dismissView.setOnClickListener {  dialog.dismiss() }
                dismissLayout.setOnClickListener {  dialog.dismiss() }
                val mileageEditText =  dialogView.findViewById<EditText>(R.id.mileageEditText)
                mileageEditText.setText(mileage.toString()
                )
                val bindDetermineView= dialogView.findViewById<View>(R.id.bindDetermineView)
                bindDetermineView.setOnClickListener {
                    if (TextUtils.isEmpty(mileageEditText.text.toString())) {
                        ToastUtils.show("请输入里程数")
                    } else {
                        presenter?.updateMileage(MyApplication.application, "$vehicleId", TextFallbacks.emptyIfNull(mileageEditText.text.toString())?.toDouble() ?: 0.0)
                        dialog.dismiss()
                    }
                }
                dialog.window?.setBackgroundDrawableResource(R.color.transparent)
                dialog.setView(dialogView)
                dialog.show()
            }

        }


    }

    /**
     * Running to-do sum rebuilt by each showToDo call and shown in the view-all label.
     */
    var toDoTotal = 0
    /**
     * Set by showHomeBase and read by afterSalesDetailButton to pick the pending or completed
     * screen.
     */
    var orderStatus = ""
    var firstComboName = ""
    var secondComboName = ""
    var singleComboName = ""
    private var orderId = ""

    /**
     * 定义常量和静态变量。
     */
    companion object {
        /**
         * Used both as the number of menu tiles built and as the cap on day-call rows passed to
         * the adapter.
         */
        const val ICON_COUNT: Int = 8
        /**
         * Seconds left on the code button. It lives in the companion object, so all instances
         * share it. showNotice resets it to 60 and HomeHandler counts it down.
         */
        var countdown: Int = 60
        /**
         * Message code the handler matches. showNotice posts it first, and each tick reposts it.
         */
        var COUNTDOWN_MESSAGE: Int = 100
    }
    private val nameAdapter = DayCallAdapter()
    private val imageAdapter = DriverListAdapter()
    private val imgBeans: MutableList<ImgBean> = ArrayList()
    /**
     * Created when the fragment is constructed and bound to the main looper. It holds the fragment
     * through a WeakReference, so pending ticks do not keep a destroyed fragment reachable.
     */
    private val handler = HomeHandler(WeakReference(this))
    private var vehicleId = ""
    private var mileage = ""
    /**
     * Runs one tick per second. Each tick decrements countdown. Above 0 it shows the value with an
     * "S" suffix, disables the button at half alpha and reposts itself after 1000 ms. At 0 it
     * resets countdown to 60, restores the button text, enabling and full alpha, and clears all
     * messages, which ends the chain.
     */
    private class HomeHandler(private val activityRef: WeakReference<CompanyHomeFragment>) : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // A cleared reference means the fragment is gone, and the tick is dropped without
            // rescheduling, so the chain stops.
            val activity = activityRef.get()
            if (activity != null) {
                if (msg.what == COUNTDOWN_MESSAGE) {
                    countdown--
                    if (countdown <= 0) {
                        countdown = 60
                        activity.countdownView?.text = activity.getString(R.string.obtain_verification_code)
                        activity.countdownView?.isEnabled = true
                        activity.countdownView?.alpha = 1f
                        activity.handler.removeCallbacksAndMessages(null)
                    } else {
                        activity.countdownView?.text = "${countdown}S"
                        activity.countdownView?.isEnabled = false
                        activity.countdownView?.alpha = 0.5f
                        activity.handler.sendEmptyMessageDelayed(COUNTDOWN_MESSAGE, 1000)
                    }
                }
            }
        }
    }
}
