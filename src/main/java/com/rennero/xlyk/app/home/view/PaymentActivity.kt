/*
 * Shows an order's payment screen and drives one payment through a presenter and the Fuiou pay
 * SDK. ARouter injects the amounts and order fields in onCreate. initViews then fills the labels,
 * asks the presenter for balance and fund status, and starts a once-a-second countdown on
 * MessageHandler. Confirming calls checkOrderPay. showFyPay then either launches the SDK for pay
 * types 1 and 2 or, for type 3, loads consumption fund, and showConsumptionFundDetails submits the
 * balance payment with a capped fund amount. Every later resume waits three seconds and queries
 * the order, and all scheduled work shares messageHandler, which success, timeout and onDestroy
 * clear.
 */
package com.rennero.xlyk.app.home.view

import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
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
import base.bean.FyPayJson
import base.bean.JsonBean
import app.binding.ActivityPaymentBinding as ActivityPaymentBinding
import event.CloseActivityEvent
import event.EndActivityEvent
import event.OrderRefreshEvent
import event.PaymentCallbackEvent
import app.home.presenter.PaymentPresenter
import toast.ToastUtils
import app.util.DateDiffUtil
import app.util.DateUtil
import app.util.FloatUtil
import app.util.Logger
import app.util.MoneyFormatter
import app.util.StatusBarUtil
import app.util.TimeDifferenceUtil
import views.WalletView
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 确认订单支付
 */
@Route(path = "/ui/paymentActivity")
class PaymentActivity : BaseMVPAppCompatActivity<PaymentPresenter>(), WalletView,View.OnClickListener {
    /**
     * Set in showFyPay to a callback that only logs the SDK result; this screen moves on only
     * through the presenter's show callbacks.
     */
    private var payCallback: FUPayCallBack? = null
    //    消费金额最大使用
    var maxFundAmount: Double = 0.0
        /**
         * Readable from outside but written only here: the fund cap for this payment, lowered by
         * showConsumptionFundDetails to the fund actually applied (or 0.0 for the two excluded
         * types) and handed to the status page as currentFundRate.
         */
        private set
    //    当前余额
    private var currentBalance: Double = 0.0
    //    当前消费金额
    private var currentFund: Double = 0.0
    /**
     * Assigned in onCreate before initViews; the handler and every view callback use it, so none
     * of them may run before onCreate.
     */
    private lateinit var binding: ActivityPaymentBinding
    /**
     * Shown by a later onResume and dismissed by onPayWaitTimeout or a payment result; it stays
     * null until the first such resume, hence the ?. calls.
     */
    private var waitDialog: WaitDialog? = null

    /**
     * Filled from the extra of the same name by the generated syringe during inject in onCreate;
     * the 0.00 default is passed as fallback, so a missing extra leaves 0.0.
     */
    @Autowired(name = "orderAmount")
    @JvmField
    var orderAmount: Double? = 0.00

    @Autowired(name = "otherAmount")
    @JvmField
    var otherAmount: Double? = 0.00

    /**
     * Amount actually charged. Inject reads it with getDoubleExtra, which returns a non-null
     * value, so the payAmount!! calls hold once onCreate has run; it drives the fund cap, the
     * affordability checks and the SDK order amount.
     */
    @Autowired(name = "payAmount")
    @JvmField
    var payAmount: Double? = 0.00

    @Autowired(name = "discountAmount")
    @JvmField
    var discountAmount: Double? = 0.00

    /**
     * String extras are read with getStringExtra, so this becomes null when the extra is absent,
     * and orderPayId.toString() then sends the text "null" to the presenter.
     */
    @Autowired(name = "orderPayId")
    @JvmField
    var orderPayId: String? = ""

    /**
     * Compared with literal type names: 余额充值 hides the balance rows, while 营运相片 and 从业资格证 leave
     * consumption fund out of both the affordability check and the submitted payment. It is also
     * sent to the SDK as goodsName.
     */
    @Autowired(name = "shoppingPayType")
    @JvmField
    var shoppingPayType: String? = ""

    /**
     * Only its emptiness is read: null or empty labels the extra charge 快递费用, anything else 其他费用.
     */
    @Autowired(name = "express")
    @JvmField
    var express: String? = ""

    /**
     * Base for the countdown; when null or empty the countdown message does nothing and is never
     * reposted, so no remaining time is shown.
     */
    @Autowired(name = "orderCreateTime")
    @JvmField
    var orderCreateTime: String? = ""

    /**
     * Non-empty text is put in timeText with the divider shown and dateText hidden; empty or null
     * does the reverse.
     */
    @Autowired(name = "paymentInstructions")
    @JvmField
    var paymentInstructions: String? = ""

    //    微信小程序=1，支付宝=2，余额=3
    private var payType = 1

    /**
     * Stays ALL_PAY until showFyPay starts the SDK with a concrete type; showJsonBean opens the
     * failure page only after that, so an earlier failed result just closes the wait dialog.
     */
    private var fuPayType = FUPayType.ALL_PAY

    //  查询支付成功
    private var timeoutWhat = 0x46C

    //      倒计时
    private var countdownWhat = 0xC8

    /**
     * Runs on the main looper and holds the activity weakly; the countdown, the delayed
     * onPayWaitTimeout runnable and the order query all go through it, so
     * removeCallbacksAndMessages(null) cancels every one.
     */
    private val messageHandler = MessageHandler(WeakReference(this))

    private var pendingText: String = ""

    /**
     * Text form of the last fund response's fundPercent, shown in the balance tip dialog; "0"
     * until a response arrives.
     */
    private var fundPercent: String = "0"

    /**
     * Handles the two message codes: timeoutWhat asks for an order query, countdownWhat updates
     * the remaining time and reposts itself each second. Messages that arrive after the activity
     * has been collected do nothing.
     */
    class MessageHandler(wrActivity: WeakReference<PaymentActivity>) :
        Handler(Looper.getMainLooper()) {

        private val activityRef: WeakReference<PaymentActivity> = wrActivity
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            activityRef.get()?.let {
                if (msg.what == it.timeoutWhat) {//支付查询成功
                    // One query per message; this branch does not reschedule itself.
                    it.getPresenter()?.queryOrder(MyApplication.application, it.orderPayId.toString())
                } else if (msg.what == it.countdownWhat&& !TextUtils.isEmpty(it.orderCreateTime)) {//倒计时
                    val createTime = it.orderCreateTime
                    if (createTime != null) {
                        // Whole minutes since creation as DateDiffUtil returns them; the window is
                        // 29 minutes plus the seconds shown below.
                        val minute = DateDiffUtil.dateDiff(createTime).toInt()
                        // Compares the text of 29 - minute with "0": a negative result starts with
                        // '-', which sorts before '0', and a positive one starts with 1 to 9, so
                        // this holds exactly when minute >= 29 (minute 30 gives "-1", true; minute
                        // 5 gives "24", false).
                        if ((29-minute).toString().compareTo("0")<=0) {
                            // Recomputed only for the log line.
                            val minute1 = DateDiffUtil.dateDiff(it.orderCreateTime).toInt()
                            Logger.log("FlowRechargeOrderDetailsActivity",(29-minute1).toString())
                            // Opens the status page as a timeout with isPayment false, then clears
                            // all pending messages before finishing so no further tick or query
                            // runs.
                            val postcard =
                                ARouter.getInstance()
                                    .build("/ui/BalancePaymentStatusActivity")
                                    .withString("paymentStatus", "支付超时")
                                    .withString("payType", it.payType.toString())
                                    .withString("shoppingPayType", it.shoppingPayType)
                                    .withString("orderPayId", it.orderPayId)
                            postcard
                                .withDouble("amount",it.payAmount!!)
                                .withDouble("currentFundRate",it.maxFundAmount)
                                .withBoolean("isPayment",false)
                                .withBoolean("isOne",true)
                                .navigation()
                            it. messageHandler.removeCallbacksAndMessages(null)
                            it. finish()
                        } else {
                            // Remaining time against the current time string: minutes shown as 29
                            // minus the minute difference, seconds as 59 minus the second
                            // difference.
                            val minute1 = TimeDifferenceUtil.twoDifferencesMinutes(it.orderCreateTime, DateUtil.getCurrentMonth3())
                            val minute2 = (29 - minute1.toInt())
                            val second = TimeDifferenceUtil.twoDifferencesSeconds(it.orderCreateTime, DateUtil.getCurrentMonth3())
                            val second1 = (59 - second.toInt())
                            // Pads one digit to two: 59 - 55 = 4 becomes "04", 59 - 7 = 52 stays
                            // "52", giving text such as 12:04.
                            val sed: String = if (second1.toString().length == 2) second1.toString() else "0" + second1
                            it.binding.emailText.setText("$minute2:$sed")
                            // Keeps ticking until timeout, a payment result or onDestroy clears
                            // the handler.
                            it.messageHandler.sendEmptyMessageDelayed(it.countdownWhat, 1000)

                        }
                    }
                }
            }
        }
    }

    /**
     * Leave-confirmation dialog used by the back button and onBackPressed: textviewSure finishes
     * the activity and textviewCancel only closes the dialog. Any exception from show() is
     * swallowed, and then no dialog appears.
     */
    private fun showCancelDialog() {
        val msgDialog = AlertDialog.Builder(this).create()
        val layoutView = View.inflate(this, R.layout.item_dialog_single, null)
        val viewCancel = layoutView.findViewById<View>(R.id.textviewSure)
        viewCancel.setOnClickListener { v -> finishOnClick(v) }
        val viewConfirm = layoutView.findViewById<View>(R.id.textviewCancel)
        viewConfirm.setOnClickListener { v -> dismissCancelDialog(msgDialog, v) }
        val window = msgDialog.window
        window?.setBackgroundDrawableResource(R.color.transparent)
        msgDialog.setView(layoutView)

        try {
            msgDialog.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Only a 200 updates the cap and percent; other statuses change nothing. A body without data
     * or fundRate throws, since both are forced with !!.
     */
    override fun showConsumptionFund(requestStatus: String, remarks: String, json: ConsumptionFundJson?) {
        when (requestStatus) {
            "200" -> {
                // Example: fundRate 0.2 and payAmount 50.00 give a cap of 10.0.
                maxFundAmount = json?.data?.fundRate!! * payAmount!!
                fundPercent = json?.data?.fundPercent.toString()
            }
        }
    }

    /**
     * Balance-payment step: refreshes the cap from the fund response and then submits the order
     * with a fund flag and amount. On 400 or 500 it only shows a toast, and the confirm button
     * stays disabled.
     */
    override fun showConsumptionFundDetails(requestStatus: String, remarks: String, json: ConsumptionFundJson?) {
        when (requestStatus) {
            "400", "500" -> {

                ToastUtils.showToast(remarks)
            }

            "200" -> {
                maxFundAmount = json?.data?.fundRate!! * payAmount!!
                fundPercent = json?.data?.fundPercent.toString()
                // Worked cases with a cap of 10.0: held fund 15 sends flag "1" with "10.0"; fund 6
                // sends "1" with "6.0" and lowers the cap to 6.0; fund 0 sends "0" with "0.0".
                if (shoppingPayType != "营运相片" && shoppingPayType != "从业资格证") {
                    // Fund is sent capped at maxFundAmount when the user holds more fund than the
                    // cap. Otherwise all held fund is sent, with flag "0" when there is none.
                    if (currentFund > maxFundAmount) {
                        //发起支付
                        getPresenter()?.submitOrderPay(
                            this, "1", orderPayId.toString(), "1", maxFundAmount.toString()
                        )
                    } else {
                        // Set to the fund applied so the status page reports it.
                        maxFundAmount = currentFund
                        //发起支付
                        getPresenter()?.submitOrderPay(
                            this, "1", orderPayId.toString(), if (currentFund > 0) "1" else "0", currentFund.toString()
                        )
                    }

                } else {

                    // No fund is applied, so the status page receives 0.0.
                    maxFundAmount = 0.0
                    //发起支付
                    getPresenter()?.submitOrderPay(
                        this, "1", orderPayId.toString(), "0", "0.0"
                    )
                }
            }
        }
    }

    /**
     * Reads bean.data as the payment state: 0 is failure, 1 is success, and any other value,
     * including a null bean, changes nothing.
     */
    override fun showJsonBean(requestStatus: String, remarks: String, bean: JsonBean?) {

        when (requestStatus) {
            "400", "500" -> {
                ToastUtils.showToast(remarks)
            }

            "200" -> {
                when (bean?.data) {
                    0 -> {   //支付失败
                        waitDialog?.doDismiss()
                        // The failure page opens only after the SDK has been started from this
                        // screen; otherwise the user stays here.
                        if (fuPayType != FUPayType.ALL_PAY) {
                            val postcard =
                                ARouter.getInstance()
                                    .build("/ui/BalancePaymentStatusActivity")
                            postcard
                                .withDouble("amount", payAmount!!)
                                .withDouble("currentFundRate", maxFundAmount)
                                .withString("payType", payType.toString())
                                .withString("shoppingPayType", shoppingPayType)
                                .withString("orderPayId", orderPayId)
                                .withString("payType", payType.toString())
                                .withString("paymentStatus", "支付失败")
                                .withBoolean("isOne", true)
                                .navigation();
                        }
                    }
                    // Posts two refresh events, stops the countdown and any pending query, then
                    // opens the success page and finishes.
                    1 -> {  //支付成功
                        var event = OrderRefreshEvent("支付成功后刷新页面")
                        EventBus.getDefault().post(event)
                        var myEvent = OrderRefreshEvent("我的订单刷新")
                        EventBus.getDefault().post(myEvent)
                        waitDialog?.doDismiss()

                        messageHandler.removeCallbacksAndMessages(null)
                        // 跳转支付完成
                        var postcard =
                            ARouter.getInstance()
                                .build("/ui/BalancePaymentStatusActivity")
                                .withString("payType", payType.toString())
                                .withDouble("currentFundRate", maxFundAmount)
                                .withString("payTime", DateUtil.getCurrentMonth3())
                                .withString("shoppingPayType", shoppingPayType)
                        postcard.withDouble("amount", payAmount!!)

                            .withString("paymentStatus", "支付成功")
                            .withBoolean("isOne", true)
                            .navigation()
                        finish()
                    }
                }
            }
        }
    }


    /**
     * Enables or greys out the balance option. On 400 or 500 both balance rows are disabled and
     * drawn in grey; on 200 the balance and fund are stored and compared with payAmount.
     */
    override fun showAccountBalance(requestStatus: String, remarks: String, json: AccountBalanceJson?) {
        when (requestStatus) {
            "400", "500" -> {
                binding.thirdRow.setEnabled(false)
                binding.cardImage.setImageResource(R.mipmap.parking_payment_btn2)

                // 定义不饱和度（黑白）滤镜
                val colorMatrix = ColorMatrix()
                colorMatrix.setSaturation(0f)  // 0 为完全灰度
                val filter = ColorMatrixColorFilter(colorMatrix)
                binding.badgeImage.setColorFilter(filter)
                binding.avatarImage.setVisibility(View.GONE)

                binding.subtitleText.setTextColor(Color.parseColor("#757575"))

                binding.titleText.setTextColor(Color.parseColor("#757575"))
                binding.firstRow.setEnabled(false)
            }

            "200" -> {
                // Kept for the affordability checks in onClick and for the fund amount chosen in
                // showConsumptionFundDetails.
                currentBalance = json?.data?.balance!!
                currentFund = json?.data?.fund!!

                binding.titleText.setText(
                    "剩余余额: ￥" + MoneyFormatter.formatMoney(
                        json?.data?.balance.toString()
                    ) + " 消费金: ￥"
                            + MoneyFormatter.formatMoney(
                        json?.data?.fund.toString()
                    )
                )
                // Normal types may count all held fund; the two excluded types compare against
                // balance alone and leave avatarImage and firstRow as initViews set them.
                if (shoppingPayType != "营运相片" && shoppingPayType != "从业资格证") {
                    if (
                        payAmount!! <= DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(currentBalance + currentFund).toDouble()
                    ) {
                        binding.thirdRow.setEnabled(true)
                        binding.cardImage.setImageResource(R.mipmap.parking_payment_btn)
                        binding.badgeImage.setColorFilter(null)
                        binding.subtitleText.setTextColor(Color.parseColor("#131313"))

                        binding.titleText.setTextColor(Color.parseColor("#FD8A37"))
                        binding.avatarImage.setVisibility(View.VISIBLE)
                        binding.firstRow.setEnabled(true)

                    } else {

                        binding.thirdRow.setEnabled(false)
                        binding.cardImage.setImageResource(R.mipmap.parking_payment_btn2)

                        // 定义不饱和度（黑白）滤镜
                        val colorMatrix = ColorMatrix()
                        colorMatrix.setSaturation(0f)  // 0 为完全灰度
                        val filter = ColorMatrixColorFilter(colorMatrix)
                        binding.badgeImage.setColorFilter(filter)
                        binding.avatarImage.setVisibility(View.GONE)
                        binding.firstRow.setEnabled(false)

                        binding.subtitleText.setTextColor(Color.parseColor("#757575"))

                        binding.titleText.setTextColor(Color.parseColor("#757575"))

                    }

                } else {
                    if (
                        payAmount!! <= DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(currentBalance).toDouble()
                    ) {
                        binding.thirdRow.setEnabled(true)
                        binding.cardImage.setImageResource(R.mipmap.parking_payment_btn)
                        binding.badgeImage.setColorFilter(null)
                        binding.subtitleText.setTextColor(Color.parseColor("#131313"))

                        binding.titleText.setTextColor(Color.parseColor("#FD8A37"))
                    } else {

                        binding.thirdRow.setEnabled(false)
                        binding.cardImage.setImageResource(R.mipmap.parking_payment_btn2)

                        // 定义不饱和度（黑白）滤镜
                        val colorMatrix = ColorMatrix()
                        colorMatrix.setSaturation(0f)  // 0 为完全灰度
                        val filter = ColorMatrixColorFilter(colorMatrix)
                        binding.badgeImage.setColorFilter(filter)

                        binding.subtitleText.setTextColor(Color.parseColor("#757575"))

                        binding.titleText.setTextColor(Color.parseColor("#757575"))

                    }

                }


            }

        }
    }

    /**
     * Routes each registered view: back shows the leave dialog, firstRow and bannerImage open info
     * dialogs, eighthRow, eleventhRow and thirdRow choose pay types 1, 2 and 3, and confirmButton
     * starts the payment.
     */
    override fun onClick(v: View) {
        if (v == binding.headerPanel.backButton) {
            showCancelDialog()
        } else if (v == binding.firstRow) {
            val msgDialog = AlertDialog.Builder(this).create()
            val layoutView = View.inflate(this, R.layout.item_dialog_single2, null)
            val viewLogout = layoutView.findViewById<View>(R.id.ivClose)
            var viewOk = layoutView.findViewById<TextView>(R.id.textViewNote)


            // Formats with the default locale, unlike the Locale.US checks; a cap of 10 shows as
            // 10.00.
            viewOk.setText("使用余额支付，优先扣减余额金额，当前消费金最大可使用比例为"+fundPercent+"%，本次支付最大可使用消费金金额为"+DecimalFormat("######0.00").format(maxFundAmount))
            viewLogout.setOnClickListener { v: View -> dismissBalanceTipDialog(msgDialog, v) }
            val window = msgDialog.window
            window?.setBackgroundDrawableResource(R.color.transparent)
            msgDialog.setView(layoutView)
            msgDialog.show()
        } else if (v == binding.bannerImage) {
            //付款备注弹出框
            val msgDialog = AlertDialog.Builder(this).create()
            val layoutView = View.inflate(this, R.layout.balance_dialog, null)
            val viewSure = layoutView.findViewById<View>(R.id.ivClose)
            val text = layoutView.findViewById<TextView>(R.id.textViewEmail)

            viewSure.setOnClickListener { v: View -> dismissSurchargeDialog(msgDialog, v) }


            // Offsets 0 to 6 make the label bold up to and including the full-width colon.
            val s = SpannableString("③附加金额：快递费用或单据的其他收费金额将显示在附加金额中")
            s.setSpan(StyleSpan(Typeface.BOLD), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            s.setSpan(TypefaceSpan("default-bold"), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.text = s
            val window = msgDialog.window
            window?.setBackgroundDrawableResource(R.color.transparent)
            msgDialog.setView(layoutView)
            msgDialog.show()
        } else if (v == binding.eighthRow) {

            // Choosing an external pay type enables confirm. The balance checkmark goes back to
            // the unselected image only when balance plus fund is enough, so a greyed-out option
            // keeps its grey image.
            payType = 1//微信小程序
            binding.confirmButton.setAlpha(1.0f)
            binding.confirmButton.setEnabled(true)
            binding.wechatCheckImage.setImageResource(R.mipmap.btn_agree)
            binding.alipayCheckImage.setImageResource(R.mipmap.parking_payment_btn)
            if (
                payAmount!! <= DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(currentBalance + currentFund).toDouble()
            ) {
                binding.cardImage.setImageResource(R.mipmap.parking_payment_btn)

            }
        } else if (v == binding.eleventhRow) {

            payType = 2//支付宝
            binding.confirmButton.setAlpha(1.0f)
            binding.confirmButton.setEnabled(true)
            binding.wechatCheckImage.setImageResource(R.mipmap.parking_payment_btn)
            binding.alipayCheckImage.setImageResource(R.mipmap.btn_agree)
            if (
                payAmount!! <= DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(currentBalance + currentFund).toDouble()
            ) {
                binding.cardImage.setImageResource(R.mipmap.parking_payment_btn)
            }
        } else if (v == binding.thirdRow) {

            // The balance option can be selected only if balance plus usable fund covers payAmount.
            if (
                payAmount!! <= DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(currentBalance + minOf(currentFund, maxFundAmount)).toDouble()
            ) {
                // Example: payAmount 50.00 with balance 40, fund 15 and cap 10 gives 50.00 and
                // selects this option; with a cap of 5 the sum is 45.00 and the click does
                // nothing. This check counts only the capped fund, which is stricter than
                // showAccountBalance.
                payType = 3//余额
                binding.confirmButton.setAlpha(1.0f)
                binding.confirmButton.setEnabled(true)
                binding.wechatCheckImage.setImageResource(R.mipmap.parking_payment_btn)
                binding.alipayCheckImage.setImageResource(R.mipmap.parking_payment_btn)

                binding.cardImage.setImageResource(R.mipmap.btn_agree)
            }
        } else if (v == binding.confirmButton) {
            // Disabled at once so repeated taps send no second check; showFyPay enables it again
            // only on 400 or 500.
            binding.confirmButton.setEnabled(false)
            binding.confirmButton.alpha = 0.6f
            getPresenter()?.checkOrderPay(MyApplication.application, orderPayId.toString())
        }
    }

    override fun createPresenter(): PaymentPresenter {
        return PaymentPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentBinding.inflate(getLayoutInflater())
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.root)
        getSupportActionBar()?.hide()
        // Inject has to come before initViews, which reads the injected amounts and pay type.
        ARouter.getInstance().inject(this)
        initViews()
    }

    /**
     * Finishes this screen on any CloseActivityEvent, delivered on the main thread while
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CloseActivityEvent) {
        finish()
    }


    override fun onDestroy() {
        super.onDestroy()
        //取消eventbus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Drops the countdown, the delayed timeout and any queued query so none of them touches
        // the destroyed activity.
        messageHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Tells the resume after onCreate apart from later ones, such as returning from the SDK's
     * page, which start a result check.
     */
    private var isFirstResume: Boolean = true

    override fun onResume() {
        super.onResume()
        // Compares with the text "null", not with null, so a null orderPayId still passes.
        if (orderPayId != "null") {
            if (isFirstResume) {
                isFirstResume = false
            } else {
                // Each later resume shows the wait dialog and posts another 3000 ms check through
                // messageHandler, so clearing the handler cancels it as well.
                waitDialog = WaitDialog.show("")
                messageHandler.postDelayed(
                    {
                        onPayWaitTimeout()
                    }, 3000
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        //注册eventbus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

    }

    /**
     * Errors show a toast and enable confirm again. On 200 it posts PaymentCallbackEvent, builds
     * the SDK parameters from the response and dispatches by payType.
     */
    override fun showFyPay(requestStatus: String, remarks: String, json: FyPayJson?) {
        when (requestStatus) {
            "400", "500" -> {
                ToastUtils.showToast(remarks)
                binding.confirmButton.setEnabled(true)
                binding.confirmButton.alpha = 1.0f
            }

            "200" -> {
                var event = PaymentCallbackEvent("支付回调结束相关页面")
                EventBus.getDefault().post(event)

                var model = FUPayParamModel().apply {
                    orderId = json?.data?.order_id
                    mchntCd = json?.data?.mchnt_cd
                    // Yuan to fen, rounded to the nearest fen. For example, 12.50 becomes 1250.
                    orderAmt = Math.round(payAmount!! * 100)
                    orderDate = json?.data?.order_date
                    order_token = json?.data?.order_token
                    goodsName = shoppingPayType
                    goodsDetail = "无"
                    backNotifyUrl = "https://www.payment.example/prod-api/fuiou/notify"
                    orderTmStart = json?.data?.orderTmStart
                    orderTmEnd = json?.data?.orderTmEnd
                }
                // Hides the SDK's query dialog; the next call turns off its default result page.
                model.isHideQueryDialog = true
                //关闭SDK默认结果页面提示
                FUPaySDK.setShowFUResultView(false)
                // Types 1 and 2 start the SDK with WX_MINI_PROGRAM or ALIPAYJL, and only here does
                // fuPayType leave ALL_PAY; type 3 instead loads consumption fund.
                when (payType) {
                    1 -> {//微信小程序
                        fuPayType = FUPayType.WX_MINI_PROGRAM
                        payCallback = FUPayCallBack { isSuc, msg, code ->
                            logWxPayCallback(isSuc, msg, code)
                        }
                        FUPaySDK.startPayType(this, fuPayType, model, payCallback)
                    }

                    2 -> {//支付宝
                        fuPayType = FUPayType.ALIPAYJL
                        payCallback = FUPayCallBack { isSuc, msg, code ->
                            logAlipayCallback(isSuc, msg, code)
                        }
                        FUPaySDK.startPayType(
                            this, fuPayType, model,
                            payCallback
                        )
                    }

                    3 -> {//余额

                        getPresenter()?.loadConsumptionFund(MyApplication.application)

                    }
                }
            }
        }
    }

    /**
     * On 400 or 500 it only shows a toast; on 200 it follows the same success path as showJsonBean
     * with data 1.
     */
    override fun showFailure(requestStatus: String, remarks: String) {
        when (requestStatus) {
            "400", "500" -> {

                ToastUtils.showToast(remarks)
            }

            "200" -> {
                var event = OrderRefreshEvent("支付成功后刷新页面")
                EventBus.getDefault().post(event)
                var myEvent = OrderRefreshEvent("我的订单刷新")
                EventBus.getDefault().post(myEvent)
                waitDialog?.doDismiss()

                messageHandler.removeCallbacksAndMessages(null)
                // 跳转支付完成
                var postcard =
                    ARouter.getInstance().build("/ui/BalancePaymentStatusActivity")
                        .withString("payType", payType.toString())

                        .withString("payTime", DateUtil.getCurrentMonth3())
                postcard
                    .withDouble("amount", payAmount!!)
                    .withDouble("currentFundRate", maxFundAmount)
                    .withString("paymentStatus", "支付成功")
                    .withString("shoppingPayType", shoppingPayType)
                    .withBoolean("isOne", true)
                    .navigation()
                finish()
            }

        }
    }

    /**
     * Wires the click listeners, fills the amounts, chooses which rows show for the shopping type,
     * then requests balance and fund status and starts the countdown.
     */
    private fun initViews() {
        binding.headerPanel.titleText.setText("确认支付")
        binding.headerPanel.backButton.setOnClickListener(this)
        binding.eleventhRow.setOnClickListener(this)
        binding.eighthRow.setOnClickListener(this)
        binding.thirdRow.setOnClickListener(this)
        binding.confirmButton.setOnClickListener(this)
        binding.bannerImage.setOnClickListener(this)
        binding.firstRow.setOnClickListener(this)
        binding.noteText.setText(shoppingPayType)
        //总价
        binding.nameText.setText(FloatUtil.formatFloat(payAmount?.toFloat()))
        binding.valueText.setText('￥' + (FloatUtil.formatFloat(discountAmount?.toFloat())))
        // Original price is payAmount plus discountAmount, e.g. 45.00 + 5.00 sums to 50.0 before
        // FloatUtil formats it; both !! hold because inject never sets the doubles to null.
        binding.statusText.setText('￥' + (FloatUtil.formatFloat(payAmount!!.toFloat() + discountAmount!!.toFloat())))
        //其他费用
        binding.priceText.setText('￥' + (FloatUtil.formatFloat(otherAmount?.toFloat())))
        if (paymentInstructions != null && paymentInstructions != "") {
            binding.divider.setVisibility(View.VISIBLE)
            binding.dateText.setVisibility(View.GONE)
        } else {
            binding.divider.setVisibility(View.GONE)
            binding.dateText.setVisibility(View.VISIBLE)
        }
        binding.timeText.setText(paymentInstructions)
        EventBus.getDefault().post(OrderRefreshEvent("支付刷新页面"))
        EventBus.getDefault().post(EndActivityEvent("结束Activity"))

        if (TextUtils.isEmpty(express)) {
            binding.hintText.setText("快递费用")
        } else {
            binding.hintText.setText("其他费用")
        }

        // Hides both balance-payment rows for 余额充值.
        if (shoppingPayType == "余额充值") {
            binding.thirdRow.setVisibility(View.GONE)
            binding.fourthRow.setVisibility(View.GONE)
        } else {
            binding.thirdRow.setVisibility(View.VISIBLE)
            binding.fourthRow.setVisibility(View.VISIBLE)
        }

        // For the two excluded types firstRow is disabled and avatarImage hidden here;
        // showAccountBalance does not change them for these types.
        if (shoppingPayType == "营运相片" || shoppingPayType == "从业资格证") {
            binding.avatarImage.setVisibility(View.GONE)
            binding.firstRow.setEnabled(false)
        } else {
            binding.avatarImage.setVisibility(View.VISIBLE)
            binding.firstRow.setEnabled(true)
        }

        // Requests balance and fund status; the countdown's first tick is sent next, without
        // delay.
        getPresenter()?.loadAccountBalance(MyApplication.application)
        getPresenter()?.loadFundStatus(MyApplication.application)
        //倒计时
        messageHandler.sendEmptyMessage(countdownWhat)
    }

    private fun finishOnClick(view: View) {
        finish()
    }


    private fun dismissCancelDialog(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }

    private fun dismissBalanceTipDialog(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }

    private fun dismissSurchargeDialog(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }

    /**
     * Only logs the SDK result; no navigation or state change happens here.
     */
    private fun logWxPayCallback(isSuc: Boolean, msg: String?, code: String?) {
        Logger.log(
            "PaymentActivity",
            "富友支付回调结果------isSuc=$isSuc\ncode=$code\nmsg=$msg"
        )

    }

    private fun logAlipayCallback(isSuc: Boolean, msg: String?, code: String?) {
        Logger.log(
            "PaymentActivity",
            "富友支付回调结果------isSuc=$isSuc\ncode=$code\nmsg=$msg"
        )
    }

    /**
     * 支付结果等待超时
     */
    private fun onPayWaitTimeout() {
        // Runs three seconds after a later resume: it closes the wait dialog and queues an order
        // query on the handler.
        waitDialog?.doDismiss()
        messageHandler.sendEmptyMessage(timeoutWhat)
    }

    /**
     * Back goes through the leave-confirmation dialog instead of finishing directly.
     */
    override fun onBackPressed() {

        showCancelDialog()
    }


}
