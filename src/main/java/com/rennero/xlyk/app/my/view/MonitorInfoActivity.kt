/*
 * Shows the monitoring bills for one month as a checkable list, keeps a running count and total of
 * the selected unpaid amounts, and starts payment for the selected rows. initView wires the
 * clicks, the scroll tracking and the row check callback, then loadMonitorBills fetches the list
 * and rebuilds monitoringDetails, which the adapter displays and whose isCheck flags hold the
 * selection. Paying runs in a fixed chain: batchPay sends the selected ids, its success calls
 * openPayment, and openPayment's success routes to the payment screen. Both EventBus refresh
 * events show the skeleton and reload the list without a wait dialog.
 */
package com.rennero.xlyk.app.my.view

import app.adapter.MonitoringDetailsAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.mvp.BaseAppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.json.OrderDetailsJson
import com.rennero.xlyk.app.my.bean.MonitoringDetailsBean
import com.rennero.xlyk.app.my.json.BatchPaymentJson
import com.rennero.xlyk.app.my.json.MonitoringDetailsJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import app.binding.ActivityMonitorInfoBinding
import event.ListRefreshEvent
import event.OrderRefreshEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toast.ToastUtils
import app.util.FloatUtil
import app.util.GsonUtil
import app.util.InputUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import app.util.StatusBarUtil

/**
 *监控账单列表
 */

@Route(path = "/ui/monitorInfoActivity")
class MonitorInfoActivity : BaseAppCompatActivity(), View.OnClickListener {

    /**
     * Backing list shared with the adapter through setData; each bean's isCheck flag is the only
     * record of which rows are selected, and loadMonitorBills clears and refills it on each
     * successful load.
     */
    var monitoringDetails = ArrayList<MonitoringDetailsBean>()
    private lateinit var binding: ActivityMonitorInfoBinding
    var adapter = MonitoringDetailsAdapter()
    private var layoutManager = LinearLayoutManager(MyApplication.application, LinearLayoutManager.VERTICAL, false)
    /**
     * Adapter position and top pixel offset of the first visible child, written by the scroll
     * listener and read after setData so the select-all toggle keeps the list where the user left
     * it.
     */
    var firstVisiblePosition = 0
    var scrollOffset = 0
    /**
     * True only after the select-all control checked every payable row; unchecking a single row or
     * a successful reload sets it back to false.
     */
    var allChecked = false
    lateinit var skeletonScreen: SkeletonScreen
    var checkedCount = 0
    /**
     * Written only by the select-all branch; single-row changes recompute the shown total inside
     * updateTotal instead.
     */
    private var checkedAmount = 0.00
    /**
     * Rebuilt from the checked rows on every pay tap, so it never carries ids from an earlier tap.
     */
    private var selectedIds = ArrayList<String>()

    /**
     * Assigned just before each request that dismisses it; loadMonitorBills assigns it only when
     * loadState is true and dismisses it only in that case.
     */
    private lateinit var waitDialog: WaitDialog


    override fun onClick(v: View?) {
        when (v) {
            // Back button closes the screen.
            binding.includedToolbar.backButton -> {
                finish()
            }

            // Clears only the search text; the list is not reloaded until the count label is
            // tapped.
            binding.secondLayout -> {
                binding.searchInput.text.clear()
            }

            // Pay button: collects the ids of every checked row in list order and sends them as
            // one comma-separated string.
            binding.subtitleLabel -> {
                selectedIds.clear()
                for (i in monitoringDetails.indices) {
                    if (monitoringDetails[i].isCheck == true) {
                        selectedIds.add(monitoringDetails[i].id.toString())
                    }
                }
                // List.toString gives "[a, b]"; cutting the first and last characters and removing
                // spaces yields "a,b". With nothing checked, "[]" becomes an empty string.
                var batchNumbers = selectedIds.toString()
                batchNumbers = batchNumbers.substring(1, batchNumbers.length - 1)
                batchPay(batchNumbers.replace(" ", ""))
            }

            // Acts as the search action: resets the price text, disables the pay button and
            // reloads with the current search text behind a wait dialog.
            binding.countLabel -> {
                binding.priceLabel.text = "0"
                binding.subtitleLabel.alpha = 0.7F
                binding.subtitleLabel.isEnabled = false
                loadMonitorBills(true)
            }

            // Select-all toggle. When everything is selected, it clears every flag and zeroes
            // count and amount; otherwise it selects all payable rows.
            binding.fourthLayout -> {
                if (allChecked) {
                    checkedAmount = 0.0
                    binding.bannerImage.setImageResource(R.drawable.five_yu_yuan_weiyingxuan)
                    allChecked = false
                    binding.subtitleLabel.alpha = 0.7F
                    binding.subtitleLabel.isEnabled = false
                    binding.priceLabel.text = "￥0"
                    for (i in monitoringDetails.indices) {
                        monitoringDetails[i].isCheck = false
                    }
                    checkedCount = 0
                    binding.subtitleLabel.text = "立即支付($checkedCount)"
                    adapter.setData(this, monitoringDetails)
                    // setData re-renders the list, so the saved position and offset from the
                    // scroll listener are applied afterwards to keep the view in place.
                    layoutManager.scrollToPositionWithOffset(firstVisiblePosition, scrollOffset)
                } else {
                    // Recounts from zero rather than adding to the existing selection. For
                    // example, totals 10.0, 0.0, null and 5.5 give checkedCount 2 and
                    // checkedAmount 15.5.
                    checkedAmount = 0.0
                    binding.bannerImage.setImageResource(R.drawable.five_yu_yuan_yixuanzhong)
                    allChecked = true
                    checkedCount = 0
                    for (i in monitoringDetails.indices) {
                        // Rows with nothing unpaid (or no total) are skipped, so checkedCount and
                        // checkedAmount count only payable rows.
                        if ((monitoringDetails[i].totalAmount ?: 0.0) != 0.0) {
                            monitoringDetails[i].isCheck = true
                            checkedCount += 1
                            checkedAmount += monitoringDetails[i].totalAmount!!
                        }
                    }
                    // The pay button is enabled only when the selected amount is positive; if
                    // every row is zero it keeps whatever state it already had.
                    if (checkedAmount > 0.0) {
                        binding.subtitleLabel.alpha = 1F
                        binding.subtitleLabel.isEnabled = true
                    }
                    binding.subtitleLabel.text = "立即支付($checkedCount)"
                    adapter.setData(this, monitoringDetails)
                    layoutManager.scrollToPositionWithOffset(firstVisiblePosition, scrollOffset)
                    binding.priceLabel.text = "￥" + FloatUtil.formatFloat(checkedAmount.toFloat())

                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val actionBar = supportActionBar
        actionBar?.hide()
        StatusBarUtil.applyStatusBar(this, resources.getColor(R.color.white), 0f, false)
        binding = ActivityMonitorInfoBinding.inflate(layoutInflater)

        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.root)
        if (supportActionBar != null) {
            supportActionBar?.hide()
        }
        // Must run before initView, because initView copies companyName into the search box and
        // the first request reads monthEndTime.
        ARouter.getInstance().inject(this)
        initView()

    }

    /**
     * Pairs with the registration in onStart; the isRegistered check makes an unregister after a
     * skipped registration harmless.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Filled by ARouter.inject from the route extras; stays empty if the caller passes nothing,
     * and is sent as the month parameter.
     */
    @Autowired(name = "monthEndTime")
    @JvmField
    var monthEndTime: String = ""

    /**
     * Filled by ARouter.inject; used only as the initial search text.
     */
    @Autowired(name = "companyName")
    @JvmField
    var companyName: String = ""

    private fun initView() {
        binding.includedToolbar.backButton.setOnClickListener(this)
        binding.includedToolbar.titleText.text = "监控账单"
        binding.secondLayout.setOnClickListener(this)
        binding.subtitleLabel.setOnClickListener(this)
        binding.countLabel.setOnClickListener(this)
        binding.fourthLayout.setOnClickListener(this)
        // The icon image acts as the clear button for the search input.
        InputUtil.bindClearButton(binding.searchInput, binding.iconImage)


        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        // Prefills the search so the first load is already filtered by the passed company name.
        binding.searchInput.setText(companyName)

        // Starts in the empty state until a load returns rows.
        binding.firstLayout.visibility = View.VISIBLE
        binding.fourthLayout.visibility = View.GONE

        // Remember the scroll position so it can be restored after the list data is reset
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The first attached child is the topmost visible row; its adapter position and
                // top offset (zero or negative once scrolled) are what scrollToPositionWithOffset
                // later needs.
                val layoutManager = recyclerView.layoutManager
                if (layoutManager != null) {
                    layoutManager.getChildAt(0)?.let {
                        val position = recyclerView.layoutManager?.getPosition(it)
                        firstVisiblePosition = position!!
                        recyclerView.layoutManager?.getChildAt(0)?.let {
                            val topOffset = it.top
                            scrollOffset = topOffset
                        }
                    }
                }
            }
        })

        adapter.setCheckListener(object : MonitoringDetailsAdapter.MonitoringDetailsCheckListener {
            // check is the row's state before the tap. A checked row is unchecked; an unchecked
            // row becomes checked only when its amount is not zero, so zero-amount rows cannot be
            // selected and the count stays the same.
            override fun onCheckClick(context: Context, position: Int, check: Boolean, amount: Double) {
                if (check) {
                    checkedCount -= 1
                    binding.bannerImage.setImageResource(R.drawable.five_yu_yuan_weiyingxuan)
                    monitoringDetails[position].isCheck = false
                    allChecked = false
                } else {
                    if (amount != 0.0) {
                        checkedCount += 1
                        monitoringDetails[position].isCheck = true
                        binding.subtitleLabel.alpha = 1F
                        binding.subtitleLabel.isEnabled = true

                    }
                }
                binding.subtitleLabel.text = "立即支付(${checkedCount})"
                // updateTotal recomputes the price from the isCheck flags and decides whether the
                // pay button is enabled, including after the last row is unchecked.
                updateTotal()
                adapter.setData(MyApplication.application, monitoringDetails)
            }
        })

        // Placeholder rows cover the list until the first response; both callbacks of
        // loadMonitorBills hide it, and the event handlers show it again before reloading.
        skeletonScreen = Skeleton.bind(binding.recyclerView)
            .adapter(adapter)
            .load(R.layout.dianji_skeleton_view_item)
            .shimmer(true)
            .count(20)
            .duration(2000)
            .color(R.color.color_fffafafa)
            .show()

        loadMonitorBills(false)
    }

    /**
     * loadState true means a user-triggered reload with a blocking wait dialog; false relies on
     * the skeleton only.
     */
    private fun loadMonitorBills(loadState: Boolean) {
        if (loadState) {
            waitDialog = WaitDialog.show("").setCancelable(false)
        }
        // Sends the current search text and month as query parameters with caching disabled, so
        // each call hits the server.
        EasyHttp.get("dashboard/app/monitorBill").headers("Authorization", SpUtil.getString2(this, "Authorization", "")).params("searchValue", binding.searchInput.text.toString()).params("month", monthEndTime)
            .cacheKey("").cacheMode(CacheMode.NO_CACHE).execute(object : SimpleCallBack<String>() {
                override fun onSuccess(monitoringDetailsBeanJson: String?) {
                    if (loadState) {
                        waitDialog.doDismiss()
                    }
                    Logger.log("AllOrderListModel", "监控账单详细订单--$monitoringDetailsBeanJson")
                    skeletonScreen.hide()
                    try {
                        val monitoringDetailsJson: MonitoringDetailsJson? = GsonUtil.fromJson2(monitoringDetailsBeanJson, MonitoringDetailsJson::class.java)
                        // A non-200 code or a null parse result shows the divider view and leaves
                        // the current list and selection as they were.
                        if (monitoringDetailsJson?.code != 200) {
                            binding.dividerView.visibility = View.VISIBLE
                        } else {
                            //刷新订单列表
                            monitoringDetails.clear()
                            // A successful load drops any previous selection. The price label and
                            // pay button are not reset here; the callers that need that reset do
                            // it before calling.
                            checkedCount = 0
                            allChecked = false
                            binding.bannerImage.setImageResource(R.drawable.five_yu_yuan_weiyingxuan)
                            binding.subtitleLabel.text = "立即支付($checkedCount)"

                            // Copies each server row into a bean. The row's unpaidAmount becomes
                            // totalAmount, which drives selection and totals, and the row's
                            // annualState becomes monitorState.
                            for (i in 0 until monitoringDetailsJson.rows.size) {
                                val monitorBean = MonitoringDetailsBean()

                                monitorBean.id = "${monitoringDetailsJson.rows[i].id}"

                                monitorBean.licensePlateNumber = monitoringDetailsJson.rows[i].licensePlateNumber

                                monitorBean.companyName = monitoringDetailsJson.rows[i].companyName

                                monitorBean.linkNo = monitoringDetailsJson.rows[i].linkNo

                                monitorBean.totalAmount = monitoringDetailsJson.rows[i].unpaidAmount

                                monitorBean.monitorState = monitoringDetailsJson.rows[i].annualState

                                monitoringDetails.add(monitorBean)
                            }
                            // With rows, the select-all bar is shown and the empty layout hidden;
                            // with none, the reverse.
                            if (monitoringDetails.size > 0) {
                                binding.firstLayout.visibility = View.GONE
                                binding.fourthLayout.visibility = View.VISIBLE
                            } else {
                                binding.firstLayout.visibility = View.VISIBLE
                                binding.fourthLayout.visibility = View.GONE
                            }
                            // Shows the server's total count, which may differ from the number of
                            // rows returned.
                            binding.titleLabel.text = "${monitoringDetailsJson.total}辆"
                            adapter.setData(MyApplication.application, monitoringDetails)
                            if (monitoringDetailsJson.rows.isNotEmpty()) {
                                binding.dividerView.visibility = View.GONE
                            } else {
                                binding.dividerView.visibility = View.VISIBLE
                            }
                        }
                    } catch (e: Exception) {
                        binding.dividerView.visibility = View.VISIBLE
                        Logger.log("AllOrderListModel", "监控账单详细Json解析失败")
                        binding.firstLayout.visibility = View.VISIBLE
                        binding.fourthLayout.visibility = View.GONE

                    }
                }

                // On a request failure the previous list stays in memory but the empty layout is
                // shown.
                override fun onError(e: ApiException) {
                    Logger.log("AllOrderListModel", "监控账单详细订单--$e")
                    binding.firstLayout.visibility = View.VISIBLE
                    binding.fourthLayout.visibility = View.GONE
                    skeletonScreen.hide()
                    if (loadState) {
                        waitDialog.doDismiss()
                    }
                }
            })

    }

    /**
     * Sums totalAmount over checked rows. For example, checked rows of 12.5 and 7.5 give 20.0; a
     * total of exactly 0.0 dims and disables the pay button, and any other total enables it.
     */
    fun updateTotal() {
        var amountTotal = 0.0
        for (i in monitoringDetails.indices) {
            if (monitoringDetails[i].isCheck == true) {
                // Rows can only become checked through the select-all loop and the single-row
                // callback, and both require a non-zero totalAmount.
                amountTotal += monitoringDetails[i].totalAmount!!
            }
        }
        if (amountTotal == 0.0) {
            binding.subtitleLabel.alpha = 0.7F
            binding.subtitleLabel.isEnabled = false
        } else {
            binding.subtitleLabel.alpha = 1F
            binding.subtitleLabel.isEnabled = true
        }
        binding.priceLabel.text = "￥" + FloatUtil.formatFloat(amountTotal.toFloat())

    }

    /**
     * Creates one combined payment for the given ids. On code 200 the wait dialog stays open, and
     * openPayment dismisses it once its own request returns.
     */
    private fun batchPay(ids: String) {
        waitDialog = WaitDialog.show("").setCancelable(false)
        EasyHttp.get("orderbill/bill/batch/pay").headers("Authorization", SpUtil.getString2(this, "Authorization", "")).params("ids", ids)
            .cacheKey("").cacheMode(CacheMode.NO_CACHE).execute(object : SimpleCallBack<String>() {
                override fun onSuccess(batchPaymentJsonString: String?) {
                    Logger.log("MonitorInfoActivity", "监控账单支付--$batchPaymentJsonString")
                    try {
                        val batchJson: BatchPaymentJson? = GsonUtil.fromJson2(batchPaymentJsonString, BatchPaymentJson::class.java)
                        if (batchJson?.code != 200) {
                            waitDialog.doDismiss()
                            // On a non-200 code, the server's message is shown; a null parse
                            // result instead throws here and lands in the catch below.
                            ToastUtils.show(batchJson!!.msg)
                        } else {
                            openPayment("${batchJson.data.orderPayId}")
                        }
                    } catch (e: Exception) {
                        waitDialog.doDismiss()
                        Logger.log("RenewalDetailsModel", "年费账单支付Json解析失败")
                        ToastUtils.show("请稍后重试")
                    }
                }

                override fun onError(e: ApiException) {
                    waitDialog.doDismiss()
                    if (!NetworkUtils.isConnected(MyApplication.application)) {
                        ToastUtils.show("断网了，请检查网络设置")
                    } else {
                        ToastUtils.show("请稍后重试")
                    }
                }
            })
    }

    /**
     * Fetches the payment order and opens the payment screen with its amounts and creation time.
     */
    private fun openPayment(orderId: String) {
        EasyHttp.get("pay/getOrderPayDetails").cacheKey("").headers("Authorization", SpUtil.getString2(this, "Authorization", "")).params("orderPayId", orderId)
            .cacheMode(CacheMode.NO_CACHE).execute(object : SimpleCallBack<String>() {
                override fun onSuccess(orderDetailsJsonString: String?) {
                    waitDialog.doDismiss()
                    Logger.log("RenewalDetailsModel", "根据订单ID查询订单详情--$orderDetailsJsonString")
                    try {
                        val orderDetailsJson: OrderDetailsJson? = GsonUtil.fromJson2(orderDetailsJsonString, OrderDetailsJson::class.java)
                        // Each amount read with !! throws when null; the catch turns that into the
                        // retry toast, so navigation happens only when all four amounts are
                        // present.
                        if (orderDetailsJson?.code != 200) {
                            ToastUtils.show(orderDetailsJson!!.msg)
                        } else {
                            ARouter.getInstance().build("/ui/paymentActivity").withString("shoppingPayType", "监控账单")
                                .withDouble("otherAmount", orderDetailsJson?.data?.otherAmount!!).withDouble("orderAmount", orderDetailsJson?.data?.orderAmount!!)
                                .withDouble("payAmount", orderDetailsJson?.data?.payAmount!!).withDouble("discountAmount", orderDetailsJson?.data?.discountAmount!!).withString("orderPayId", "${orderDetailsJson?.data?.orderPayId}")
                                .withString("express", "其他费用")
                                .withString("orderCreateTime", orderDetailsJson?.data?.orderGenerateTime).navigation()
                        }
                    } catch (e: Exception) {
                        ToastUtils.show("请稍后重试")
                        Logger.log("RenewalDetailsModel", "根据订单ID查询订单详情JSON解析出错")
                    }

                }

                override fun onError(e: ApiException) {
                    waitDialog.doDismiss()
                    if (!NetworkUtils.isConnected(MyApplication.application)) {
                        ToastUtils.show("断网了，请检查网络设置")
                    } else {
                        ToastUtils.show("请稍后重试")
                    }
                }
            })
    }

    /**
     * Reloads without a wait dialog; the selection count is reset by the load, but the price label
     * is left as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: ListRefreshEvent) {
        skeletonScreen.show()
        loadMonitorBills(false)
    }

    /**
     * Same reload as the list event, but first clears the price and disables the pay button
     * because the selection is about to be discarded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(refreshEvent: OrderRefreshEvent?) {
        binding.priceLabel.text = "￥0"
        binding.subtitleLabel.alpha = 0.7F
        binding.subtitleLabel.isEnabled = false
        skeletonScreen.show()
        loadMonitorBills(false)
    }

    /**
     * Subscribes on every start; the isRegistered guard prevents a second registration when
     * onStart runs again before onDestroy.
     */
    public override fun onStart() {
        super.onStart()

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
}
