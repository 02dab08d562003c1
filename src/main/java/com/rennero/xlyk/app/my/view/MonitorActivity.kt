/*
 * Shows a searchable list of monthly monitoring bills with an unpaid total, and opens a bill's
 * detail page when one is tapped. onCreate builds the view, covers the RecyclerView with a
 * skeleton, then asks the presenter for the unfiltered list and fetches the unpaid amount directly
 * over HTTP. A search press or an OrderRefreshEvent repeats both loads with the current
 * company-name text. The presenter answers through onMonitorListLoaded, which hides the skeleton.
 * searchedCompanyName keeps the text of the last request so that a tapped bill opens with the same
 * company filter.
 */
package com.rennero.xlyk.app.my.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import base.bean.OrderPreviewJson
import com.alibaba.android.arouter.facade.annotation.Route
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.adapter.MonitorAdapter
import com.rennero.xlyk.app.my.bean.MonitorBean
import com.rennero.xlyk.app.my.bean.MonitorBillingBean
import com.rennero.xlyk.app.vehicle.json.MonitoringOutstandingJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import contract.MonitorView
import app.binding.SearchLayoutBinding
import event.OrderRefreshEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.presenter.MonitorPresenter
import router.RouterManager
import loading.LoadingDialogBuilder
import com.ethanhua.skeleton.SkeletonScreen
import toast.ToastUtils
import util.ActivityUtils
import app.util.FloatUtil
import app.util.GsonUtil
import app.util.InputUtil
import app.util.Logger
import app.util.SpUtil
import app.util.StatusBarUtil

/**
 * 监控账单
 */
@Route(path = "/ui/monitorActivity")
class MonitorActivity : BaseMVPAppCompatActivity<MonitorPresenter>(), MonitorView, View.OnClickListener {
    /**
     * Assigned in onCreate before initView runs; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SearchLayoutBinding
    /**
     * Built with the application context when the activity is constructed, and attached to the
     * RecyclerView in initView.
     */
    private val layoutManager: LinearLayoutManager =
        LinearLayoutManager(MyApplication.application, LinearLayoutManager.VERTICAL, false)

    //骨架屏
    private lateinit var skeletonScreen: SkeletonScreen
    /**
     * The same instance is the RecyclerView adapter and is handed to the skeleton builder, so it
     * can be shown again once the skeleton hides.
     */
    private val adapter: MonitorAdapter = MonitorAdapter()
    // 当前列表对应的公司名称
    private var searchedCompanyName: String = ""

    /**********************************初始化页面**********************************/

    override fun createPresenter(): MonitorPresenter {
        // The presenter gets this activity as its MonitorView, so its results come back through
        // the on...Loaded callbacks below.
        return MonitorPresenter(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var actionBar = supportActionBar
        actionBar?.hide()
        StatusBarUtil.applyStatusBar(this, resources.getColor(R.color.theme_blue), 0f, false)
        binding = SearchLayoutBinding.inflate(layoutInflater)
        ActivityUtils.setTransparent(this)
        setContentView(binding.root)
        if (supportActionBar != null) {
            val actionBar = supportActionBar
            actionBar?.hide()
        }

        initView()

        // The listener reads searchedCompanyName at tap time, not the input box. Example: search
        // "A", then type "B" without pressing search; a tapped bill still opens with "A".
        adapter.setListener(object : MonitorAdapter.BillClickListener {
            // The company name is the text that produced the listed bills.
            override fun onBillClick(position: Int, monthEndTime: String) {
                var postcard = RouterManager.getInstance()
                    .build("/ui/monitorInfoActivity")
                    .withString("monthEndTime", monthEndTime)
                postcard
                    .withString("companyName", searchedCompanyName)
                    .navigation()
            }
        })
        // Covers the list with 20 shimmering placeholder rows of item_user_transaction until
        // hide() is called.
        var skeleton = LoadingDialogBuilder.bind(binding.rvRecycler)
            .load(R.layout.item_user_transaction)
            .adapter(adapter)
            .shimmer(true)
            .count(20)
            .duration(2000)
            .color(R.color.colorLightGrey)
            .show()
        // Must run before any presenter callback, because onMonitorListLoaded calls hide() on this
        // lateinit field.
        setSkeletonScreen(skeleton)
        // Initial load with an empty company name and false as the third argument; the search
        // button passes true instead.
        mPresenter?.loadMonitorList(this, "", false)

        //未付金额
        loadUnpaidAmount()
    }

    fun initView() {
        binding.titleBar.backButton.setOnClickListener(this)
        binding.titleBar.titleText.setText("监控账单")
        binding.llClear.setOnClickListener(this)
        binding.btnSearch.setOnClickListener(this)

        InputUtil.bindClearButton(binding.etCompanyName, binding.ivClear)
        binding.rvRecycler.layoutManager = layoutManager
        binding.rvRecycler.adapter = adapter
    }

    /**
     * Views are matched by identity, so only these three views trigger any action.
     */
    override fun onClick(v: View) {
        if (v === binding.titleBar.backButton) {
            finish()
        } else if (v === binding.llClear) {
            //清空输入框
            binding.etCompanyName.text.clear()
        } else if (v === binding.btnSearch) {
            // Blanks the old total first, so a failed amount request leaves it empty rather than
            // showing the previous company's figure.
            binding.tvUnpaidAmount.setText("")
            //查询
            searchedCompanyName = binding.etCompanyName.text.toString()
            // Unlike the event handler, a search does not show the skeleton again before
            // reloading.
            mPresenter?.loadMonitorList(this,binding.etCompanyName.text.toString(), true)
            //未付金额
            loadUnpaidAmount()
        }
    }

    //监控账单列表
    override fun onMonitorListLoaded(requestStatus: String, remarks: String, list: MutableList<MonitorBean>?) {
        // Status codes are compared as strings; any other value leaves the skeleton showing and
        // the list unchanged.
        when (requestStatus) {
            "200" -> {
                // For a null list the empty view keeps its current visibility, while
                // submitList(null) still clears the rows.
                if (list != null) {
                    if (list.size > 0)
                        binding.emptyView.visibility = View.GONE
                    else
                        binding.emptyView.visibility = View.VISIBLE
                }

                adapter.submitList(list)
                skeletonScreen.hide()
            }
            "400" -> {
                // The 400 and 500 branches behave the same: toast the remarks, hide the skeleton,
                // show the empty view.
                ToastUtils.show(remarks)
                skeletonScreen.hide()
                binding.emptyView.visibility = View.VISIBLE
            }
            "500" -> {
                ToastUtils.show(remarks)
                skeletonScreen.hide()
                binding.emptyView.visibility = View.VISIBLE
            }
        }
    }

    //监控账单明细
    override fun onMonitorBillingLoaded(
        requestStatus: String,
        remarks: String,
        list: MutableList<MonitorBillingBean>?
    ) {

    }

    override fun onMonitorUserLoaded(
        requestStatus: String,
        remarks: String,
        data: MutableList<String>,
        id: MutableList<String>
    ) {

    }


    /**********************************骨架屏**********************************/
    fun getSkeletonScreen(): SkeletonScreen {
        return skeletonScreen!!
    }

    fun setSkeletonScreen(skeletonScreen: SkeletonScreen) {
        this.skeletonScreen = skeletonScreen
    }

    /**********************************接单界面**********************************/
    override fun onOrderPreviewLoaded(requestStatus: String, remarks: String, json: OrderPreviewJson?) {

    }

    /**
     * Delivered on the main thread because the handler touches views. It shows the skeleton, then
     * reloads the list and the amount for the current input text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OrderRefreshEvent) { // 接收事件并更新UI
        // 显示骨架屏
        getSkeletonScreen().show()
        //更新数据
        searchedCompanyName = binding.etCompanyName.text.toString()
        mPresenter?.loadMonitorList(this,binding.etCompanyName.text.toString(), false)
        //未付金额
        loadUnpaidAmount()
    }

    /**
     * Unregistration happens only here, so events posted while the activity is stopped still
     * trigger a reload.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs every time the activity returns to the foreground, and EventBus throws if
        // the same subscriber is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**********************************监控账单未付金额数据**********************************/
    fun loadUnpaidAmount() {
        // The company name is read from the input box when the request is built; both callers set
        // searchedCompanyName from that same text just before.
        EasyHttp.get("dashboard/app/monitorStatisticsAmount")
            .headers("Authorization", SpUtil.getString(this, "Authorization", ""))
            .params("companyName", binding.etCompanyName.text.toString())
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String?>() {
                // Failures are ignored, so the amount stays as it was: blank after a search.
                override fun onError(e: ApiException) {}
                override fun onSuccess(aesData: String?) {
                    Logger.log("MonitorModel", "监控账单未付金额--$aesData")
                    val data: MonitoringOutstandingJson?

                    try {
                        // If the parsed code is null or not 200, the displayed amount is left
                        // unchanged.
                        data = GsonUtil.fromJson2(aesData, MonitoringOutstandingJson::class.java)
                        if (data?.code != null) {
                            when (data.code) {
                                200 -> {
                                    binding.tvUnpaidAmount.setText("")
                                    // unpaidAmount is converted to Float and then formatted; a bad
                                    // number or a missing data object throws and is caught below.
                                    binding.tvUnpaidAmount.setText(FloatUtil.formatFloat(data.data.unpaidAmount.toFloat()))
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception thrown while parsing or while setting the text is only
                        // logged; the view is not updated.
                        Logger.log("MonitorModel", "监控账单未付金额Json解析失败")
                    }
                }
            })
    }
}
