/*
 * Runs a screen that moves the user's account balance to a chosen recipient. onCreate inflates the
 * binding and initViews wires clicks, two amount watchers and the balance request, whose reply
 * lands in onAccountBalanceResult. The recipient arrives as a TransferTargetEvent over EventBus,
 * which is registered in onStart and unregistered in onDestroy. Tapping textSecond checks the
 * balance, asks the presenter for an SMS code and opens a dialog, while onSendPhoneCodeResult
 * starts a once-a-second countdown kept in a companion counter shared by every instance. Confirm
 * calls bindPhone, its success calls transfer, and transfer success posts a refresh event, opens
 * the success screen and finishes.
 */
package com.rennero.xlyk.app.my.view

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import base.bean.JsonBean
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.jkb.vcedittext.VerificationCodeEditText
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.json.AccountBalanceJson
import com.rennero.xlyk.application.MyApplication
import com.zhy.autolayout.AutoLinearLayout
import contract.AccountBalanceView
import app.binding.ActivityBalanceTransferBinding
import event.CloseActivityEvent
import event.OrderRefreshEvent
import event.TransferTargetEvent
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import com.jkb.vcedittext.VerificationAction.OnVerificationCodeChangedListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.presenter.AccountBalancePresenter
import toast.ToastUtils
import app.util.InputUtil
import app.util.MmkvStore
import app.util.PhoneUtils
import app.util.StatusBarUtil

@Route(path = "/ui/BalanceTransferActivity")
class BalanceTransferActivity : BaseMVPAppCompatActivity<AccountBalancePresenter?>(), AccountBalanceView,
    View.OnClickListener {
    /**
     * Set from TransferTargetEvent and sent as the transfer target in onBindPhoneResult; with a
     * null event or field, toString() stores the text "null".
     */
    private var recipientId: String = ""
    /**
     * Plain two-decimal text with a '.' separator once the balance loads; it starts as "0", so
     * afterTextChanged keeps the submit button disabled until then.
     */
    private var balance = "0"
    /**
     * money and amount are both copied from etMoney when the dialog opens, so later edits don't
     * change what is transferred (money) or shown on the success screen (amount).
     */
    private var money = ""
    private var amount = ""//金额
    private var recipientPhone = ""
    private var recipientAccount = ""

    private lateinit var binding: ActivityBalanceTransferBinding

    /**
     * Resend button of the most recently built dialog; CountdownHandler reaches it through the
     * activity, so it cannot be private.
     */
    var codeButton: TextView? = null

    /**
     * Kept so the dialog callbacks and onTransferResult can dismiss the current dialog.
     */
    private var dialogBuilder: AlertDialog.Builder? = null
    private var dialog: AlertDialog? = null


    /**
     * Dispatches by view identity, comparing v with each bound view in turn.
     */
    override fun onClick(v: View?) {
        if (v == binding.searchBox.backButton) {
            finish()
        } else if (v == binding.textSecond) {
            //验证账号余额是否足够
            val bigDecimal =
                BigDecimal(balance)
            // compareTo ignores scale, so "10" equals "10.00"; with balance "10.00" and input
            // "12.5" the result is -1, the toast shows and no code is sent.
            if(bigDecimal.compareTo(BigDecimal(binding.etMoney.text.toString()))<0){
                ToastUtils.show("账号余额不足")
                return
            }

            // The reply arrives in onSendPhoneCodeResult, which starts the resend countdown on
            // success.
            getPresenter()?.sendPhoneCode(
                MyApplication.application,
                MmkvStore.instance.getString("userPhone").toString()
            )

            // A new dialog is built on every tap; being non-cancelable, back press and outside
            // touches don't close it, only its close and cancel buttons.
            dialogBuilder = AlertDialog.Builder(this)
            dialog = dialogBuilder!!.create()
            dialog?.setCancelable(false)

            val dialogView: View = View.inflate(this, R.layout.dialog_verify_number, null)
            // 使用自定义视图
            val closeImage = dialogView.findViewById<View>(R.id.close_image)
            closeImage.setOnClickListener { v -> onDismissDialogClick(this, v) }


            val confirmButton = dialogView.findViewById<TextView>(R.id.confirm_button)
            val tvAccount = dialogView.findViewById<TextView>(R.id.tv_account)
            val tvContent = dialogView.findViewById<TextView>(R.id.tv_content)
            codeButton = dialogView.findViewById(R.id.code_button)
            val tvPhone = dialogView.findViewById<TextView>(R.id.tv_phone)
            val cancelVerifyButton =
                dialogView.findViewById<AutoLinearLayout>(R.id.cancel_verify_button)
            val verificationInput =
                dialogView.findViewById<VerificationCodeEditText>(R.id.verification_input)

            // The dialog layout may lack code_button, and the countdown tolerates a null
            // codeButton.
            if (codeButton != null) {
                codeButton!!.setOnClickListener { v -> onResendCodeClick(this, v) }
            }

            verificationInput.setOnVerificationCodeChangedListener(object :
                OnVerificationCodeChangedListener {
                override fun onVerificationCodeChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    // Confirm is enabled only at exactly six characters; any other length dims it
                    // to 0.6.
                    if (text != null && text.length == 6) {
                        confirmButton.alpha = 1.0f
                        confirmButton.isEnabled = true
                    } else {
                        confirmButton.alpha = 0.6f
                        confirmButton.isEnabled = false
                    }
                }

                override fun onInputCompleted(text: CharSequence?) {

                }
            })



            // The dialog shows the amount and recipient exactly as they stand at this moment.
            val s = PhoneUtils.formatPhone(recipientPhone)
            tvAccount.setText(binding.etMoney.text)
            amount = binding.etMoney.text.toString()
            money = binding.etMoney.text.toString()
            tvPhone.setText(recipientAccount + s)
            tvContent.setText(
                "* 为了保障账号资金安全问题，账号资金转移需要先通过手机号验证，已向您" + PhoneUtils.maskPhone(
                    MmkvStore.instance.getString("userPhone")
                ) + "的手机号发送验证码，请输入验证码进行安全验证"
            )

            // 取消按钮
            cancelVerifyButton.setOnClickListener { v -> onCancelVerifyClick(this, v) }

            // 确认按钮
            confirmButton.setOnClickListener { v -> onConfirmVerifyClick(verificationInput, this, v) }

            // The window background is set before show() so the dialog appears with the rounded
            // white drawable.
            dialog?.window?.setBackgroundDrawableResource(R.drawable.square_white_radius6)

            dialog?.setView(dialogView) // 设置自定义视图

            dialog?.show()
        } else if (v == binding.layoutFirst) {

            // The picked account comes back asynchronously as a TransferTargetEvent handled by
            // onMessageEvent.
            ARouter.getInstance().build("/ui/BalanceTransferSelectionAccountActivity").navigation()
        } else if (v == binding.textFirst) {
            // Fills the whole balance; the afterTextChanged watcher also swaps these views, so
            // setting them here keeps the result the same.
            binding.etMoney.setText(balance)
            binding.textFirst.setVisibility(View.GONE)
            binding.layoutSecond.setVisibility(View.VISIBLE)
            // Any exception from setSelection is swallowed so the fill still completes.
            try {
                binding.etMoney.setSelection(balance.length)
            } catch (e: Exception) {
            }
        } else if (v == binding.layoutSecond) {
            // Clearing fires the watchers, which disable the submit button and bring back
            // textFirst.
            binding.etMoney.getText().clear()
            // getText().clear() == setText("")
        }
    }

    /**
     * Resetting the shared counter and removing queued ticks means a later instance starts at 60
     * and no tick runs for this destroyed screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) { // 注销注册
            EventBus.getDefault().unregister(this)
        }
        countdownSeconds = 60
        countdownHandler.removeCallbacksAndMessages(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TransferTargetEvent?) {
        // The recipient fields stay in step with the last event received.
        recipientId = event?.id.toString()
        recipientPhone = event?.phone.toString()
        recipientAccount = event?.account.toString()

        var s = PhoneUtils.formatPhone(recipientPhone)

        binding.textThird.setText("${event?.account}$s")
        binding.textThird.setTextColor(Color.parseColor("#131313"))
        // Unlike afterTextChanged, this check doesn't look at balance; any non-empty amount other
        // than "0", "0.0", "0.00" or "0." enables submit.
        if (!TextUtils.isEmpty(binding.etMoney.getText()) && binding.etMoney.getText()
                .toString() != "0" && binding.etMoney.getText()
                .toString() != "0.00" && binding.etMoney.getText()
                .toString() != "0.0" && binding.etMoney.getText()
                .toString() != "0."
        ) {
            binding.textSecond.setAlpha(1.0f)
            binding.textSecond.setEnabled(true)
        } else {
            binding.textSecond.setAlpha(0.6f)
            binding.textSecond.setEnabled(false)
        }
    }

    // 注册事件
    public override fun onStart() {
        super.onStart()
        // Registration lasts until onDestroy, so events posted while another screen covers this
        // one still arrive.
        if (!EventBus.getDefault().isRegistered(this)) { // 注册事件
            EventBus.getDefault().register(this)
        }
    }

    private fun initViews() {
        binding.searchBox.backButton.setOnClickListener(this)
        binding.searchBox.titleText.setText("余额转移")
        binding.textSecond.setOnClickListener(this)

        binding.layoutFirst.setOnClickListener(this)
        binding.textFirst.setOnClickListener(this)
        binding.layoutSecond.setOnClickListener(this)

        // Added before the state watcher; its setText corrections inside onTextChanged re-enter
        // every watcher with the corrected text.
        binding.etMoney.addTextChangedListener(
            DecimalInputWatcher(
                binding.etMoney
            )
        )

        // Balance arrives in onAccountBalanceResult.
        getPresenter()?.loadAccountBalance(
            MyApplication.application
        )

        binding.etMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s.toString())) {
                    // While textThird still shows the placeholder, no recipient is chosen and the
                    // button state is left unchanged.
                    if (binding.textThird.getText() != "请先选择对方账号") {
                        if (!TextUtils.isEmpty(balance) && balance != "0" && binding.etMoney.getText()
                                .toString() != "0" && binding.etMoney.getText()
                                .toString() != "0.00" && binding.etMoney.getText()
                                .toString() != "0.0" && binding.etMoney.getText()
                                .toString() != "0."
                        ) {
                            binding.textSecond.setAlpha(1.0f)
                            binding.textSecond.setEnabled(true)
                        } else {
                            binding.textSecond.setAlpha(0.6f)
                            binding.textSecond.setEnabled(false)
                        }
                    }
                } else {
                    binding.textSecond.setAlpha(0.6f)
                    binding.textSecond.setEnabled(false)
                }

                // Empty input shows the "all" shortcut at 17sp normal weight; any input shows the
                // clear area at 25sp fake bold.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.layoutSecond.setVisibility(View.GONE)
                    binding.textFirst.setVisibility(View.VISIBLE)
                    binding.etMoney.setTextSize(17f)
                    binding.etMoney.getPaint().setFakeBoldText(false)
                } else {
                    binding.layoutSecond.setVisibility(View.VISIBLE)
                    binding.textFirst.setVisibility(View.GONE)
                    binding.etMoney.setTextSize(25f)
                    binding.etMoney.getPaint().setFakeBoldText(true)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.applyStatusBar(
            this,
            resources.getColor(R.color.transparent),
            0f, false
        )

        // The binding must exist before initViews, which uses it throughout.
        binding = ActivityBalanceTransferBinding.inflate(getLayoutInflater())

        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.getRoot())
        supportActionBar?.hide()


        initViews()
    }

    override fun onTransferResult(requestStatus: String, remarks: String, bean: JsonBean?) {
        // Statuses other than "200", "400" and "500" are ignored with no feedback.
        when (requestStatus) {
            "200" -> {
                dialog?.dismiss()

                EventBus.getDefault().post(
                    OrderRefreshEvent("支付成功后刷新页面")
                )

                // Passes the captured amount and recipient to the success screen before this one
                // finishes.
                ARouter.getInstance().build("/ui/TransferSuccessfulActivity")
                    .withString("amountMoney", amount)
                    .withString("account", recipientAccount)
                    .withString("phone", recipientPhone)
                    .navigation()

                finish()
            }

            "400", "500" -> {
                ToastUtils.show(remarks)
            }
        }
    }


    /**
     * Success here is the first step of two: only then is transfer called, with recipientId and
     * the money captured when the dialog opened.
     */
    override fun onBindPhoneResult(requestStatus: String, remarks: String, bean: JsonBean?) {
        when (requestStatus) {
            "200" -> {
                getPresenter()?.transfer(
                    MyApplication.application,
                    recipientId, money
                )
            }

            "400", "500" -> {
                ToastUtils.show(remarks)
            }
        }
    }

    override fun onAccountBalanceResult(
        requestStatus: String,
        remarks: String,
        data: AccountBalanceJson?
    ) {
        // The display uses default-locale symbols, while balance uses Locale.ROOT so the separator
        // is '.', which BigDecimal needs; under a German locale 12.5 shows "12,50" but balance
        // stays "12.50", and 0.5 becomes "0.50".
        if (requestStatus == "200") {
            binding.textFourth.text = DecimalFormat(
                "######0.00"
            ).format(
                data?.data?.balance
            )

            balance = DecimalFormat(
                "######0.00", DecimalFormatSymbols(Locale.ROOT)
            ).format(
                data?.data?.balance
            )

            //账号余额大于0
            if (BigDecimal(balance).compareTo(BigDecimal.ZERO) > 0) {
                binding.textFirst.setVisibility(View.VISIBLE)
                binding.layoutSecond.setVisibility(View.GONE)

                InputUtil.bindClearButton(binding.etMoney, binding.icon)
            }
        }
    }

    override fun onSendPhoneCodeResult(
        requestStatus: String,
        remarks: String,
        bean: JsonBean?
    ) {
        when (requestStatus) {
            "200" -> {
                // A successful send restarts the countdown, replacing any tick chain already
                // running on the same shared counter.
                countdownHandler.removeMessages(successWhat)
                countdownSeconds = 60
                countdownHandler.sendEmptyMessage(successWhat)
            }

            "400", "500" -> {
                ToastUtils.show(remarks)
            }
        }
    }

    override fun createPresenter(): AccountBalancePresenter {
        return AccountBalancePresenter(this)
    }

    /**
     * The handler holds the activity weakly, so a pending delayed tick doesn't keep a finished
     * screen reachable.
     */
    private val countdownHandler: CountdownHandler =
        CountdownHandler(WeakReference(this))

    class CountdownHandler(private val wrActivity: WeakReference<BalanceTransferActivity>) :
        Handler(Looper.getMainLooper()) {
        // Ticks run on the main looper. Starting at 60, the immediate first tick shows "(59)", and
        // each following second lowers it until it reaches 0 about 59 seconds later, resets to 60
        // and re-enables the button.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity: BalanceTransferActivity? = wrActivity.get()
            if (activity != null) {
                if (msg.what == successWhat) {
                    countdownSeconds--

                    if (countdownSeconds <= 0) {
                        // 倒计时结束
                        countdownSeconds = 60
                        activity.codeButton?.setText("重新获取")
                        activity.codeButton?.setEnabled(true)
                        activity.codeButton?.alpha = 1.0f
                        activity.countdownHandler.removeCallbacksAndMessages(null)
                    } else {
                        // 更新按钮文本
                        activity.codeButton?.setText("重新获取(" + countdownSeconds + ")")
                        activity.codeButton?.setEnabled(false)
                        activity.codeButton?.alpha = 0.5f
                        // 延迟1秒后再次发送消息
                        activity.countdownHandler.sendEmptyMessageDelayed(successWhat, 1000)
                    }
                }
            }
        }
    }


    /**
     * Members here are static, so countdownSeconds is one counter shared by every instance of this
     * screen.
     */
    companion object CountdownHelper {

        val countdownWhat: Int = 8

        /**
         * Current countdown value; the reset sites set it back to 60 before a new run.
         */
        var countdownSeconds: Int = 60

        /**
         * Message code used for countdown ticks.
         */
        var successWhat: Int = 100


        /**
         * 取消验证按钮点击
         */
        private fun onCancelVerifyClick(activity: BalanceTransferActivity, v: View) {
            // 处理取消逻辑
            activity.dialog?.dismiss()

            // Cancel also stops the countdown and resets the counter, so the next dialog starts
            // fresh.
            countdownSeconds = 60
            activity.countdownHandler.removeCallbacksAndMessages(null)
        }

        /**
         * 确定按钮点击
         */
        private fun onConfirmVerifyClick(
            verificationInput: VerificationCodeEditText,
            activity: BalanceTransferActivity,
            v: View
        ) {
            val code = verificationInput.text.toString()
            // Codes of five or fewer characters are rejected here before any request is made.
            if (code.length <= 5) {
                // 验证码输入不正确，显示错误信息
                ToastUtils.show("请输入正确的验证码")
                return
            }

            // 执行验证逻辑
            activity.getPresenter()?.bindPhone(
                MyApplication.application,
                MmkvStore.instance.getString("userPhone").toString(), code
            )
        }


        /**
         * 关闭按钮点击
         */
        private fun onDismissDialogClick(activity: BalanceTransferActivity, v: View) {
            // Unlike cancel, closing leaves the countdown running on the shared counter.
            activity.dialog?.dismiss()
        }

        /**
         * 重新发送验证码点击
         */
        private fun onResendCodeClick(activity: BalanceTransferActivity, v: View) {
            // The countdown restarts only when onSendPhoneCodeResult gets "200"; since the button
            // is disabled while ticking, a resend is possible only after a run ends.
            activity.getPresenter()?.sendPhoneCode(
                MyApplication.application,
                MmkvStore.instance.getString("userPhone").toString()
            )
        }
    }


    /**
     * Corrects the amount text in onTextChanged via setText, which re-enters this watcher; each
     * correction yields text that passes its own check, so the recursion ends.
     */
    class DecimalInputWatcher(private val editText: EditText) : TextWatcher {
        private var decimalDigits = 2

        override fun beforeTextChanged(
            s: CharSequence, start: Int, count: Int,
            after: Int,
        ) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            var input: CharSequence = s
            // 检查小数位数
            if (input.toString().contains(".")) {
                val dotIndex = input.toString().indexOf(".")
                // For "12.345", dotIndex is 2 and 6 - 1 - 2 = 3 > 2, so the text is cut to
                // subSequence(0, 5) = "12.34".
                if ((input.length - 1 - dotIndex) > decimalDigits) {
                    // 小数位数超过限制，截断
                    input = input.toString().subSequence(0, dotIndex + decimalDigits + 1)
                    editText.setText(input)
                    editText.setSelection(input.length) // 设置光标到末尾
                }
            }

            // 处理首位是小数点的情况（自动补0）
            if (input.toString().trim { it <= ' ' } == ".") {
                input = "0$input"
                editText.setText(input)
                editText.setSelection(2) // 光标放在小数点之后
            }

            // 处理连续输入0的情况（如00）
            if (input.toString().startsWith("0")) {
                if (input.toString().trim { it <= ' ' }.length > 1) {
                    // 检查第二个字符是否是小数点
                    val second = input.toString().substring(1, 2)
                    if (second != ".") {
                        // 只保留首位的0
                        input = input.subSequence(0, 1)
                        editText.setText(input)
                        editText.setSelection(1)
                    }
                }
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CloseActivityEvent?) {
        // Lets another screen close this one by posting CloseActivityEvent.
        finish()
    }

}
