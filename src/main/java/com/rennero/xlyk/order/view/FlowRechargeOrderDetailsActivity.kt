/*
 * Shows one flow-recharge order. Routing injects orderId, orderStatus and orderPay, then initViews
 * shows a skeleton, asks FlowRechargePresenter for the order and sets the status layout.
 * showFlowRecharge later fills the fields, stores createTime and starts CountdownHandler, which
 * re-posts itself every second on the main looper while the status is "0". Paying chains two HTTP
 * calls, requestPayOrder then fetchOrderPayDetails, which share one WaitDialog and end by opening
 * the payment screen. Cancelling goes from a confirm dialog to the presenter and onCancel reacts
 * to the result; EventBus is registered in onStart and a CloseActivityEvent finishes the screen.
 */
package com.rennero.xlyk.order.view

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View

import base.bean.JsonBean

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.json.OrderDetailsJson
import com.rennero.xlyk.order.json.FlowRechargeJson
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.ThreadMode

import event.CloseActivityEvent
import event.OrderRefreshEvent

import router.RouterManager

import toast.ToastUtils

import app.util.DateDiffUtil
import app.util.DateUtil
import app.util.FloatUtil
import app.util.GsonUtil
import app.util.Logger
import app.util.SpUtil
import app.util.TextFallbacks
import app.util.TimeDifferenceUtil

import order.view.FlowRechargeView

import order.presenter.FlowRechargePresenter

import app.binding.ActivityPendingOrder3Binding

import loading.LoadingDialogBuilder
import com.ethanhua.skeleton.SkeletonScreen

@Route(path = "/ui/FlowRechargeOrderDetailsActivity")
class FlowRechargeOrderDetailsActivity : BaseMVPAppCompatActivity<FlowRechargePresenter?>(),
    FlowRechargeView, View.OnClickListener {
    /**
     * Placeholder shown over rvLayout from initViews until showFlowRecharge receives a 200, 400 or
     * 500 status; any other status leaves it visible.
     */
    lateinit var skeletonScreen: SkeletonScreen
    /**
     * Set only in requestPayOrder, while the callbacks of both requestPayOrder and
     * fetchOrderPayDetails dismiss it, so fetchOrderPayDetails must not run before requestPayOrder
     * has shown it.
     */
    private lateinit var waitDialog: WaitDialog
    private lateinit var binding:ActivityPendingOrder3Binding
    /**
     * Filled from the loaded order; the rebuy button refuses to navigate while it is still empty.
     */
    private var licensePlateNumber=""
    /**
     * These routing values keep their empty defaults until RouterManager.inject runs in onCreate.
     */
    @JvmField
    @Autowired(name = "orderId")
    var orderId: String? =""
    // 缓存当前订单状态
    @JvmField
    @Autowired(name = "orderStatus")
    var orderStatus: String? =""
    /**
     * Used as the path segment of the pay request in requestPayOrder.
     */
    @JvmField
    @Autowired(name = "orderPay")
    var orderPay: String? =""
    /**
     * Order creation time as text; stays "0" until showFlowRecharge stores the server value, and
     * both the countdown and the payment route read it.
     */
    var createTime="0"
    /**
     * Holds the activity only weakly, so a pending delayed message does not keep a finished
     * activity alive.
     */
    private val uiHandler: CountdownHandler = CountdownHandler(WeakReference(this@FlowRechargeOrderDetailsActivity))
    /**
     * Message code the countdown posts and accepts; messages with any other what value are
     * ignored.
     */
    var countdownMessageWhat: Int = 100
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityPendingOrder3Binding.inflate(layoutInflater)
        setContentView(binding.root)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.hide()
        }
        // Injection has to come before initViews, which reads orderId and orderStatus; in the
        // other order the presenter would get the empty default id.
        RouterManager.getInstance().inject(this)
        initViews()
    }

    /**
     * 根据订单ID查询订单详情
     */
    fun fetchOrderPayDetails(orderPayId: String, context: Context) {
        // Looks up the pay record for orderPayId with the saved Authorization header and no
        // caching. On code 200 it closes this screen and opens the payment screen with the
        // amounts, the id and createTime; any other code only dismisses the wait dialog.
        EasyHttp.get("pay/getOrderPayDetails")
            .cacheKey("")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("orderPayId", orderPayId)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String?>() {
                override fun onSuccess(s: String?) {
                    waitDialog.doDismiss()
                    Logger.log("TravelModel", "根据订单ID查询订单详情--$s")
                    try {
                        val ordersJson = GsonUtil.fromJson2(s, OrderDetailsJson::class.java)
                        if (ordersJson?.code == 200) {
                            // Finishing first means this screen is no longer on the back stack
                            // once the payment screen opens.
                            finish()
                            // Each amount uses !!, so a missing amount throws. The catch below
                            // logs and reports that, and no navigation happens.
                            RouterManager.getInstance().build("/ui/paymentActivity")
                                .withString("shoppingPayType", "流量充值")
                                .withDouble("otherAmount", ordersJson?.data?.otherAmount!!)
                                .withDouble("orderAmount", ordersJson?.data?.orderAmount!!)
                                .withDouble("payAmount", ordersJson?.data?.payAmount!!)
                                .withDouble("discountAmount", ordersJson?.data?.discountAmount!!)
                                .withString("orderPayId", ordersJson?.data?.orderPayId.toString())
                                .withString("orderCreateTime", createTime).navigation()
                        }
                    } catch (e: Exception) {
                        Logger.log("TravelModel", "根据订单ID查询订单详情JSON解析出错")
                        ToastUtils.show("获取支付信息失败")
                    }
                }
                override fun onError(e: ApiException) {
                    waitDialog.doDismiss()
                }
            })
    }

    /**
     * Drives the pay countdown on the main thread. Each message re-reads the activity through the
     * weak reference and does nothing if the activity has been collected, the message code
     * differs, or the status is not "0".
     */
    class CountdownHandler(private val wrActivity: WeakReference<FlowRechargeOrderDetailsActivity>) : Handler(
        Looper.getMainLooper()
    ) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = wrActivity.get()
            if (activity != null && msg.what == activity.countdownMessageWhat && activity.orderStatus == "0") {
                // 更新倒计时显示
                val timeDiff= DateDiffUtil.dateDiff(activity.createTime)
                // s is 29 minus what DateDiffUtil.dateDiff returns for createTime, and it alone
                // decides whether the countdown continues.
                val s=(29-timeDiff.toInt())
                val timeDiff2= DateDiffUtil.dateDiff(activity.createTime)
                // Logs the same remaining value, computed a second time.
                Logger.log("FlowRechargeOrderDetailsActivity",(29-timeDiff2.toInt()).toString())
                if (s > 0&&activity.orderStatus!="4") {
                    activity.binding.orderStatusText.text = "等待买家付款"
                    //s=等待支付剩余时间
                    //m=需要加上0的秒数01秒的拼接一个0
                    //n=实时现在时间减去开始时间得出之差

                    val  n=TimeDifferenceUtil.twoDifferencesMinutes(activity.createTime,DateUtil.getCurrentMonth3())
                    // Shadows the outer s with 29 minus the minutes difference since createTime;
                    // this is the minutes part shown to the user.
                    val  s=29 -n.toInt()
                    //然后计算秒数
                    val  miao=TimeDifferenceUtil.twoDifferencesSeconds(activity.createTime,DateUtil.getCurrentMonth3())
                    // The seconds part is 59 minus the seconds difference, zero-padded to two
                    // characters: a difference of 52 gives 7, shown as "07", while 10 gives 49,
                    // shown as "49".
                    var mm=59 -miao.toInt()
                    var m="0"
                    if(mm.toString().length==2){
                        m=mm.toString()
                    }else{
                        m+=mm
                    }
                    // With n = 3 and miao = 52 the hint reads 支付剩余26:07自动关闭.
                    activity.binding.orderStatusHintText.setText("支付剩余"+s+":"+m+"自动关闭")
                    // Re-posts the same message a second later, so the display refreshes once per
                    // second until the else branch stops it.
                    activity.uiHandler.sendEmptyMessageDelayed(activity.countdownMessageWhat, 1000)
                }else{
                    // Reached once the outer s is zero or less. The s > 0 sub-case restores the
                    // pending layout; otherwise the order is shown as cancelled locally, without
                    // any server call.
                    if(s > 0){
                        activity.binding.orderStatusText.text = "等待买家付款"
                        activity.binding.orderStatusHintText.text = "等待买家付款"
                        activity.binding.rowFive.visibility = View.VISIBLE
                        activity.binding.rowThree.visibility = View.GONE
                        activity.binding.rowFour.visibility = View.GONE
                        activity.binding.rowTwo.visibility = View.GONE
                    }else{
                        activity.binding.orderStatusText.text = "已取消"
                        activity.binding.orderStatusHintText.text = "订单已取消"
                        activity.binding.rowFive.visibility = View.GONE
                        activity.binding.rowThree.visibility = View.GONE
                        activity.binding.rowFour.visibility = View.GONE
                        activity.binding.rowTwo.visibility = View.GONE
                    }
                    // 倒计时结束
                    activity.uiHandler.removeCallbacksAndMessages(null)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Checked because registration happens only in onStart, which may not have run.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Drops any queued countdown tick so the handler stops touching this binding after
        // destruction.
        uiHandler.removeCallbacksAndMessages(null)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the screen returns to the foreground, so the check keeps EventBus
        // from rejecting a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this))  EventBus.getDefault().register(this)
    }

    override fun onClick(view: View) {
        // Dispatches on view identity; every view given this listener in initViews routes here.
        if (view === binding.header.backButton) {
            finish()
        }else if (view === binding.rebuyText) {
            //重新购买
            if(this.licensePlateNumber==""){
                ToastUtils.show("商品不存在！")
            }else{
                // Opens the recharge screen again for the same plate.
                RouterManager.getInstance().build("/ui/flowRechargeActivity").withString("licensePlateNumber",this.licensePlateNumber).navigation()
            }
        } else if (view === binding.cancelOrderText || view === binding.cancelOrderTextAlt) {
            // Non-cancelable confirm dialog; only the positive button goes on to cancel, and the
            // negative one just closes it.
            MaterialDialog.Builder(this).cancelable(false).title("提示")
                .content("确定取消订单？").positiveText("确定").negativeText("取消").positiveColor(
                    Color.parseColor(
                        "#FF6528"
                    )
                ).negativeColor(
                    Color.parseColor(
                        "#FF6528"
                    )
                ).onPositive { dialog: MaterialDialog, which: DialogAction ->
                    //取消订单
                    onCancelOrderConfirmed(
                        this@FlowRechargeOrderDetailsActivity,
                        dialog,
                        which
                    )
                }
                .show()//弹出对话框
        } else if (view === binding.payText) {
            //支付
            requestPayOrder(this, orderPay.toString())
        } else if (view === binding.copyPlateText) {
            // Copies the displayed plate text rather than the licensePlateNumber field, so it
            // copies whatever showFlowRecharge last rendered.
            val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("simple text", binding.plateNumberText.text.toString())
            clipboardManager.setPrimaryClip(clipData)
            ToastUtils.show("复制成功")
        } else if (view === binding.copyOrderNoText) {
            val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("simple text", binding.orderNoText.text.toString())
            clipboardManager.setPrimaryClip(clipData)
            ToastUtils.show("复制成功")
        }
    }

    fun initViews() {
        binding.header.titleText.text = "订单详情"
        binding.header.backButton.setOnClickListener(this)
        binding.cancelOrderText.setOnClickListener(this)
        binding.cancelOrderTextAlt.setOnClickListener(this)
        binding.copyPlateText.setOnClickListener(this)
        binding.copyOrderNoText.setOnClickListener(this)
        binding.payText.setOnClickListener(this)
        binding.rebuyText.setOnClickListener(this)
        // The skeleton goes up before the presenter request, so the layout stays covered until
        // showFlowRecharge hides it.
        skeletonScreen = LoadingDialogBuilder.bind(binding.rvLayout)
            .setLayoutRes(R.layout.layout_details_of_the_flow_disk)
            .setCancelable(true)
            .setRadius(20)
            .setDuration(2000)
            .setBackgroundRes(R.color.fafafa)
            .show()
        // Requests the order by the routed id; with a null presenter no request is made and the
        // skeleton stays up.
        presenter?.payFlowRecharge(this, orderId.toString())
        // Chooses the layout from the routed status before any data arrives. "0" shows rowFive
        // only, "1" shows rowThree only, and "2" to "4" hide rows two to five; any other value
        // keeps the layout file's defaults.
        when (orderStatus) {
            "0" -> {//待付款
                //待支付时
                binding.orderStatusText.text = "待付款"
                binding.orderStatusHintText.text = "订单待付款中"
                binding.rowFive.visibility = View.VISIBLE
                binding.rowThree.visibility = View.GONE
                binding.rowFour.visibility = View.GONE
                binding.rowTwo.visibility = View.GONE
                binding.icon.setImageResource(R.mipmap.djf)
            }

            "1" -> {//已付款待处理
                binding.orderStatusText.text = "待处理"
                binding.orderStatusHintText.text = "订单待处理中请耐心等待~"
                binding.rowFive.visibility = View.GONE
                binding.rowThree.visibility = View.VISIBLE
                binding.rowFour.visibility = View.GONE
                binding.rowTwo.visibility = View.GONE
                binding.icon.setImageResource(R.mipmap.dcl)
            }

            "2" -> {//处理中
                binding.orderStatusText.text = "处理中"
                binding.orderStatusHintText.text = "订单处理中请耐心等待~"
                binding.rowFive.visibility = View.GONE
                binding.rowThree.visibility = View.GONE
                binding.rowFour.visibility = View.GONE
                binding.rowTwo.visibility = View.GONE
                binding.icon.setImageResource(R.mipmap.zpd)
            }

            "3" -> {//已完成
                //已完成时
                binding.orderStatusText.text = "已完成"
                binding.orderStatusHintText.text = "订单已完成"
                binding.rowFive.visibility = View.GONE
                binding.rowThree.visibility = View.GONE
                binding.rowFour.visibility = View.GONE
                binding.rowTwo.visibility = View.GONE
                binding.icon.setImageResource(R.mipmap.ycg)
            }

            "4" -> {//已取消
                binding.orderStatusText.text = "已取消"
                binding.orderStatusHintText.text = "订单已取消"
                binding.rowFive.visibility = View.GONE
                binding.rowThree.visibility = View.GONE
                binding.rowFour.visibility = View.GONE
                binding.rowTwo.visibility = View.GONE
                // Cancelled orders reuse the completed icon.
                binding.icon.setImageResource(R.mipmap.ycg)
            }
        }
    }

    /**
     * Renders the loaded order when requestStatus is "200". On "400" or "500" it shows remarks and
     * closes, and any other status leaves the skeleton in place.
     */
    override fun showFlowRecharge(requestStatus: String, remarks: String, json: FlowRechargeJson?) {
        if ("200" == requestStatus) {
            skeletonScreen.hide()
            binding.plateNumberText.text =TextFallbacks.instance.emptyIfNull(json?.data?.licensePlateNumber)
            licensePlateNumber=TextFallbacks.instance.emptyIfNull(json?.data?.licensePlateNumber).toString()
            binding.comboNameText.text = TextFallbacks.instance.emptyIfNull(json?.data?.comboName)
            binding.countText.text = TextFallbacks.instance.emptyIfNull(json?.data?.simCardNumber)
            binding.timeText.text = TextFallbacks.instance.emptyIfNull("${json?.data?.quantity}")

            // Amounts are converted to Float before FloatUtil formats them; a missing amount
            // reaches formatFloat as null.
            binding.orderAmountText.text = FloatUtil.formatFloat(json?.data?.orderAmount?.toFloat())
            binding.discountAmountText.text = FloatUtil.formatFloat(json?.data?.discountAmount?.toFloat())
            binding.payAmountText.text = FloatUtil.formatFloat(json?.data?.payAmount?.toFloat())
            binding.orderNoText.text = TextFallbacks.instance.dashIfNull(json?.data?.orderNoSub)
            binding.createTimeText.text = TextFallbacks.instance.dashIfNull(json?.data?.createTime)
            // The countdown reads this value, so it is stored before the first tick is posted just
            // below.
            createTime=TextFallbacks.instance.emptyIfNull(json?.data?.createTime).toString()
            //等待买家支付
            uiHandler.sendEmptyMessage(countdownMessageWhat)
            // Pay type codes map to labels: "1" balance, "4" Alipay, "5" WeChat, and anything else
            // "--".
            val orderPayType = json?.data?.payType
            if (orderPayType == "1") {
                binding.statusText .text= "余额"
            } else if (orderPayType == "4") {
                binding.statusText.text = "支付宝"
            } else if (orderPayType == "5") {
                binding.statusText.text = "微信"
            } else {
                binding.statusText.text= "--"
            }
            binding.payTimeText.text =
                TextFallbacks.instance.dashIfNull(
                    json?.data?.payTime.toString()
                )
        } else if ("400" == requestStatus || "500" == requestStatus) {
            skeletonScreen.hide()
            ToastUtils.show(remarks)
            finish()
        }
    }

    /**
     * 支付订单
     */
    fun requestPayOrder(context: Context, orderMainId: String) {
        // Shows a blocking wait dialog that stays up across both requests. It is dismissed here
        // only on failure; otherwise fetchOrderPayDetails dismisses it.
        waitDialog = WaitDialog.show("").setCancelable(false)
        EasyHttp.get("ordersub/sub/app/payOrderSub/$orderMainId")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE).execute(object : SimpleCallBack<String?>() {
                override fun onSuccess(s: String?) {
                    Logger.log("AllOrderListModel", "支付订单--$s")
                    try {
                        val jsonBean = GsonUtil.fromJson2(s, JsonBean::class.java)
                        // A missing or non-200 code ends the pay flow after only dismissing the
                        // dialog; on success the response's data, as text, becomes the pay record
                        // id for fetchOrderPayDetails.
                        if (jsonBean?.code == null || jsonBean.code != 200) {
                            waitDialog.doDismiss()
                            return
                        }
                        //请求成功
                        fetchOrderPayDetails(jsonBean.data.toString(), context)
                    } catch (e: Exception) {
                        waitDialog.doDismiss()
                        Logger.log("AllOrderListModel", "支付订单Json解析失败")
                    }
                }
                override fun onError(e: ApiException) {
                    waitDialog.doDismiss()
                }
            })
    }

    /**
     * 取消订单
     */
    private fun onCancelOrderConfirmed(
        activity: FlowRechargeOrderDetailsActivity,
        dialog: MaterialDialog,
        which: DialogAction
    ) {
        // Cancels through the presenter with the routed orderId.
        activity.presenter?.queryFlowRecharge(
            activity, activity.orderId.toString()

        )
    }

    /**
     * Handles the cancel result. "400" and "500" show remarks; "200" marks the order cancelled,
     * posts OrderRefreshEvent and closes; other statuses are ignored.
     */
    override fun onCancel(requestStatus: String, remarks: String) {//取消订单接口
        when (requestStatus) {
            "400" -> {//失败
                ToastUtils.show(remarks)
            }

            "200" -> {//成功
                binding.rowFive.visibility =View.GONE
                binding.rowThree.visibility = View.GONE
                binding.orderStatusText.text = "已取消"
                binding.orderStatusHintText.text = "订单已取消"
                //刷新订单
                EventBus.getDefault().post(OrderRefreshEvent("我的订单刷新"))
                finish()
            }

            "500" -> {
                ToastUtils.show(remarks)
            }
        }
    }


    /**
     * Any CloseActivityEvent posted while this screen is registered closes it, delivered on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CloseActivityEvent?) {
        finish()
    }

    /**
     * Creates the presenter with this activity as its argument.
     */
    override fun createPresenter(): FlowRechargePresenter? {
        return FlowRechargePresenter(this)
    }
}
