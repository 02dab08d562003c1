/*
 * Shows a paged, filterable list of vehicle monitoring alarms that can be searched by plate text.
 * Each search trigger copies the current filter fields into
 * MonitoringAlarmPresenter.loadMonitoringAlarms: the search button, the IME search action, the
 * custom keyboard's done key, filter-dialog confirm and pull-to-refresh all request page "1".
 * Load-more raises page first and sends it. The presenter answers through showMonitoringAlarm with
 * a status string, which ends the refresh animations, hides the skeleton and toggles the empty
 * view sectionFive. ARouter injection in onCreate must run before initViews, because initViews
 * reads licensePlate and currentDate.
 */
package com.rennero.xlyk.app.vehicle.view

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import app.vehicle.adapter.MonitoringAlarmInfoAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.king.keyboard.KingKeyboard
import com.umeng.message.PushAgent
import com.rennero.xlyk.R
import com.rennero.xlyk.app.vehicle.bean.MonitoringAlarmInfoBean
import com.rennero.xlyk.app.vehicle.json.MonitoringAlarmInfoJson
import com.rennero.xlyk.application.MyApplication
import vehicle.view.MonitoringAlarmView
import app.binding.SearchListBinding
import app.datefilter.RiskFilterDialog
import event.AlarmVehicleSwitchedEvent
import org.greenrobot.eventbus.ThreadMode
import app.vehicle.presenter.MonitoringAlarmPresenter
import router.RouterManager
import app.util.ClickUtil
import app.util.DateUtils
import app.util.InputUtil
import app.util.KeyboardHelper
import app.util.KeyboardUtil
import app.util.StatusBarUtil
import app.util.TextFallbacks
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen

/**
 * ARouter path used to open this screen.
 */
@Route(path = "/ui/MonitoringAlarmActivity")
class MonitoringAlarmActivity : BaseMVPAppCompatActivity<MonitoringAlarmPresenter>(),
    MonitoringAlarmView, View.OnClickListener {
    /**
     * Assigned in onCreate before any view is touched, so every handler relies on onCreate having
     * run.
     */
    private lateinit var binding: SearchListBinding

    /**
     * Created in initViews, so the click, keyboard and dialog handlers that call show() only work
     * after initViews has run.
     */
    lateinit var skeletonScreen: SkeletonScreen
    /**
     * Stays null until initViews builds it, hence the safe calls in the lifecycle methods.
     */
    private var keyboardHelper: KingKeyboard? = null

    /**
     * Injected from the route's "licensePlate" extra and used in initViews to prefill the search
     * box.
     */
    @Autowired(name = "licensePlate")
    @JvmField
    var licensePlate: String? = ""

    /**
     * Injected route extra: "1" selects today as the range and "2" the month-to-date range; any
     * other value keeps the defaults below.
     */
    @Autowired(name = "currentDate")
    @JvmField
    var currentDate: String? = ""

    //数据
    private var layoutManager = LinearLayoutManager(MyApplication.application, RecyclerView.VERTICAL, false)
    /**
     * One adapter instance for the screen's lifetime; each successful response passes its records
     * to it through setData.
     */
    private var adapter: MonitoringAlarmInfoAdapter = MonitoringAlarmInfoAdapter()
    /**
     * Only the load-more listener sends this value; the other triggers reset it to 1 and pass the
     * literal "1".
     */
    var page = 1
    var pageSize = 10
    /**
     * Holds a code, not a dialog label: "" for none, or "1"/"2" set by DisposalConfirmListener.
     */
    var disposalType = ""
    var disposalDesc = ""
    /**
     * Holds "", "1", "2" or "3", mapped from the dialog's level labels.
     */
    var riskLevel = ""
    /**
     * Both ends default to DateUtils.dayYear(), so the first query covers a single day unless
     * currentDate changes it.
     */
    var startTime = DateUtils.dayYear()
    var endTime = DateUtils.dayYear()
    var time = ""
    /**
     * -1 is the value the first load sends, and also the default passed to the filter dialog.
     */
    var alarmType = -1

    /**
     * Routes every registered click by comparing the clicked view with the binding's views.
     */
    override fun onClick(view: View?) {
        // Closes the custom plate keyboard first, whichever view was clicked.
        keyboardHelper?.hide()
        when (view) {
            binding.sectionTwo -> {
                finish()
            }
            binding.sectionSix -> {
                PushAgent.getInstance(MyApplication.application).openNotificationSettings()
            }
            binding.sectionThree -> {
                binding.etSearch.text.clear()
            }
            binding.infoText -> {
                //搜索车辆-获取数据
                KeyboardUtil.instance.hideKeyboard(this@MonitoringAlarmActivity)
                skeletonScreen.show()
                binding.sectionFive.visibility = View.GONE
                // A new search restarts paging, so a later load-more asks for page 2.
                page = 1
                getPresenter()?.loadMonitoringAlarms(
                    MyApplication.application,
                    binding.etSearch.text.toString(),
                    "1",
                    pageSize.toString(),
                    time,
                    startTime,
                    endTime,
                    alarmType,
                    disposalType,
                    disposalDesc,
                    riskLevel
                );
            }
            binding.sectionEight -> {
                // Opens the filter dialog only when ClickUtil.isFastClick returns false.
                if (!ClickUtil.isFastClick()) {
                    val dialog = RiskFilterDialog()
                    // Seeds the dialog with the current filters so it reopens with the previous
                    // choices.
                    dialog.setFilter(alarmType, startTime, endTime, disposalType, disposalDesc, riskLevel)
                    val fragment = supportFragmentManager.beginTransaction()
                    fragment.add(dialog, "")
                    fragment.commit()
                    dialog.setListener(DisposalConfirmListener(dialog, this@MonitoringAlarmActivity))
                }
            }
        }
    }

    /**
     * Writes the dialog's choices back into the activity's filter fields, then reloads page 1 with
     * them.
     */
    class DisposalConfirmListener(
        private val dialog: RiskFilterDialog,
        private val activity: MonitoringAlarmActivity
    ) : RiskFilterDialog.Callback {
        override fun onConfirm(
            time: String, startTime: String, end: String, alarmType: Int,
            disposalType: String, disposalDesc: String, riskLevel: String
        ) {
            //搜索车辆-获取数据
            activity.alarmType = alarmType
            activity.startTime = startTime
            activity.endTime = end
            activity.time = time
            // Maps the dialog's label to the code sent to the presenter: "" gives "", the first
            // label "1", the second "2". Any other label leaves the previous code in place.
            when (disposalType) {
                "" -> {
                    activity.disposalType = ""
                }
                "风险属实" -> {
                    activity.disposalType = "1"
                }
                "设备误报" -> {
                    activity.disposalType = "2"
                }
            }
            // The description is stored exactly as the dialog returned it.
            activity.disposalDesc = disposalDesc
            // Same mapping for risk level: the three labels become "1", "2" and "3".
            when (riskLevel) {
                "" -> {
                    activity.riskLevel = ""
                }
                "一级" -> {
                    activity.riskLevel = "1"
                }
                "二级" -> {
                    activity.riskLevel = "2"
                }
                "三级" -> {
                    activity.riskLevel = "3"
                }
            }
            //选项 时间、风险类型、风险等级、处置类型、处置描述
            dialog.dismiss()
            // Shows the skeleton and hides the empty view until showMonitoringAlarm reports the
            // result.
            activity.skeletonScreen.show()
            activity.binding.sectionFive.visibility = View.GONE
            activity.page = 1
            activity.getPresenter()?.loadMonitoringAlarms(
                MyApplication.application,
                activity.binding.etSearch.text.toString(),
                "1",
                activity.pageSize.toString(),
                activity.time,
                activity.startTime,
                activity.endTime,
                alarmType,
                activity.disposalType,
                activity.disposalDesc,
                activity.riskLevel
            );
        }

        /**
         * Closing only dismisses the dialog; filters and list stay as they were.
         */
        override fun onClose() {
            dialog.dismiss()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchListBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this@MonitoringAlarmActivity)
        setContentView(binding.root)
        supportActionBar?.hide()
        val router = RouterManager.getInstance()
        // Fills the @Autowired fields before initViews reads them.
        router.inject(this)
        initViews()
    }

    /**
     * Unregisters from EventBus here, pairing with the registration in onStart.
     */
    override fun onDestroy() {
        super.onDestroy()
        //解除订阅
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Releases the custom keyboard created in initViews.
        keyboardHelper?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Hides the custom keyboard so it is not left open while the screen is paused.
        keyboardHelper?.hide()
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on each resume, so after sectionSix opens the notification settings and the
        // user returns, the sectionSeven banner matches the new setting.
        val enabled = PushAgent.getInstance(this).isNotificationEnabled
        if (!enabled) {
            binding.sectionSeven.visibility = View.VISIBLE
        } else {
            binding.sectionSeven.visibility = View.GONE
        }
        keyboardHelper?.onResume()
    }

    override fun onStart() {
        super.onStart()
        //注册订阅者
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Presenter callback for every load; requestStatus selects success ("200") or one of the two
     * failure codes.
     */
    override fun showMonitoringAlarm(
        requestStatus: String,
        remarks: String,
        records: List<MonitoringAlarmInfoBean>?,
        bean: MonitoringAlarmInfoJson?
    ) {
        when (requestStatus) {
            "200" -> {
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
                skeletonScreen.hide()
                // With a null bean or ojb, the string template yields the text "null", and that
                // text is what zeroIfNull receives.
                binding.subtitleText.text = TextFallbacks.instance.zeroIfNull("${bean?.ojb?.carCount}")
                binding.hintText.text = TextFallbacks.instance.zeroIfNull("${bean?.ojb?.alarmCount}")
                records?.let {
                    // Passes the whole received list to the adapter, cast to MutableList. The
                    // empty view appears only when the list is empty; a null records leaves it
                    // unchanged.
                    adapter.setData(this@MonitoringAlarmActivity, records as MutableList<MonitoringAlarmInfoBean>)
                    if (records.size > 0) {
                        binding.sectionFive.visibility = View.GONE
                    } else {
                        binding.sectionFive.visibility = View.VISIBLE
                    }
                }
            }
            "400" -> {
                // Undoes the load-more increment: if loading page 2 fails, page returns to 1, so
                // the next load-more asks for page 2 again.
                if (page > 1) page--
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
                skeletonScreen.hide()
                records?.let {
                    if (records.size > 0) {
                        binding.sectionFive.visibility = View.GONE
                    } else {
                        binding.sectionFive.visibility = View.VISIBLE
                    }
                }
            }
            "500" -> {
                // Same page rollback as the "400" case; any other status string changes nothing.
                if (page > 1) page--
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
                skeletonScreen.hide()
                records?.let {
                    if (records.size > 0) {
                        binding.sectionFive.visibility = View.GONE
                    } else {
                        binding.sectionFive.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Opens the alarm details route, passing the clicked item's id as "carId" together with its
     * plate; context and position are not used.
     */
    class AlarmDetailsNavigator : MonitoringAlarmInfoAdapter.OnAlarmClickListener {
        override fun onAlarmClick(
            context: Context,
            position: Int, id: String,
            licensePlate: String
        ) {
            val router = RouterManager.getInstance()
            router.build("/ui/MonitoringAlarmDetailsActivity")
                .withString("carId", id)
                .withString("licensePlate", licensePlate)
                .navigation()
        }
    }

    /**
     * Wires listeners, applies the route extras, binds the skeleton and issues the first load, in
     * that order.
     */
    fun initViews() {
        binding.sectionTwo.setOnClickListener(this)
        binding.countText.text = "监控报警信息"
        binding.sectionSix.setOnClickListener(this)
        binding.sectionEight.setOnClickListener(this)
        binding.infoText.setOnClickListener(this)
        binding.sectionThree.setOnClickListener(this)
        //清空按钮的切换
        InputUtil.bindClearButton(binding.etSearch, binding.searchIcon)
        keyboardHelper = KingKeyboard(this@MonitoringAlarmActivity, binding.llKeyBoardParent, null);
        // Attaches the custom plate keyboard to the search field.
        KeyboardHelper.instance.bindKeyboard(keyboardHelper, binding.etSearch)
        // The done key searches just like the IME search action, but it does not call
        // KeyboardUtil.hideKeyboard.
        keyboardHelper?.setOnKeyDoneListener { view, position ->
                //搜索车辆-获取数据
                skeletonScreen.show()
                binding.sectionFive.visibility = View.GONE
                page = 1
            getPresenter()?.loadMonitoringAlarms(
                MyApplication.application,
                binding.etSearch.text.toString(),
                "1",
                pageSize.toString(),
                time,
                startTime,
                endTime,
                alarmType,
                disposalType,
                disposalDesc,
                riskLevel
            );
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        //页面跳转传递 车牌号
        if ("$licensePlate" != "null") binding.etSearch.setText(licensePlate) else licensePlate =
            ""
        // The template makes a null currentDate read as the text "null", so null skips this block.
        // Example: "2" sets startTime to DateUtils.yearMonth() with "-01" appended, and endTime to
        // today.
        if ("$currentDate" != "null") {
            if (currentDate == "1") {
                startTime = DateUtils.dayYear()
                endTime = DateUtils.dayYear()
            } else if (currentDate == "2") {
                startTime = DateUtils.yearMonth() +"-01"
                endTime = DateUtils.dayYear()
            }
        }
        // Pull-to-refresh resets paging but, unlike a search, leaves the skeleton and empty view
        // as they are.
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            getPresenter()?.loadMonitoringAlarms(
                MyApplication.application,
                binding.etSearch.text.toString(),
                "1",
                pageSize.toString(),
                time,
                startTime,
                endTime,
                alarmType,
                disposalType,
                disposalDesc,
                riskLevel
            );
        }
        // Raises page before the request; showMonitoringAlarm lowers it again if the request
        // fails.
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            getPresenter()?.loadMonitoringAlarms(
                MyApplication.application,
                binding.etSearch.text.toString(),
                page.toString(),
                pageSize.toString(),
                time,
                startTime,
                endTime,
                alarmType,
                disposalType,
                disposalDesc,
                riskLevel
            );
        }
        adapter.setOnAlarmClickListener(MonitoringAlarmActivity.AlarmDetailsNavigator())
        // Binds the skeleton over the refresh layout and shows it right away, so it covers the
        // list until the first response.
        skeletonScreen = Skeleton.bind(binding.refreshLayout)
            .load(R.layout.view_skeleton_alarm_list).shimmer(true).angle(20).duration(2000).color(R.color.color_fafafa).show()

        // First load of the screen; "" and -1 match the defaults of time and alarmType.
        getPresenter()?.loadMonitoringAlarms(
            MyApplication.application,
            binding.etSearch.text.toString(),
            "1",
            pageSize.toString(),
            "",
            startTime,
            endTime,
            -1,
            disposalType,
            disposalDesc,
            riskLevel
        );

        //事件监听
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //搜索车辆-获取数据
                KeyboardUtil.instance.hideKeyboard(this@MonitoringAlarmActivity)
                skeletonScreen.show()
                binding.sectionFive.visibility = View.GONE
                page = 1
                getPresenter()?.loadMonitoringAlarms(
                    MyApplication.application,
                    binding.etSearch.text.toString(),
                    "1",
                    pageSize.toString(),
                    time,
                    startTime,
                    endTime,
                    alarmType,
                    disposalType,
                    disposalDesc,
                    riskLevel
                );
            }
            // Returning false means the action is not marked as consumed.
            false
        }
    }


    /**
     * Gives the presenter this activity as its MonitoringAlarmView.
     */
    override fun createPresenter(): MonitoringAlarmPresenter {
        return MonitoringAlarmPresenter(this@MonitoringAlarmActivity)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AlarmVehicleSwitchedEvent) {
    }
}
