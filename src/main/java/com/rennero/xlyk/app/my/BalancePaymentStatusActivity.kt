/*
 * Shows the outcome of one order payment and drives the retry and polling around it. ARouter fills
 * the @Autowired fields from the launching intent, and updateUi then maps payType and
 * paymentStatus onto the binding. Tapping the retry row sets waitingForReturn and asks the
 * presenter to check the order, and results come back through the WalletView methods below, where
 * showFyPay starts the payment SDK or loads the balance. On the next onResume a delayed message
 * makes PaymentStatusHandler query the order. A paid or failed answer relaunches this same route
 * with a new status and finishes the current instance.
 */
package com.rennero.xlyk.app.my

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View

import base.bean.FyPayJson
import base.bean.JsonBean

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.fuiou.pay.sdk.FUPayCallBack
import com.fuiou.pay.sdk.FUPayParamModel
import com.fuiou.pay.sdk.FUPaySDK
import com.fuiou.pay.sdk.FUPayType
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.json.ConsumptionFundJson
import com.rennero.xlyk.app.my.json.AccountBalanceJson
import com.rennero.xlyk.application.MyApplication

import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import app.home.presenter.PaymentPresenter
import app.binding.UiProfileBinding
import app.util.DateUtils
import app.util.Logger
import app.util.StatusBarUtil
import views.WalletView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import event.CloseActivityEvent
import event.OrderRefreshEvent
import event.PaymentCallbackEvent

import toast.ToastUtils

@Route(path = "/ui/BalancePaymentStatusActivity")
class BalancePaymentStatusActivity : BaseMVPAppCompatActivity<PaymentPresenter>(), WalletView, View.OnClickListener {
    lateinit var binding: UiProfileBinding

    /**
     * Set only by ARouter injection, which replaces the empty default with null when the extra is
     * absent. updateUi compares it against four literal status labels.
     */
    @JvmField
    @Autowired(name = "paymentStatus")
    var paymentStatus: String? = ""
    @JvmField
    @Autowired(name = "isPayment")
    var isPayment: Boolean? = false

    @JvmField
    @Autowired(name = "payTime")
    var payTime: String? = ""

    @JvmField
    @Autowired(name = "shoppingPayType")
    var shoppingPayType: String? = ""

    @JvmField
    @Autowired(name = "payType")
    var payType: String? = ""

    /**
     * Amount in yuan. showFyPay converts it to whole fen, and the relaunches pass it on; both
     * unwrap it with !!.
     */
    @JvmField
    @Autowired(name = "amount")
    var amount: Double? = 0.0

    @JvmField
    @Autowired(name = "orderPayId")
    var orderPayId: String? = ""

    //携带的消费金
    @JvmField
    @Autowired(name = "currentFundRate")
    var currentFundRate: Double? = 0.0
    //是否第一次进入
    @JvmField
    @Autowired(name = "isOne")
    var isOne = true
    /**
     * Account fund stored by showAccountBalance. showConsumptionFundDetails sends "1" when this is
     * positive and "0" otherwise, so it only matters if it was loaded before that call.
     */
    var balance = 0.00

    /**
     * Stays ALL_PAY unless showFyPay launched the SDK for payType "1" or "2". showJsonBean checks
     * this to decide whether a failed query reopens the page with the failure status.
     */
    var fuPayType = FUPayType.ALL_PAY
    var payCallback: FUPayCallBack? = null
    /**
     * Message code the handler acts on; a message with any other what is ignored.
     */
    private var pollWhat = 1132
    var payTypeName: String? = ""
    /**
     * Bound to the main looper, so its delayed runnable and poll message run on the UI thread.
     * onDestroy and a paid result clear its queue.
     */
    val statusHandler: PaymentStatusHandler = PaymentStatusHandler(WeakReference(this))

    /**
     * Holds the activity only weakly, so a queued poll does not keep a finished activity alive;
     * once the reference is cleared, messages are dropped.
     */
    class PaymentStatusHandler(
        private val activityRef: WeakReference<BalancePaymentStatusActivity>
    ) : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = activityRef.get() ?: return
            if (msg.what != activity.pollWhat) return

            // The query runs only when a presenter exists. A null orderPayId is sent as the string
            // "null" by toString().
            activity.getPresenter()?.queryOrder(MyApplication.application, activity.orderPayId.toString())
        }
    }

    override fun onClick(v: View?) {
        // The toolbar back button and emailText both close the page. buttonRow is the retry
        // action, which is shown only for the failure and timeout states.
        val isCloseClick = v == binding.toolbar.backButton || v == binding.emailText
        if (isCloseClick) {
            finish()
            // Posted after finish() so other CloseActivityEvent subscribers can react; this
            // activity's own subscriber does nothing with it.
            EventBus.getDefault().post(CloseActivityEvent("结束Activity"))
        } else if (v == binding.buttonRow) {
            // Set before the check so the next onResume schedules the delayed order query.
            waitingForReturn = true
            getPresenter()?.checkOrderPay(MyApplication.application, orderPayId.toString())
        }


    }

    override fun createPresenter(): PaymentPresenter {
        return PaymentPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.applyStatusBar(
            this,
            resources.getColor(R.color.white),
            0f,
            false
        )
        binding = UiProfileBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.root)
        supportActionBar?.hide()

        // Fills the @Autowired fields from the intent. This must run before updateUi, or the page
        // would render the field defaults.
        ARouter.getInstance().inject(this)
        updateUi()
    }

    fun updateUi() {
        binding.toolbar.backButton.setOnClickListener(this)
        binding.toolbar.titleText.text = "星辰钱包"
        binding.buttonRow.setOnClickListener(this)
        binding.emailText.setOnClickListener(this)
        // Only payType "1" to "3" set payTypeName. Any other value leaves it empty and leaves
        // infoRow at its layout visibility.
        when (payType) {
            "1" -> {
                payTypeName = "微信支付"
                binding.infoRow.visibility = View.GONE
            }

            "2" -> {
                payTypeName = "支付宝支付"
                binding.infoRow.visibility = View.GONE
            }

            "3" -> {
                payTypeName = "余额支付"
                // These two purchase kinds hide the breakdown row even for balance payments.
                if (shoppingPayType == "营运相片" || shoppingPayType == "从业资格证") {
                    binding.infoRow.visibility = View.GONE
                } else {
                    binding.infoRow.visibility = View.VISIBLE
                }
                val df = DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(amount)
                val yue = df.toDouble() - DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(currentFundRate).toDouble()
                binding.phoneText.text =
                    "余额使用:" + DecimalFormat("######0.00").format(yue) +
                            "; 消费金使用:" + DecimalFormat("######0.00").format(currentFundRate)

            }
        }

        // An unmatched status leaves the status views as the layout defines them.
        when (paymentStatus) {
            "支付等待中" -> {
                binding.statusText.text = "等待中"
                binding.avatar.setImageResource(R.drawable.icon_dengdai)
                binding.addressText.text = "支付中，请稍作等待，如因系统繁忙问题导致延迟 " +
                        "到账，建议您留意支付结果短信提醒"
                binding.buttonRow.visibility = View.GONE
                binding.emailText.visibility = View.GONE
                binding.priceText.text = "${amount}"
                binding.timeText.text = "无"
                binding.nameText.text = "${payTypeName}"
            }

            "支付失败" -> {
                binding.statusText.text = "支付失败"
                binding.avatar.setImageResource(R.drawable.icon_shibai)
                binding.addressText.text = "支付失败，再次支付请在2分钟内完成，如已支付 " +
                        "可稍后查询充值记录，无需重新支付"
                binding.buttonRow.visibility = View.VISIBLE
                binding.emailText.visibility = View.VISIBLE
                binding.priceText.text = "${amount}"
                binding.timeText.text = "无"
                binding.nameText.text = "${payTypeName}"
            }

            "支付成功" -> {
                binding.statusText.text = "支付成功"
                binding.avatar.setImageResource(R.drawable.icon_chonshibai)
                binding.addressText.text = "您已完成支付，可在账单中查看支付结果~"
                binding.buttonRow.visibility = View.GONE
                binding.emailText.visibility = View.VISIBLE
                binding.priceText.text = "${amount}"
                // payTime is passed only by the success relaunches, which stamp it with
                // DateUtils.getNowTime().
                binding.timeText.text = payTime
                binding.nameText.text = "${payTypeName}"
            }

            "支付超时" -> {
                binding.statusText.text = "支付超时"
                binding.avatar.setImageResource(R.drawable.icon_shibai)
                binding.addressText.text = "网络卡顿或已超过支付等待时长，请重新发起支付"
                binding.buttonRow.visibility = View.VISIBLE
                binding.emailText.visibility = View.VISIBLE
                binding.priceText.text = "${amount}"
                binding.timeText.text = "无"
                binding.nameText.text = "${payTypeName}"
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, so this check keeps EventBus from
        // rejecting a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
    private var waitingForReturn: Boolean = false
    private var waitDialog: WaitDialog? = null

    override fun onResume() {
        super.onResume()
        // Only the first resume after a retry tap polls. A wait dialog shows, and after 3000 ms it
        // is dismissed and pollWhat is sent so the handler queries the order.
        if (waitingForReturn) {
            waitDialog = WaitDialog.show("")
            statusHandler.postDelayed(
                {
                    waitDialog?.doDismiss()
                    statusHandler.sendEmptyMessage(pollWhat)
                },
                3000
            )
        }
        // Cleared on every resume, so later resumes do not poll again unless the button is tapped
        // once more.
        waitingForReturn = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted while this activity is still registered, so it also receives its own event, which
        // its subscriber ignores.
        EventBus.getDefault().post(CloseActivityEvent("结束Activity"))
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        // Drops the pending 3 s runnable and any poll message, so neither runs after destruction.
        statusHandler.removeCallbacksAndMessages(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(closeActivityEvent: CloseActivityEvent) {
        //接收结束页面
    }

    //余额支付查询账户详情 成功
    override fun showAccountBalance(requestStatus: String, remarks: String, data: AccountBalanceJson?) {
        when (requestStatus) {
            "200" -> {
                // Only a "200" result updates balance; other statuses keep the previous value.
                balance = data?.data?.fund!!
            }
        }
    }

    override fun showConsumptionFund(
        requestStatus: String,
        remarks: String,
        data: ConsumptionFundJson?
    ) {
    }

    //余额支付查询消费金详情配置 成功
    override fun showConsumptionFundDetails(
        requestStatus: String,
        remarks: String,
        data: ConsumptionFundJson?
    ) {
        when (requestStatus) {
            "200" -> {
                val xiaofeiRate = data?.data?.fundRate
                // Submits with balance flag "1" when balance is positive and "0" otherwise, plus
                // the configured fund rate as text; a missing rate is sent as "null".
                getPresenter()?.submitOrderPay(
                    this,
                    "1",
                    orderPayId.toString(),
                    if (balance > 0) "1" else "0",
                    xiaofeiRate.toString()
                )
            }

            "400" -> ToastUtils.show(remarks)
            "500" -> ToastUtils.show(remarks)
        }

    }

    //富友支付获取参数 成功
    override fun showFyPay(requestStatus: String, remarks: String, data: FyPayJson?) {
        when (requestStatus) {
            "200" -> {
                // Posted before the SDK starts, so subscribers to PaymentCallbackEvent can react
                // as payment begins.
                EventBus.getDefault().post(PaymentCallbackEvent("支付回调结束相关页面"))
                val model = FUPayParamModel()
                model.orderId = data?.data?.order_id
                model.mchntCd = data?.data?.mchnt_cd
                // 元转分，四舍五入避免浮点误差
                model.orderAmt = Math.round(amount!! * 100)
                model.orderDate = data?.data?.order_date
                model.order_token = data?.data?.order_token
                model.goodsName = shoppingPayType
                model.goodsDetail = "无"
                model.backNotifyUrl = "https://www.payshop.example/prod-api/fuiou/notify"
                model.orderTmStart = data?.data?.orderTmStart
                model.orderTmEnd = data?.data?.orderTmEnd
                model.isHideQueryDialog = true//订单支付结果查询弹窗是否隐藏 true隐藏 false显示
                FUPaySDK.setShowFUResultView(false) // 不开富友自己的支付结果页
                when (payType) {
                    "1" -> {
                        fuPayType = FUPayType.WX_MINI_PROGRAM
                        // The callback only logs, so the outcome is taken from the order query
                        // started on resume, not from isSuc.
                        payCallback = FUPayCallBack { isSuc, msg, code ->
                            Logger.d(
                                "BalancePaymentStatusActivity",
                                "富友支付回调结果------isSuc=" + isSuc + "\n" + "code=" + code + "\n" + "msg=" + msg
                            )
                        }
                        FUPaySDK.startPayType(this, fuPayType, model, payCallback)
                    }

                    "2" -> {
                        fuPayType = FUPayType.ALIPAYJL
                        payCallback = FUPayCallBack { isSuc, msg, code ->
                            Logger.d(
                                "BalancePaymentStatusActivity",
                                "富友支付回调结果------isSuc=" + isSuc + "\n" + "code=" + code + "\n" + "msg=" + msg
                            )
                        }
                        FUPaySDK.startPayType(this, fuPayType, model, payCallback)
                    }

                    "3" -> {
                        // Balance payments do not launch the SDK; they load the account balance
                        // instead.
                        getPresenter()?.loadAccountBalance(MyApplication.application)
                    }
                }
            }
        }
    }

    //支付查询订单 成功
    override fun showJsonBean(requestStatus: String, remarks: String, data: JsonBean?) {
        when (requestStatus) {
            "200" -> {
                // A data value of 0 is a failed payment and 1 is a paid one. Any other value
                // leaves the page open with no further poll scheduled.
                when (data?.data) {
                    0 -> { //支付失败
                        // The failure page is reopened only when this instance launched the SDK;
                        // otherwise the page just closes.
                        if (fuPayType != FUPayType.ALL_PAY) {
                            ARouter.getInstance()
                                .build("/ui/BalancePaymentStatusActivity")
                                .withDouble("amount", amount!!)
                                .withString("payType", payType)
                                .withString("orderPayId", orderPayId)
                                .withString("shoppingPayType", shoppingPayType)
                                .withString("paymentStatus", "支付失败")
                                .withBoolean("isOne", false)
                                .navigation()
                        }
                        // Runs in both cases. The zero transition makes the swap to the relaunched
                        // instance look like an in-place update.
                        finish()
                        overridePendingTransition(0, 0)
                    }

                    1 -> { //支付成功
                        EventBus.getDefault().post(OrderRefreshEvent("支付成功后刷新页面"))
                        EventBus.getDefault().post(OrderRefreshEvent("我的订单刷新"))
                        // Cancels any pending poll before relaunching, so the finishing instance
                        // does not query again.
                        statusHandler.removeCallbacksAndMessages(null)

                        // Relaunches the same route with the success status, the current time as
                        // payTime and isOne false. orderPayId is not passed, so the new instance
                        // has none to query.
                        ARouter.getInstance()
                            .build("/ui/BalancePaymentStatusActivity")
                            .withString("payType", payType)
                            .withString("payTime", DateUtils.getNowTime())
                            .withDouble("amount", amount!!)
                            .withDouble("currentFundRate", currentFundRate ?: 0.0)
                            .withString("shoppingPayType", shoppingPayType)
                            .withString("paymentStatus", "支付成功")
                            .withBoolean("isOne", false)
                            .navigation()
                        finish()
                        overridePendingTransition(0, 0)
                    }
                }
            }

            "400" -> ToastUtils.show(remarks)
            "500" -> ToastUtils.show(remarks)
        }
    }

    /**
     * A "200" here is handled like a paid result in showJsonBean: refresh events are posted,
     * polling is cancelled and the success page reopens. A "400" or "500" only shows remarks.
     */
    override fun showFailure(requestStatus: String, remarks: String) {
        when (requestStatus) {
            "200" -> {

                EventBus.getDefault().post(OrderRefreshEvent("支付成功后刷新页面"))
                EventBus.getDefault().post(OrderRefreshEvent("我的订单刷新"))
                statusHandler.removeCallbacksAndMessages(null)

                ARouter.getInstance()
                    .build("/ui/BalancePaymentStatusActivity")
                    .withString("payType", payType)
                    .withString("payTime", DateUtils.getNowTime())
                    .withDouble("amount", amount!!)
                    .withDouble("currentFundRate", currentFundRate ?: 0.0)
                    .withString("shoppingPayType", shoppingPayType)
                    .withString("paymentStatus", "支付成功")
                    .withBoolean("isOne", false)
                    .navigation()
                finish()
                overridePendingTransition(0, 0)
            }

            "400" -> ToastUtils.show(remarks)
            "500" -> ToastUtils.show(remarks)
        }
    }

}
