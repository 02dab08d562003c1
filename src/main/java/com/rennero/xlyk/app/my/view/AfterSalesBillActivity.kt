/*
 * Fetches after-sales bills with the stored Authorization token, shows them in a checkable list,
 * and sends the checked rows' ids to an order-preview request whose reply opens the confirm-order
 * page. Rows flow from the list request into salesList, which the row check listener, the
 * select-all handler and updateTotal all read and change before handing it back to the adapter.
 * selectedCount, allChecked, the select-all icon and the pay button text are not derived from
 * salesList; every path that changes isCheck must update them itself. An OrderRefreshEvent clears
 * that selection state and reloads the list.
 */
package com.rennero.xlyk.app.my.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.AfterSalesBillAdapter
import app.binding.ActivityAfterSalesBillBinding
import event.OrderRefreshEvent
import toast.ToastUtils
import app.util.FloatUtil
import app.util.GsonUtil
import app.util.LabelHolder
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import app.util.StatusBarUtil
import base.bean.OrderPreviewJson
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.bean.AfterSalesBean
import com.rennero.xlyk.app.my.json.AfterSalesJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/ui/afterSalesBillActivity")
class AfterSalesBillActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityAfterSalesBillBinding
    /**
     * Assigned at the end of initViews; the list callbacks and onMessageEvent call show or hide on
     * it.
     */
    lateinit var skeletonScreen: SkeletonScreen
    private lateinit var waitDialog: WaitDialog
    /**
     * Single source of row data and check state; the adapter is given this same list again after
     * every change.
     */
    val salesList: MutableList<AfterSalesBean> = mutableListOf()
    private val layoutManager: LinearLayoutManager = LinearLayoutManager(MyApplication.application, LinearLayoutManager.VERTICAL, false)
    val adapter: AfterSalesBillAdapter = AfterSalesBillAdapter()
    /**
     * Count shown in the pay button label; it is kept in step by hand rather than counted from
     * salesList, except in select-all.
     */
    var selectedCount: Int = 0
    /**
     * Whether the bottom bar is in select-all mode; unchecking any single row drops it back to
     * false.
     */
    var allChecked: Boolean = false
    /**
     * Rebuilt on each pay tap and read again when the preview succeeds, to fill the navigation
     * ids.
     */
    val selectedIds: MutableList<String> = mutableListOf()
    /**
     * Handles kept so onDestroy can cancel any request still running.
     */
    private var subscription: Disposable? = null
    private var listSubscription: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.hide()
        StatusBarUtil.applyStatusBar(
            this,
            resources.getColor(R.color.white),
            0f,
            false,
        )
        binding = ActivityAfterSalesBillBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.root)
        supportActionBar?.hide()

        initViews()

    }

    /**
     * EventBus is registered in onStart but only unregistered here, so refresh events still arrive
     * while the screen is stopped.
     */
    override fun onDestroy() {
        super.onDestroy()
        EasyHttp.cancelSubscription(listSubscription)
        EasyHttp.cancelSubscription(subscription)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Runs on the main thread because it touches views. It clears the selection state and disables
     * the pay button before reloading, so stale counts never show next to new rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OrderRefreshEvent) {
        selectedCount = 0
        allChecked = false
        binding.image.setImageResource(R.mipmap.only_not_check_02)
        binding.titleText.text = "立即支付(0)"
        binding.subtitleText.text = FloatUtil.formatFloat(0f)
        binding.titleText.alpha = 0.7f
        binding.titleText.isEnabled = false
        skeletonScreen.show()
        loadAfterSales()
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun initViews() {
        binding.header.backButton.setOnClickListener(this)
        binding.header.titleText.text = "售后账单"
        binding.panelD.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)

        binding.list.layoutManager = layoutManager
        binding.list.adapter = adapter

        binding.panelA.visibility = View.VISIBLE
        binding.panelD.visibility = View.GONE


        loadAfterSales()
        adapter.setCheckListener(object : AfterSalesBillAdapter.AfterSalesCheckListener {
            // isCheck is the row's state before the tap, so true means the user is unchecking it.
            // Rows with payStatus "2" ignore taps entirely and keep the count unchanged.
            override fun onCheckClick(context: Context, pos: Int, isCheck: Boolean) {
                when(salesList[pos].payStatus){
                    "2"->{
                        return
                    }
                    else->{
                        if (isCheck) {
                            // Unchecking any row ends select-all mode, so the bar icon is reset
                            // with it. Checking a row never turns allChecked back on, even when
                            // every row is now checked.
                            selectedCount--
                            allChecked = false
                            salesList[pos].isCheck = false
                            binding.image.setImageResource(R.mipmap.only_not_check_02)
                        } else {
                            selectedCount++
                            salesList[pos].isCheck = true
                        }
                        binding.titleText.text = "立即支付($selectedCount)"
                        updateTotal()
                        // The whole list is handed back so the tapped row redraws with its new
                        // state.
                        adapter.setData(MyApplication.application, salesList)
                    }
                }
            }
        })

        // Binding happens after loadAfterSales has started; the request callbacks hide this
        // skeleton when a reply or error arrives.
        val skeleton = Skeleton.bind(binding.list)
            .adapter(adapter)
            .load(R.layout.layout_skeleton_retro)
            .shimmer(true).angle(20).duration(2000).color(R.color.loading_color)
            .show()
        skeletonScreen = skeleton
    }

    /**
     * Requests every bill, because payStatus is sent empty, and bypasses the cache. On code 200
     * salesList is rebuilt. Any other code, a parse failure or a network error shows panels A and
     * B and hides the select-all bar, but leaves the previous rows in the adapter.
     */
    private fun loadAfterSales() {
        listSubscription = EasyHttp.get("dashboard/afterBill")
            .headers("Authorization", SpUtil.getString2(this, "Authorization", ""))
            .params("payStatus", "")
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String?>() {
                override fun onSuccess(response: String?) {
                    Logger.d(
                        "AllOrderListModel",
                        "监控账单详细订单--$response"
                    )
                    skeletonScreen.hide()
                    try {
                        val result = GsonUtil.fromJson2(
                            response,
                            AfterSalesJson::class.java
                        )
                        when (result?.code) {
                            200 -> {
                                salesList.clear()
                                // Each row is copied into a fresh AfterSalesBean; id and comboName
                                // go through toString, so a null becomes the text "null" rather
                                // than a null field.
                                for (i in 0 until result.rows.size) {
                                    val bean = AfterSalesBean()
                                    bean.id = result.rows[i].id.toString()
                                    bean.licensePlateNumber =
                                        result.rows[i]?.licensePlateNumber
                                    bean.comboName = result.rows[i]?.comboName.toString()
                                    bean.companyName = result.rows[i]?.companyName
                                    bean.totalAmount = result.rows[i]?.totalAmount
                                    bean.payStatus = result.rows[i]?.payStatus
                                    salesList.add(bean)
                                }
                                // The select-all bar (panelD) only appears when there is at least
                                // one row; otherwise the empty-state panels are shown.
                                if (salesList.size > 0) {
                                    binding.panelB.visibility = View.GONE
                                    binding.panelA.visibility = View.GONE
                                    binding.panelD.visibility = View.VISIBLE
                                } else {
                                    binding.panelB.visibility = View.VISIBLE
                                    binding.panelA.visibility = View.VISIBLE
                                    binding.panelD.visibility = View.GONE
                                }
                                // The unpaid total in the header comes from the server's ojb
                                // summary, not from summing the rows.
                                binding.valueText.text =
                                    FloatUtil.formatFloat(result.ojb.unpaidAmount.toFloat())
                                adapter.setData(MyApplication.application, salesList)
                            }
                            else -> {
                                binding.panelB.visibility = View.VISIBLE
                                binding.panelA.visibility = View.VISIBLE
                                binding.panelD.visibility = View.GONE
                            }
                        }
                    } catch (e: Exception) {
                        binding.panelB.visibility = View.VISIBLE
                        binding.panelA.visibility = View.VISIBLE
                        binding.panelD.visibility = View.GONE
                        Logger.d("AfterSalesBillActivity", "数据异常")
                    }
                }

                override fun onError(e: ApiException) {
                    skeletonScreen.hide()
                    binding.panelB.visibility = View.VISIBLE
                    binding.panelA.visibility = View.VISIBLE
                    binding.panelD.visibility = View.GONE
                }
            })
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.header.backButton -> {
                finish()
            }

            binding.panelD -> {

                // Second tap of the toggle: every row is unchecked, whatever its payStatus.
                if (allChecked) {
                    //取消全选
                    for (i in salesList.indices) {
                        salesList[i].isCheck = false
                    }
                    selectedCount = 0
                    allChecked = false
                    binding.image.setImageResource(R.mipmap.only_not_check_02)
                    binding.titleText.text = "立即支付(0)"
                } else {
                    // Select-all checks only rows with payStatus "0". Other rows keep their
                    // current state, and those already checked stay in the count; a single tap can
                    // still check them.
                    selectedCount = salesList.count { it.isCheck == true && it.payStatus != "0" }
                    // Example: rows with payStatus "0", "0", "1" where the "1" row was already
                    // checked give a count of 1 before the loop and 3 after it.
                    for (i in salesList.indices) {
                        when(salesList[i].payStatus){
                            "0"->{
                                salesList[i].isCheck = true
                                selectedCount++
                            }
                            else->{

                            }
                        }

                    }
                    allChecked = true
                    binding.image.setImageResource(R.mipmap.only_check)
                }
                // Both branches end here so the label, total and list redraw come out the same in
                // either mode.
                binding.titleText.text = "立即支付(" + selectedCount + ")"
                updateTotal()
                adapter.setData(MyApplication.application, salesList)
            }

            binding.titleText -> {
                // Rebuilt from scratch on every tap, so ids from an earlier attempt never carry
                // over.
                selectedIds.clear()
                for (i in salesList.indices) {
                    when (salesList[i].isCheck) {
                        true -> {
                            selectedIds.add(salesList[i].id.toString())
                        }

                        else -> {

                        }
                    }
                }

                // ids are sent as "1,2,3": the list's text without brackets and spaces
                requestOrderPreview(
                    LabelHolder.getLabel("售后账单").toString(), selectedIds.toString()
                        .substring(
                        1,
                        selectedIds.toString().length - 1
                    ).replace(" ","")
                )
            }
        }
    }

    /**
     * Sums totalAmount over the checked rows, so every checked row needs a non-null totalAmount.
     * The pay button is enabled only when the sum is not exactly 0.0. Example: checked rows of
     * 12.5 and 7.5 give 20.0 and enable it, while checking only rows worth 0 keeps it disabled.
     */
    private fun updateTotal() {
        var ttotal = 0.0
        for (i in salesList.indices) {
            when (salesList[i].isCheck) {
                true -> {
                    ttotal += salesList[i].totalAmount!!
                }

                else -> {

                }
            }
        }
        if (ttotal == 0.0) {
            binding.titleText.alpha = 0.7f
            binding.titleText.isEnabled = false
        } else {
            binding.titleText.alpha = 1f
            binding.titleText.isEnabled = true
        }
        binding.subtitleText.text = FloatUtil.formatFloat(ttotal.toFloat())

    }

    //订单预览
    private fun requestOrderPreview(paymentOrderType: String, afterSalesIds:String) {
        // Back while waiting cancels the preview request, and returning true consumes the back
        // press so the screen stays open.
        waitDialog = WaitDialog.show("").setOnBackPressedListener {
            EasyHttp.cancelSubscription(subscription)
            true
        }
        // orderType carries the label text and ids the comma-joined selection.
        subscription = EasyHttp.get("app/common/order/preview")
            .headers("Authorization", SpUtil.getString2(this, "Authorization", ""))
            .params("orderType", paymentOrderType)
            .params("ids", afterSalesIds)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String?>() {
                override fun onSuccess(response: String?) {
                    waitDialog.doDismiss()
                    Logger.d(
                        "AfterSalesBillActivity",
                        "订单预览--$response"
                    )
                    try {
                        val result = GsonUtil.fromJson2(
                            response,
                            OrderPreviewJson::class.java
                        )
                        when (result?.code) {
                            200 -> {
                                // Every !! here throws inside the try when a field is missing, so
                                // a partial reply ends in the "数据异常" toast instead of navigation.
                                ARouter.getInstance().build("/ui/ConfirmOrderPageActivity")
                                    .withString(
                                        "shoppingPayType", LabelHolder
                                            .getLabelText("售后账单")
                                    )
                                    .withDouble("orderAmount", result?.data?.actualPayment!!)
                                    .withDouble("express", result?.data?.express!!.toDouble())
                                    .withDouble("discountAmount", result?.data?.discount!!.toDouble())
                                    .withString("ids", selectedIds.toString().substring(
                                        1,
                                        selectedIds.toString().length - 1
                                    ).replace(" ",""))
                                    .withString(
                                        "paymentInstructions",
                                        result?.data?.illustrate.toString()
                                    ).navigation()
                            }

                            else -> {
                                // For a non-200 code the server's msg is shown as is.
                                ToastUtils.showToast(result?.msg)
                            }
                        }
                    } catch (e: Exception) {
                        ToastUtils.showToast("数据异常")
                        Logger.d("AfterSalesBillActivity", "数据异常")
                    }
                }

                override fun onError(e: ApiException) {
                    waitDialog.doDismiss()
                    // The error toast depends on whether the device has a network at the time of
                    // the failure, not on the ApiException details.
                    when (NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        false -> {
                            ToastUtils.showToast("断网了，请检查网络设置")
                        }

                        else -> {
                            ToastUtils.showToast("服务器繁忙，请稍后重试")
                        }
                    }
                }
            })

    }

}
