/*
 * Shows a paged, searchable list of suspected shield-signal records for a date range, which
 * defaults to yesterday through yesterday. onCreate inflates the binding, lets ARouter inject
 * licensePlate and then calls initView, which wires the listeners, shows a loading skeleton and
 * requests page one from the presenter. The search button, the custom keyboard's done key, the IME
 * search action, a date-range pick and pull-to-refresh all reset pageNum to 1 and call
 * loadShieldSignals with the search text, page, page size, startTime and endTime. Load-more raises
 * pageNum before its request. The presenter answers through showShieldSignal, which stops the
 * refresh indicators, hides the skeleton and shows or hides the empty view. The date fields are
 * shared by the date sheet, every query and the detail screen opened from a row.
 */
package com.rennero.xlyk.app.vehicle.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.vehicle.adapter.ShieldSignalAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.king.keyboard.KingKeyboard
import com.rennero.xlyk.R
import com.rennero.xlyk.app.vehicle.bean.ShieldSignalBean
import com.rennero.xlyk.app.vehicle.json.ShieldSignalJson
import com.rennero.xlyk.application.MyApplication
import vehicle.view.ShieldSignalView
import app.binding.ActivityShieldSignalBinding
import app.datefilter.DateRangeSheet
import event.RefreshEvent
import event.ShieldSignalEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.vehicle.presenter.ShieldSignalPresenter
import app.util.ClickUtil
import app.util.DateUtils
import app.util.InputUtil
import app.util.KeyboardHelper
import app.util.KeyboardUtil
import app.util.StatusBarUtil
import app.util.TextFallbacks

@Route(path = "/ui/ShieldSignalActivity")
class ShieldSignalActivity : BaseMVPAppCompatActivity<ShieldSignalPresenter?>(), ShieldSignalView,
    View.OnClickListener {
    /**
     * Assigned in onCreate before initView runs, so every listener and callback may use it.
     */
    lateinit var binding: ActivityShieldSignalBinding
    /**
     * Assigned near the end of initView; the click, keyboard and refresh callbacks that call
     * show() only run later, so they find it set.
     */
    lateinit var skeletonScreen: SkeletonScreen
    /**
     * Preset chosen in the date sheet; it is handed back to the sheet on each open so the sheet
     * can restore its selection.
     */
    var selectedIndex = 0
    var startTime: String = ""
    var endTime: String = ""
    var time: String = ""
    /**
     * Value kept from the date sheet's last callback and passed back to it through restoreState.
     */
    var resetTime: String = ""
    /**
     * Custom keyboard bound to the search box in initView; it is hidden on pause and on every
     * click, and released in onDestroy.
     */
    var keyboardHelper: KingKeyboard? = null

    @Autowired(name = "licensePlate")
    @JvmField
    var licensePlate: String? = ""
    /**
     * 1-based page index sent as a string; load-more raises it, and a failed reply (400 or 500)
     * lowers it again.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * Built with the application context, so it does not hold a reference to this activity.
     */
    var layoutManager: LinearLayoutManager =
        LinearLayoutManager(MyApplication.application, LinearLayoutManager.VERTICAL, false)
    var adapter: ShieldSignalAdapter = ShieldSignalAdapter()

    /**
     * Runs at construction, so the first query and the date sheet both start from a one-day range
     * ending yesterday.
     */
    init{
        startTime = DateUtils.getYesterday();
        endTime = DateUtils.getYesterday();
    }

    override fun createPresenter(): ShieldSignalPresenter {
        return ShieldSignalPresenter(this)
    }

    override fun onClick(view: View) {
        // Any click first hides the custom keyboard so it does not stay over dialogs, sheets or
        // other screens.
        keyboardHelper?.hide()
        if (view === binding.sortLayout) {
            finish()
        }else if (view === binding.textB) {
            KeyboardUtil.hideKeyboard(this)
            pageNum = 1
            skeletonScreen.show()
            getPresenter()?.loadShieldSignals(
                MyApplication.application,
                binding.etSearch.text.toString(),
                pageNum.toString(),
                pageSize.toString(),
                startTime, endTime
            )
        } else if (view === binding.tagLayout) {
            // Clearing the text does not reload the list; a new search is needed for that.
            binding.etSearch.text.clear()
        } else if (view === binding.stockLayout) {
            // Opens the vehicle switcher and tells it which screen called it and which plate was
            // passed in.
            ARouter.getInstance().build("/ui/switchVehiclesActivity")
                .withString("activityName", "ShieldSignalActivity")
                .withString("licensePlateNumber", licensePlate)
                .navigation()
        } else if (view === binding.backButton) {

            // The dialog is created before its view is set; its own cancel view is the only
            // dismiss handler set up here.
            val selectedDialog = AlertDialog.Builder(this)
                .create()
            val dialogView: View = View.inflate(this, R.layout.dialog_selector_layout3, null)
            dialogView.findViewById<View>(R.id.cancel_tv).setOnClickListener(View.OnClickListener { view ->
                selectedDialog.dismiss()
            })
            val window: Window? = selectedDialog.getWindow()
            if (null != window) {
                window.setBackgroundDrawableResource(R.color.color307860)
            }
            selectedDialog.setView(dialogView)
            selectedDialog.show()
        } else if (view === binding.ratingLayout) {
            // Returns early when ClickUtil.isFastClick reports true, so a quick second tap does
            // not open another sheet.
            if (ClickUtil.isFastClick()) {
                return
            }
            val dateRangeSheet = DateRangeSheet()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(dateRangeSheet, "")
            transaction.commit()

            // commit() only schedules the transaction, so the saved selection is given to the
            // sheet before it is attached and drawn.
            dateRangeSheet.restoreState(selectedIndex, startTime, endTime, resetTime)

            dateRangeSheet.listener = (object : DateRangeSheet.DateRangeCallback {
                override fun onDateRangeSelected(
                    time: String,
                    startTime: String,
                    end: String,
                    index: Int,
                    resetTime: String
                ) {
                    // Saves every value the sheet returns so that later queries, load-more pages
                    // and the next sheet open all use the same range.
                    selectedIndex = if (index == -1) -1 else index
                    this@ShieldSignalActivity.resetTime = resetTime
                    this@ShieldSignalActivity.startTime = startTime
                    endTime = end
                    this@ShieldSignalActivity.time = time


                    pageNum = 1
                    skeletonScreen.show()
                    // Hides the empty view while the new range loads; showShieldSignal shows it
                    // again if the result has no rows.
                    binding.priceLayout.visibility = View.GONE
                    getPresenter()?.loadShieldSignals(
                        MyApplication.application,
                        binding.etSearch.text.toString(),
                        pageNum.toString(),
                        pageSize.toString(),
                        this@ShieldSignalActivity.startTime, endTime
                    )

                    // The sheet is dismissed only after the reload has been started.
                    dateRangeSheet.dismiss()
                }

                override fun onClose() {
                    dateRangeSheet.dismiss()
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityShieldSignalBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.getRoot())
        val supportActionBar: ActionBar? = supportActionBar
        supportActionBar?.hide()
        ARouter.getInstance().inject(this)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration is checked first because onStart may not have run, and unregistering an
        // object that was never registered fails in EventBus.
        val isRegEvent: Boolean = EventBus.getDefault()
            .isRegistered(this)
        if (isRegEvent) {
            EventBus.getDefault().unregister(this)
        }
        keyboardHelper?.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ShieldSignalEvent?) {
    }

    /**
     * Reloads page one on the main thread, filtered by licensePlate instead of the search-box
     * text, without showing the skeleton.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshEvent) {
        pageNum = 1

        getPresenter()?.loadShieldSignals(
            MyApplication.application,
            licensePlate.toString(),
            "1",
            pageSize.toString(),
            startTime, endTime
        )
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
        // onStart runs again on each return to the screen, and EventBus throws if the same
        // subscriber registers twice, hence the check.
        val isRegEvent: Boolean =
            EventBus.getDefault().isRegistered(this)
        if (!isRegEvent) {
            EventBus.getDefault().register(this)
        }
    }

    override fun showShieldSignal(
        requestStatus: String,
        remarks: String,
        bean: List<ShieldSignalBean?>?,
        data: ShieldSignalJson?
    ) {
        // Only "200", "400" and "500" are handled; any other status leaves the skeleton and the
        // refresh indicators as they are.
        when (requestStatus) {
            "200" -> {
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
                skeletonScreen.hide()
                // The header totals come from the reply for page one only; load-more replies leave
                // them unchanged.
                if (pageNum == 1) {
                    val itemCount1: Int? = data?.data?.aLLFaultNumber

                    // When the count is null the string template yields "null", and that string is
                    // what TextFallbacks.zeroIfNull receives.
                    binding.subtitleText.setText(TextFallbacks.zeroIfNull("${itemCount1}"))
                    val itemCount: Int? = data?.data?.cars
                    binding.textA.setText(TextFallbacks.zeroIfNull("${itemCount}"))

                }
                // With a null list neither the adapter nor the empty view changes.
                if (bean != null) {
                    adapter.setData(this,bean as List<ShieldSignalBean>)
                    // priceLayout is the empty view: it is hidden when rows exist and shown when
                    // the list is empty.
                    if (bean.size > 0) {
                        binding.priceLayout.visibility = View.GONE
                    } else {
                        binding.priceLayout.visibility = View.VISIBLE
                    }
                }
            }

            "400" -> {
                // Undoes the load-more increment so the same page is asked for again; for example,
                // a failed request for page 3 sets pageNum back to 2, and the next load-more asks
                // for page 3 again.
                if (pageNum > 1) pageNum--
                skeletonScreen.hide()
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
                if (bean != null) {
                    if (bean.size > 0) {
                        binding.priceLayout.visibility = View.GONE
                    } else {
                        binding.priceLayout.visibility = View.VISIBLE
                    }
                }
            }

            "500" -> {
                if (pageNum > 1) pageNum--
                skeletonScreen.hide()
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
                if (bean != null) {
                    if (bean.size > 0) {
                        binding.priceLayout.visibility = View.GONE
                    } else {
                        binding.priceLayout.visibility = View.VISIBLE
                    }
                }
            }
        }
    }


    fun initView() {
        binding.textC.setText("疑似屏蔽信号")

        // 点击事件
        binding.sortLayout.setOnClickListener(this)
        binding.backButton.setOnClickListener(this)
        binding.textB.setOnClickListener(this)
        binding.ratingLayout.setOnClickListener(this)
        binding.tagLayout.setOnClickListener(this)

        InputUtil.bindClearButton(
            binding.etSearch,
            binding.clearButton
        )
        // A null licensePlate turns into the text "null" through toString(), so that case clears
        // it to an empty string instead of filling the search box.
        if(licensePlate.toString()!="null"){
            binding.etSearch.setText(licensePlate)
        }else{
            licensePlate="";
        }
        //recycler
        binding.recyclerView.setLayoutManager(layoutManager)
        binding.recyclerView.setAdapter(adapter)

        val contentView = binding.llKeyBoardParent
        // The keyboard is kept in keyboardHelper for the lifecycle calls and bound to the search
        // box; its done key starts the same page-one search as the search button.
        KingKeyboard(this, contentView, null).also {
            keyboardHelper = it
            KeyboardHelper.bindKeyboard(it, binding.etSearch)
        }?.setOnKeyDoneListener(object : KingKeyboard.OnKeyDoneListener {
            override fun onKeyDone(keyValue: View?, key: Int) {
                pageNum = 1
                skeletonScreen.show()
                getPresenter()?.loadShieldSignals(
                    MyApplication.application,
                    binding.etSearch.text.toString(),
                    pageNum.toString(),
                    pageSize.toString(),
                    startTime, endTime
                )
            }
        })

        // Opening a record passes the row's plate and company together with the current date
        // range, so the detail screen queries the same period.
        adapter.setListener(object : ShieldSignalAdapter.ShieldSignalListener {
            override fun onShieldSignalClick(
                context: Context,
                position: Int,
                id: String,
                licensePlate: String,
                companyName: String
            ) {
                // 跳转到 ShieldSignalSwitchActivity
                ARouter.getInstance()
                    .build("/ui/ShieldSignalSwitchActivity")
                    .withString("licensePlate", licensePlate)
                    .withString("companyName", companyName)
                    .withString("selectStartTime", startTime)
                    .withString("selectEndTime", endTime)
                    .navigation()
            }
        })


        // The skeleton covers the refresh layout at once; it is hidden when showShieldSignal gets
        // a 200, 400 or 500 reply.
        skeletonScreen = Skeleton.bind(binding.refreshLayout)
            .load(R.layout.layout_loading_bg)
            .shimmer(true)
            .angle(20)
            .duration(2000)
            .color(R.color.dh_loading_color)
            .show()


        // Initial load of page one; pageNum is already 1 from its initializer.
        getPresenter()?.loadShieldSignals(
            MyApplication.application,
            binding.etSearch.text.toString(),
            "1",
            pageSize.toString(),
            startTime, endTime
        )


// 刷新：pageNum = 1
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            pageNum = 1
            // Pull-to-refresh reloads page one without the skeleton, because the refresh header
            // already shows progress.
            getPresenter()?.loadShieldSignals(
                MyApplication.application,
                binding.etSearch.text.toString(),
                "1",
                pageSize.toString(),
                startTime, endTime
            )
        }

// 加载更多：pageNum += 1
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            pageNum = pageNum + 1
            // Requests the page after the last one asked for, using the current search text and
            // date range.
            getPresenter()?.loadShieldSignals(
                MyApplication.application,
                binding.etSearch.text.toString(),
                pageNum.toString(),
                pageSize.toString(),
                startTime, endTime
            )
        }

// 键盘搜索回车：执行搜索
        binding.etSearch.setOnEditorActionListener(
            TextView.OnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtil.hideKeyboard(this)
                    pageNum = 1
                    skeletonScreen.show()
                    getPresenter()?.loadShieldSignals(
                        MyApplication.application,
                        binding.etSearch.text.toString(),
                        pageNum.toString(),
                        pageSize.toString(),
                        startTime, endTime
                    )
                }
                // Returning false leaves the editor's default handling of the action in place.
                false
            }
        )
    }

}
