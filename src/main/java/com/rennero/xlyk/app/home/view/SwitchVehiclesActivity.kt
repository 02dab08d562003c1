/*
 * Shows a paged, searchable list of vehicles in which one can be checked, then passes the chosen
 * plate back to the screen that opened it. A router injects the caller name and the current plate.
 * Every search goes through the presenter with the search text and page values, and the presenter
 * answers through showSwitchVehicles, which switches between the list, the top layout and the
 * empty bottom layout. On confirm, known callers get a caller-specific EventBus event and the
 * screen finishes. Other callers ask the presenter to load vehicles and wait for showMessage "200"
 * to post VehicleSwitchedEvent, store the plate and finish.
 */
package com.rennero.xlyk.app.home.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.king.keyboard.KingKeyboard
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.bean.SwitchVehiclesBean
import com.rennero.xlyk.application.MyApplication
import app.home.adapter.SwitchVehiclesActivityAdapter
import app.home.presenter.VehiclePresenter
import app.binding.ActivitySwitchVehiclesBinding
import app.util.InputUtil
import app.util.KeyboardHelper
import app.util.KeyboardUtil
import app.util.MmkvStore
import app.util.StatusBarUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import event.AlarmVehicleSwitchedEvent
import event.VehicleSwitchedEvent
import event.MonitoringRoutesEvent
import event.ShieldSignalEvent
import event.TrafficStatisticsEvent
import event.VideoPlaybackSelectEvent
import event.VideoViewSelectEvent
import toast.ToastUtils
import views.SwitchVehiclesView
import loading.LoadingDialog
import loading.LoadingDialogBuilder

@Route(path = "/ui/switchVehiclesActivity")
class SwitchVehiclesActivity : BaseMVPAppCompatActivity<VehiclePresenter>(), SwitchVehiclesView, View.OnClickListener {
    private lateinit var binding: ActivitySwitchVehiclesBinding
    var loadingDialog: LoadingDialog? = null
    /**
     * Index of the first visible child and its top offset in pixels, updated on every scroll and
     * used after each successful load to put the list back where it was.
     */
    var firstVisiblePosition = 0
    var scrollTop = 0
    /**
     * Held so that resume, pause and destroy can be passed on to the on-screen keyboard.
     */
    private var keyboardHelper: KingKeyboard? = null
    /**
     * Filled from the intent extra of the same name by the router injection in onCreate; it picks
     * the event that confirm posts and is also given to the adapter.
     */
    @JvmField
    @Autowired(name = "activityName")
    var activityName: String? = ""
    /**
     * Also injected; sent as the first argument of every search and overwritten by each item tap.
     */
    @JvmField
    @Autowired(name = "licensePlateNumber")
    var licensePlateNumber: String? = ""
    /**
     * Replaced as a whole by each non-empty list the presenter returns; item taps and confirm read
     * the check flags from it.
     */
    var vehicles: MutableList<SwitchVehiclesBean> = ArrayList()
    /**
     * Starts at 1; every fresh search resets it to 1 and load-more raises it by one. It and
     * pageSize reach the presenter as strings.
     */
    var pageNum = 1
    var pageSize = 20
    /**
     * Both stay empty until an item is tapped or confirm finds a checked item; an empty plate
     * blocks confirm with a toast.
     */
    var selectedId = ""
    var selectedPlateNumber = ""
    private val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    val adapter = SwitchVehiclesActivityAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarDarkMode(this)
        binding = ActivitySwitchVehiclesBinding.inflate(layoutInflater)
        // 设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.parseColor("#FD7E32")
        setContentView(binding.root)
        //隐藏ActionBar
        supportActionBar?.hide()
        // Must run before initViews, because the first search already reads licensePlateNumber and
        // activityName.
        ARouter.getInstance().inject(this)
        initViews()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Registration happens in onStart and is removed only here, so the check in onStart keeps
        // a repeated start from registering twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        keyboardHelper?.onDestroy()
    }
    override fun createPresenter(): VehiclePresenter? {
        return VehiclePresenter(this)
    }
    override fun onPause() {
        super.onPause()
        keyboardHelper?.hide()
    }
    override fun onResume() {
        super.onResume()
        keyboardHelper?.onResume()
    }
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
    fun initViews() {
        binding.headerBinding.tvTitle.text = "切换车辆"
        binding.headerBinding.ivBack.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        binding.countText.setOnClickListener(this)
        binding.filterLayout.setOnClickListener(this)
        binding.sortLayout.setOnClickListener(this)
        binding.listView.layoutManager = layoutManager
        binding.listView.adapter = adapter
        InputUtil.bindClearButton(binding.etSearch, binding.filterImage)
        binding.refreshLayout.setEnableRefresh(true)//是否启用刷新功能
        binding.refreshLayout.setEnableLoadMore(true)//是否启用加载功能
        // The custom keyboard is hosted in llKeyBoardParent and bound to the search field.
        val keyboard = KingKeyboard(this, binding.llKeyBoardParent, null)
        keyboardHelper = keyboard
        KeyboardHelper.bindKeyboard(keyboard, binding.etSearch)
        // 键盘按键后重新搜索第一页
        keyboardHelper?.setOnKeyDoneListener(object : KingKeyboard.OnKeyDoneListener {
            // Restarts the search at page 1 with the current text, hides both outer layouts and
            // shows the placeholder until showSwitchVehicles answers; unlike the other calls, it
            // passes the application object as the context.
            override fun onKeyDone(keyDelText: View?, keyValue: Int) {
                binding.topLayout.visibility = View.GONE
                binding.bottomLayout.visibility = View.GONE
                binding.listView.visibility = View.VISIBLE
                loadingDialog?.show()
                pageNum = 1
                mPresenter?.searchVehicles(MyApplication.application, licensePlateNumber.toString(), binding.etSearch.text.toString(), pageNum.toString(), pageSize.toString(), true, "")
            }
        })
        // 列表加载占位
        val builder = LoadingDialogBuilder.bind(binding.listView)
            .adapter(adapter)
            .load(R.layout.frame_screen_after_multiple_layout)
            .shimmer(true)
            .angle(20)
            .duration(2000)
            .color(R.color.color_fffafafa)
        // The handle is kept so that each new search can show the shimmer placeholder again and
        // each answer can hide it.
        loadingDialog = builder.show()
        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Example: if item 5 is at the top with 12 pixels scrolled off,
                // firstVisiblePosition becomes 5 and scrollTop becomes -12.
                recyclerView.layoutManager?.getChildAt(0)?.let {
                    firstVisiblePosition = recyclerView.layoutManager?.getPosition(it)!!
                    recyclerView.layoutManager?.getChildAt(0)?.let {
                        scrollTop = it.top
                    }
                }
            }
        })
        adapter.setOnItemClickListener(object : SwitchVehiclesActivityAdapter.OnSwitchVehicleClickListener {
            override fun onSwitchVehicleClick(context: Context, position: Int, isCheck: Boolean) {
                // Clears every check before setting the tapped one, so at most one item is
                // checked, then gives the whole list back to the adapter. The tapped plate also
                // replaces licensePlateNumber, so later searches send it.
                for (i in 0 until vehicles.size) {
                    vehicles[i].isCheck = false
                }
                vehicles[position].isCheck = true
                adapter.setData(context, vehicles, activityName, "")
                selectedId = vehicles[position].id.toString()
                selectedPlateNumber =vehicles[position].plateNumber.toString()
                licensePlateNumber =selectedPlateNumber
            }
        })
        // 下拉刷新
        binding.refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout ->
            pageNum = 1
            // Pull-down reloads page 1 with true as the sixth argument; the load-more listener
            // below raises pageNum and sends false there instead.
            mPresenter?.searchVehicles(
                this@SwitchVehiclesActivity,
                licensePlateNumber.toString(),
                binding.etSearch.text.toString(),
                pageNum.toString(),
                pageSize.toString(),
                true,
                ""
            )
        }
        // 上拉加载更多
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout: RefreshLayout ->
            pageNum++
            mPresenter?.searchVehicles(
                this@SwitchVehiclesActivity,
                licensePlateNumber.toString(),
                binding.etSearch.text.toString(),
                pageNum.toString(),
                pageSize.toString(),
                false,
                ""
            )
        }
        // Initial load of page 1 with an empty or preset search text, before the search-action
        // listener is attached.
        mPresenter?.searchVehicles(
            this@SwitchVehiclesActivity,
            licensePlateNumber.toString(),
            binding.etSearch.text.toString(),
            pageNum.toString(),
            pageSize.toString(),
            true,
            ""
        )
        // On the search action, hides the system keyboard and restarts at page 1; returning false
        // leaves the action unconsumed, so default editor handling still runs.
        binding.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtil.hideKeyboard(this@SwitchVehiclesActivity)
                binding.topLayout.visibility = View.GONE
                binding.bottomLayout.visibility = View.GONE
                binding.listView.visibility = View.VISIBLE
                loadingDialog?.show()
                pageNum = 1
                mPresenter?.searchVehicles(
                    this@SwitchVehiclesActivity,
                    licensePlateNumber.toString(),
                    binding.etSearch.text.toString(),
                    pageNum.toString(),
                    pageSize.toString(),
                    true,
                    ""
                )
            }
            false
        })
    }
    override fun onClick(v: View?) {
        // Any click first hides the custom keyboard.
        keyboardHelper?.hide()
        when (v) {
            binding.headerBinding.ivBack -> {
                finish()
            }
            binding.titleText -> {
                // Reads the checked item back from the list; if several were checked, the last one
                // wins.
                for (i in 0 until vehicles.size) {
                    if (vehicles[i].isCheck) {
                        selectedId = vehicles[i].id.toString()
                        selectedPlateNumber = vehicles[i].plateNumber.toString()
                    }
                }
                if (selectedPlateNumber == "") {
                    ToastUtils.show("请先选择车辆")
                    return
                }
                // Each known caller name gets its own event type carrying the plate, and the
                // screen closes at once without calling the presenter.
                if (activityName == "ShieldSignalActivity") {
                    EventBus.getDefault().post(ShieldSignalEvent("疑似屏蔽信息", selectedPlateNumber))
                    finish()
                } else if (activityName == "MonitoringAlarmActivity") {
                    EventBus.getDefault().post(AlarmVehicleSwitchedEvent("车辆监控报警信息", selectedPlateNumber))
                    finish()
                } else if (activityName == "MonitoringAlarmInformationActivity") {
                    //车辆通报统计信息
                    EventBus.getDefault().post(TrafficStatisticsEvent("车辆通报统计", selectedPlateNumber))
                    finish()
                } else if (activityName == "ViewVideoActivity") {
                    EventBus.getDefault().post(VideoViewSelectEvent("查看视频选择车辆", selectedPlateNumber))
                    finish()
                } else if (activityName == "VideoPlaybackSearchActivity") {
                    EventBus.getDefault().post(VideoPlaybackSelectEvent("查看视频回放选择车辆", selectedPlateNumber))
                    finish()
                }else if (activityName == "MonitoringRoutes") {
                    EventBus.getDefault().post(MonitoringRoutesEvent( selectedPlateNumber))
                    finish()
                }  else {
                    // Any other caller, including an empty or null name, goes through the
                    // presenter with the stored user id and the selected id; the screen stays open
                    // until showMessage receives "200".
                    mPresenter?.loadVehicles(this@SwitchVehiclesActivity, MmkvStore.getString("USERID").toString(), selectedId)
                }
            }
            // Runs the same page-1 search as the keyboard search action.
            binding.countText -> {
                KeyboardUtil.hideKeyboard(this@SwitchVehiclesActivity)
                binding.topLayout.visibility = View.GONE
                binding.bottomLayout.visibility = View.GONE
                binding.listView.visibility = View.VISIBLE
                loadingDialog?.show()
                pageNum = 1
                mPresenter?.searchVehicles(
                    this@SwitchVehiclesActivity,
                    licensePlateNumber.toString(),
                    binding.etSearch.text.toString(),
                    pageNum.toString(),
                    pageSize.toString(),
                    true,
                    ""
                )
            }
            // Only clears the text; no new search is sent until one is triggered.
            binding.filterLayout -> {
                binding.etSearch.text.clear()
            }
            binding.sortLayout -> {
                // Opens the add-vehicle route; this screen stays on the stack.
                ARouter.getInstance().build("/ui/addVehicleActivity").navigation()
            }
        }
    }
    override fun showMessage(code: String, message: String) {
        // Codes other than these three are ignored.
        when (code) {
            "400" -> {
                ToastUtils.show(message)
            }
            "500" -> {
                ToastUtils.show(message)
            }
            "200" -> {
                // VehicleSwitchedEvent carries the caller name, and the chosen plate is also stored under
                // "plateNumber".
                EventBus.getDefault().post(VehicleSwitchedEvent(activityName, selectedPlateNumber))
                MmkvStore.putString("plateNumber", selectedPlateNumber)
                finish()
            }
        }
    }
    override fun showSwitchVehicles(code: String, message: String, carList: MutableList<SwitchVehiclesBean>?) {
        // Both error codes stop refresh and load-more, hide the placeholder and show only the
        // bottom layout; any other code leaves the views unchanged.
        when (code) {
            "500" -> {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                loadingDialog?.hide()
                binding.bottomLayout.visibility = View.VISIBLE
                binding.listView.visibility = View.GONE
                binding.topLayout.visibility = View.GONE
            }
            "400" -> {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                loadingDialog?.hide()
                binding.bottomLayout.visibility = View.VISIBLE
                binding.listView.visibility = View.GONE
                binding.topLayout.visibility = View.GONE
            }
            "200" -> {
                loadingDialog?.hide()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                // A null list on "200" only stops the spinners; an empty list shows the bottom
                // layout and keeps the previous vehicles.
                carList?.run {
                    if (this.size > 0) {
                        binding.topLayout.visibility = View.VISIBLE
                        binding.bottomLayout.visibility = View.GONE
                        binding.listView.visibility = View.VISIBLE
                        vehicles = this
                        adapter.setData(this@SwitchVehiclesActivity, this, activityName, "")
                        // setData redraws the list, so the saved position and offset are applied
                        // again afterwards.
                        layoutManager.scrollToPositionWithOffset(firstVisiblePosition, scrollTop)
                    } else {
                        binding.listView.visibility = View.GONE
                        binding.topLayout.visibility = View.GONE
                        binding.bottomLayout.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
    /**
     * Subscribed to events of any type while registered between onStart and onDestroy; the body
     * does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(holder: Any) {
    }
}
