/*
 * Shows a paged list of vehicle notification statistics for a plate number and date range, and
 * lets the user search, refresh, page and change the range. The search text, startDate, endDate,
 * carId, selectedIndex and pageNum form the shared query state, and every load passes them to
 * CarStatisticsPresenter.loadCarStatistics. The presenter answers through showCarStatistics, which
 * stops the refresh and load-more spinners, hides the loading dialog, fills the totals and
 * adapter, and shows or hides the empty row. A date-range dialog writes its choice back into the
 * same fields through TimeSelectListener and then reloads from page 1.
 */
package com.rennero.xlyk.app.vehicle.view

import app.vehicle.adapter.CarStatisticsAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.king.keyboard.KingKeyboard
import com.umeng.message.PushAgent
import com.rennero.xlyk.R
import com.rennero.xlyk.app.vehicle.bean.CarStatisticsBean
import com.rennero.xlyk.app.vehicle.json.CarStatisticsJson
import com.rennero.xlyk.application.MyApplication
import vehicle.view.CarStatisticsView
import app.binding.RefreshListBinding
import app.datefilter.DateRangeFilterFragment
import event.TrafficStatisticsEvent
import loading.LoadingDialog
import loading.LoadingDialogBuilder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.vehicle.presenter.CarStatisticsPresenter
import app.util.ClickUtil
import app.util.DateUtils
import app.util.InputUtil
import app.util.KeyboardHelper
import app.util.KeyboardUtil
import app.util.StatusBarUtil
import app.util.TextFallbacks

@Route(path = "/ui/MonitoringAlarmInformationActivity")
class MonitoringAlarmInformationActivity : BaseMVPAppCompatActivity<CarStatisticsPresenter>(),
    CarStatisticsView, View.OnClickListener {
    private lateinit var binding: RefreshListBinding
    var loadingDialog: LoadingDialog? = null
    var selectedIndex = 0
    private var keyboardHelper: KingKeyboard? = null

    @JvmField
    @Autowired(name = "licensePlate")
    var licensePlate: String? = ""//车牌号
    /**
     * Built with the application context, not the activity.
     */
    private var layoutManager =
        LinearLayoutManager(MyApplication.application, RecyclerView.VERTICAL, false)
    private var adapter = CarStatisticsAdapter()//列表

    /**
     * The default range starts on day "01" of the year-month that DateUtils reports and ends on
     * the date from getDayYear.
     */
    var startDate = DateUtils.currentYearMonth() + "-01"//开始日期
    var endDate: String = DateUtils.getDayYear()//结束日期
    /**
     * Filled from the first argument of TimeSelectListener.onConfirm and sent as the carId of each
     * later request.
     */
    var carId = ""
    var resetTime = ""
    /**
     * Only load-more moves this past 1. The "500" and "400" branches of showCarStatistics step it
     * back after a failed page.
     */
    var pageNum = 1//当前页码
    private var pageSize = 10//页数据量
    override fun createPresenter(): CarStatisticsPresenter {
        return CarStatisticsPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RefreshListBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.root)
        supportActionBar?.hide()
        // Injection runs after the layout is set and before initView, so licensePlate already
        // holds the routed value when initView copies it into the search box.
        ARouter.getInstance().inject(this)
        initView()
    }

    /**
     * The registration made in onStart is removed only here, so it lasts while the activity
     * exists, not just while it is visible.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        keyboardHelper?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        keyboardHelper?.hide()
    }

    /**
     * This check runs on every resume, so after rowFive opens the system notification settings and
     * the user comes back, rowSix is shown or hidden again to match the new setting.
     */
    override fun onResume() {
        super.onResume()
        var pareNotifi: Boolean = PushAgent.getInstance(this).isNotificationEnabled();
        if (pareNotifi == false) {
            binding.rowSix.visibility = View.VISIBLE
        } else {
            binding.rowSix.visibility = View.GONE
        }
        keyboardHelper?.onResume()
    }

    override fun onStart() {
        super.onStart()
        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun initView() {
        binding.labelFive.text = "车辆通报统计"
        binding.rowTwo.setOnClickListener(this)
        binding.iconRight.setOnClickListener(this)
        binding.rowFive.setOnClickListener(this)
        binding.rowSeven.setOnClickListener(this)
        binding.labelFour.setOnClickListener(this)
        binding.rowThree.setOnClickListener(this)
        InputUtil.bindClearButton(binding.searchInput, binding.iconLeft)
        // A null String? prints as "null" in Kotlin, so a missing extra takes the else branch and
        // becomes "", keeping later uses free of null.
        if (licensePlate.toString() != "null") {
            binding.searchInput.setText(licensePlate)
        } else {
            licensePlate = ""
        }
        binding.recyclerView?.layoutManager = layoutManager
        binding.recyclerView?.adapter = adapter
        // The custom keyboard is attached to binding.searchInput. Its done key runs the same
        // page-1 search as the IME search action and labelFour.
        val helper = KingKeyboard(this, binding.frameContainer, null)
        keyboardHelper = helper
        KeyboardHelper.bindKeyboard(helper, binding.searchInput)
        keyboardHelper?.setOnKeyDoneListener(object : KingKeyboard.OnKeyDoneListener {
            override fun onKeyDone(view: View?, code: Int) {
                binding.rowFour.visibility = View.GONE
                // loadingDialog is assigned further down in initView. The callback reads it only
                // when the key is pressed, by which time it is set.
                loadingDialog?.show()
                pageNum = 1
                getPresenter()?.loadCarStatistics(
                    MyApplication.application,
                    binding.searchInput.text.toString(),
                    carId,
                    startDate,
                    endDate,
                    selectedIndex,
                    "1", "10"
                )
            }
        })
        adapter.setOnItemClickListener(object : CarStatisticsAdapter.OnCarStatisticsClickListener {
            override fun onItemClick(
                context: Context,
                position: Int,
                id: String,
                licensePlate: String,
                companyName: String
            ) {
                // The detail screen gets the list's current startDate and endDate, so it opens on
                // the same range the list shows.
                ARouter.getInstance().build("/ui/NotificationDetailsActivity")
                    .withString("carId", id)
                    .withString("licensePlate", licensePlate)
                    .withString("companyName", companyName)
                    .withString("selectStartTime", startDate)
                    .withString("selectEndTime", endDate).navigation()
            }
        })
        loadingDialog = LoadingDialogBuilder.from(binding.refreshLayout)
            .setLayoutId(R.layout.base_loading_dialog)
            .setCancelable(true)
            .setSize(20)
            .setDelay(2000)
            .setBackgroundColorRes(R.color.black05)
            .build()
        // Pull-to-refresh always asks for page 1 and resets pageNum, so load-more carries on from
        // page 2.
        binding.refreshLayout.setOnRefreshListener {
            pageNum = 1
            getPresenter()?.loadCarStatistics(
                MyApplication.application,
                binding.searchInput.text.toString(),
                carId,
                startDate,
                endDate,
                selectedIndex,
                "1",
                pageSize.toString()
            )
        }
        // pageNum is raised before the request. For example, from 2 it becomes 3 and page 3 is
        // requested. If that fails, showCarStatistics lowers it back to 2, so the next load-more
        // asks for page 3 again.
        binding.refreshLayout.setOnLoadMoreListener {
            pageNum++
            getPresenter()?.loadCarStatistics(
                MyApplication.application,
                binding.searchInput.text.toString(),
                carId,
                startDate,
                endDate,
                selectedIndex,
                pageNum.toString(),
                pageSize.toString()
            )
        }
        // This is the first load, page 1 with the default range. It runs without showing
        // loadingDialog.
        getPresenter()?.loadCarStatistics(
            MyApplication.application,
            binding.searchInput.text.toString(),
            carId,
            startDate,
            endDate,
            selectedIndex,
            "1",
            pageSize.toString()
        )
        binding.searchInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtil.hideKeyboard(this)
                binding.rowFour.visibility = View.GONE
                loadingDialog?.show()
                pageNum = 1
                getPresenter()?.loadCarStatistics(
                    MyApplication.application,
                    binding.searchInput.text.toString(),
                    carId,
                    startDate,
                    endDate,
                    selectedIndex,
                    "1", "10"
                )
            }
            // Returning false leaves the event unconsumed, so the framework's default handling of
            // the action still runs.
            false
        }
    }

    override fun onClick(v: View?) {
        // Hiding the custom keyboard first means that any tap routed here closes it before the
        // dialog, screen change or search below.
        keyboardHelper?.hide()
        when (v) {
            binding.iconRight -> {
                val dialog = AlertDialog.Builder(this).create()
                val view: View = View.inflate(this, R.layout.layout_alert_notice_dialog, null)
                val button: android.widget.TextView = view.findViewById(R.id.btn_ok)
                button.setOnClickListener(View.OnClickListener {
                    dialog.dismiss()
                })
                dialog.window?.setBackgroundDrawableResource(R.color.translucent_bg)
                dialog.setView(view)
                dialog.show()
            }
            binding.rowThree -> {
                // Only the text is cleared. The list keeps its results until the next search or
                // refresh.
                binding.searchInput.text.clear()
            }
            binding.labelFour -> {
                KeyboardUtil.hideKeyboard(this)
                binding.rowFour.visibility = View.GONE
                loadingDialog?.show()
                pageNum = 1
                getPresenter()?.loadCarStatistics(
                    MyApplication.application,
                    binding.searchInput.text.toString(),
                    carId,
                    startDate,
                    endDate,
                    selectedIndex,
                    "1", "10"
                )
            }
            binding.rowTwo -> {
                finish()
            }
            binding.rowFive -> {
                PushAgent.getInstance(MyApplication.application).openNotificationSettings();
            }
            binding.rowSeven -> {
                // ClickUtil.isFastClick screens out rapid repeat taps. A tap is handled here only
                // when it returns false.
                if (!ClickUtil.isFastClick()) {
                    val filterFragment = DateRangeFilterFragment()
                    val ft = supportFragmentManager.beginTransaction()
                    // commit only schedules the add. The setup calls below act directly on the
                    // fragment object and pass in the current selection and the listener that will
                    // receive its answer.
                    ft.add(filterFragment, "")
                    ft.commit()
                    filterFragment.setSelection(selectedIndex, startDate, endDate, resetTime)
                    val timeSelectListener =
                        TimeSelectListener(filterFragment, this)
                    filterFragment.setFilterListener(timeSelectListener)
                }
            }
            binding.rowEight -> {
                ARouter.getInstance().build("/ui/switchVehiclesActivity")
                    .withString("activityName", "MonitoringAlarmInformationActivity")
                    .withString("licensePlateNumber", licensePlate)
                    .navigation()
            }
            else -> {
            }
        }
    }

    /**
     * A nested class holding an explicit activity reference. It copies the dialog's choice into
     * the activity's query fields and reloads from page 1, so later refreshes, load-mores and item
     * clicks use the new range.
     */
    class TimeSelectListener(
        private val filterFragment: DateRangeFilterFragment,
        private val activity: MonitoringAlarmInformationActivity
    ) : DateRangeFilterFragment.FilterListener {
        override fun onConfirm(
            time: String,
            startTime: String,
            end: String,
            index: Int,
            resetTime: String
        ) {
            if (index == -1) {
                activity.selectedIndex = index
            } else {
                activity.selectedIndex = index
            }
            // These fields must be written before the request below, which reads them back from
            // the activity.
            activity.startDate = startTime
            activity.resetTime = resetTime
            activity.endDate = end
            activity.carId = time
            activity.loadingDialog?.show()
            activity.binding.rowFour.visibility = View.GONE
            activity.pageNum = 1
            activity.getPresenter()?.loadCarStatistics(
                MyApplication.application, activity.binding.searchInput.text.toString(),
                activity.carId, activity.startDate, activity.endDate, activity.selectedIndex, "1", "10"
            )
            // The dialog is dismissed only after the reload has been requested. Cancelling through
            // onClose dismisses it without touching any query field.
            filterFragment.dismiss()
        }

        override fun onClose() {
            filterFragment.dismiss()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TrafficStatisticsEvent) {
    }

    override fun showCarStatistics(
        requestStatus: String, remarks: String,
        list: List<CarStatisticsBean>?, carStatisticsJson: CarStatisticsJson?
    ) {
        // Statuses arrive as strings; "500" and "400" step back a failed page, stop the spinners
        // and toggle the empty row, leaving the adapter's current rows in place.
        when (requestStatus) {
            "500" -> {
                if (pageNum > 1) pageNum--
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                loadingDialog?.hide()
                if (list != null) {
                    if (list.size > 0) {
                        binding.rowFour.visibility = View.GONE
                    } else {
                        binding.rowFour.visibility = View.VISIBLE
                    }
                }
            }
            "400" -> {
                if (pageNum > 1) pageNum--
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                loadingDialog?.hide()
                if (list != null) {
                    if (list.size > 0) {
                        binding.rowFour.visibility = View.GONE
                    } else {
                        binding.rowFour.visibility = View.VISIBLE
                    }
                }
            }
            "200" -> {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                loadingDialog?.hide()
                // A missing count becomes the text "null" through toString before
                // TextFallbacks.zeroIfNull receives it.
                val carCount = carStatisticsJson?.data?.carCount
                binding.labelThree.text = TextFallbacks.zeroIfNull(carCount.toString())
                val noticeCount = carStatisticsJson?.data?.noticeCount
                binding.labelTwo.text = TextFallbacks.zeroIfNull(noticeCount.toString())
                // A null list leaves both the adapter and the empty row unchanged. An empty list
                // shows rowFour.
                if (list != null) {
                    adapter.setCarStatisticsList(this, list)
                    if (list.size > 0) {
                        binding.rowFour.visibility = View.GONE
                    } else {
                        binding.rowFour.visibility = View.VISIBLE
                    }
                }
            }
            else -> {}
        }
    }
}
