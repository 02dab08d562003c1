/*
 * Shows the signed-in user's settings screen: it fills the name, avatar and a masked phone number
 * from MMKV, and sends each row tap either to another ARouter screen or to a dialog. Logout clears
 * the HTTP cache, the push alias and the stored user keys, then opens login and finishes every
 * registered activity. Phone binding runs through a dialog: the send-code view asks the presenter
 * for an SMS code, a "200" reply in onSmsCodeSent starts CountdownHandler ticking once a second,
 * and confirm calls loginWithPhone, whose "200" result stores the number and posts PhoneBoundEvent
 * back to this screen's subscriber. A WeChat auth code arrives as a ContentEvent and goes to the
 * presenter, and a "200" onBindWxResult then binds the returned union id. The EventBus
 * subscription is made in onStart and dropped in onDestroy.
 */
package com.rennero.xlyk.app.my.view

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.message.PushAgent
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.json.QueryBingWx
import com.rennero.xlyk.application.MyApplication
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import com.zhouyou.http.EasyHttp
import text.StringUtils
import contract.LoginView
import app.binding.ActivitySettingUserBinding
import event.ContentEvent
import event.LogoutEvent
import event.PhoneBoundEvent
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.presenter.LoginPresenter
import toast.ToastUtils
import app.util.ActivityRegistry
import app.util.Logger
import app.util.MmkvStore.mmkvGetString
import app.util.MmkvStore.mmkvPutString
import app.util.PhoneValidator
import app.util.PushAliasUtil
import app.util.SpUtil
import app.util.StatusBarUtil

/**
 * Registered with ARouter under this path, so other screens open it with
 * ARouter.getInstance().build(path).navigation().
 */
@Route(path = "/ui/SettingUserActivity")
class SettingUserActivity : BaseMVPAppCompatActivity<LoginPresenter?>(), LoginView, View.OnClickListener {

    // ViewBinding 实例
    private lateinit var binding: ActivitySettingUserBinding
    /**
     * Send-code TextView of the most recently built phone dialog; it stays null until
     * showChangePhoneDialog runs, and the ?. calls in CountdownHandler skip updates until then.
     */
    private var countdownView: TextView? = null
    private var dialogBuilder: AlertDialog.Builder? = null
    /**
     * Phone-binding dialog, replaced on every showChangePhoneDialog call and dismissed only by a
     * "200" onPhoneBound.
     */
    private var dialog: AlertDialog? = null
    private var eventContent = ""
    /**
     * Number captured when confirm is tapped, so the value saved on success is the one that was
     * sent, even if the field is edited afterwards.
     */
    private var newPhone = ""
    // 使用弱引用避免内存泄漏
    private val countdownHandler = CountdownHandler(WeakReference(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.applyStatusBar(this, resources.getColor(R.color.bg_white), 0.0f, false)
        binding = ActivitySettingUserBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.root)
        supportActionBar?.hide()
        // Fills any route-injected fields from the intent extras, so it must run before initViews
        // reads state.
        ARouter.getInstance().inject(this)
        initViews()
    }

    private fun initViews() {
        binding.toolbarInclude.backButton.setOnClickListener(this)
        binding.toolbarInclude.titleText.text = "设置"
        binding.rowE.setOnClickListener(this) //手机号
        binding.rowA.setOnClickListener(this)
        binding.labelOne.setOnClickListener(this)
        binding.rowF.setOnClickListener(this) //密码
        binding.rowB.setOnClickListener(this) //绑定微信
        binding.rowD.setOnClickListener(this) //昵称
        binding.rowC.setOnClickListener(this) //头像
        binding.labelTwo.text = mmkvGetString("userName")
        // skipMemoryCache(true) makes Glide skip its memory cache for this load, so a new avatar
        // stored under the same URL is not shown from a stale in-memory bitmap.
        Glide.with(this)
            .load(mmkvGetString("userAvatar"))
            .error(R.drawable.icon_default_)
            .skipMemoryCache(true)
            .into(binding.avatarView)
        // Only an 11-character number is masked. For example, 12345678901 becomes "123" + "****" +
        // "8901", which is characters 0–2 and 7–10. Any other length, including empty, is shown as
        // stored.
        if (!StringUtils.isEmpty(mmkvGetString("userPhone")) && mmkvGetString("userPhone")
                ?.length == 11
        ) {
            Logger.log("SettingUserActivity", mmkvGetString("userPhone"))
            binding.labelThree.text = "${mmkvGetString("userPhone")?.substring(0, 3)}****" +
                    "${mmkvGetString("userPhone")?.substring(7, 11)}"
        } else {
            binding.labelThree.text = mmkvGetString("userPhone")
        }

    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if the same subscriber is registered twice, so the check keeps a
        // repeated onStart safe. Because unregistering waits for onDestroy, events still arrive
        // while the screen is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // 清除所有消息，避免内存泄漏
        countdownHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Re-reads name and avatar on every return to the foreground, so values written to MMKV
        // while another screen was in front appear here.
        binding.labelTwo.text = mmkvGetString("userName")
        Glide.with(this)
            .load(mmkvGetString("userAvatar"))
            .error(R.drawable.icon_default_)
            .skipMemoryCache(true)
            .into(binding.avatarView)
    }

    override fun onClick(v: View?) {
        if (v == binding.toolbarInclude.backButton) {
            finish()
        } else if (v == binding.rowE) {//手机号
            // With no stored phone, the user binds one in the dialog. Otherwise the change is
            // handled on the UpdatePhoneActivity route.
            if (PhoneValidator.isUserPhoneEmpty()) {
                showChangePhoneDialog()
            } else {
                ARouter.getInstance().build("/ui/UpdatePhoneActivity").navigation()
            }
        } else if (v == binding.rowA) {
            val builder = AlertDialog.Builder(this).create()
            val view = View.inflate(this, R.layout.logout_dialog, null)
            val cancel = view.findViewById<View>(R.id.cancel_view)
            cancel.setOnClickListener { v1: View? -> builder.dismiss() }
            val ok = view.findViewById<View>(R.id.ok_view)
            ok.setOnClickListener { v1: View? ->
                builder.dismiss()
                // Confirming the first dialog dismisses it and opens a second dialog built from
                // delete_account_dialog, with only its cancel view wired here.
                val builder1 = AlertDialog.Builder(this).create()
                val view1 = View.inflate(this, R.layout.delete_account_dialog, null)
                val cancel1 = view1.findViewById<View>(R.id.cancel_view)
                cancel1.setOnClickListener { v2: View? -> builder1.dismiss() }
                builder1.window?.setBackgroundDrawableResource(R.color.transparent)
                builder1.setView(view1)
                builder1.show()
            }
            builder.window?.setBackgroundDrawableResource(R.color.transparent)
            builder.setView(view)
            try {
                builder.show()
            } catch (e: Exception) {
            }
        } else if (v == binding.labelOne) { //退出登录
            val builder = AlertDialog.Builder(this).create()
            val view = View.inflate(this, R.layout.exit_dialog, null)
            val cancel = view.findViewById<View>(R.id.cancel_view)
            cancel.setOnClickListener { v1: View? -> builder.dismiss() }
            val ok = view.findViewById<View>(R.id.ok_view)
            ok.setOnClickListener { v1: View? ->
                EasyHttp.clearCache()
                // Presenter config fetch, made with the application context before the stored
                // credentials below are cleared.
                getPresenter()?.fetchLoginConfig(MyApplication.application)
                // Alias removal runs asynchronously, and its callback only logs the returned
                // message.
                PushAgent.getInstance(this).deleteAlias(
                    PushAliasUtil.getAlias(
                        "USERID"
                    ), "userId"
                ) { b: Boolean, s: String ->
                    Logger.log(
                        "友盟SDK", "移除别名--$s"
                    )
                }
                // User keys are overwritten with empty strings rather than removed, while
                // Authorization is deleted through SpUtil. Anything reading them afterwards sees
                // "" instead of a missing key.
                mmkvPutString("companyIds", "")
                SpUtil.removeKey(this@SettingUserActivity, "Authorization")
                mmkvPutString("USERID", "")
                mmkvPutString("userName", "");
                mmkvPutString("userPhone", "");
                mmkvPutString("userAvatar", "");
                // Opens login first, then finishes the registered activities and posts
                // LogoutEvent, so the login screen is already launched when the stack is torn
                // down.
                ARouter.getInstance().build("/ui/login").navigation();
                ActivityRegistry.finishAll(this@SettingUserActivity);
                EventBus.getDefault().post(LogoutEvent("结束所有Activity"))
                finish();
                builder.dismiss()
            }
            builder.window?.setBackgroundDrawableResource(R.color.transparent)
            builder.setView(view)
            try {
                builder.show()
            } catch (e: Exception) {
            }
        } else if (v == binding.rowF) {//修改密码
            ARouter.getInstance().build("/ui/resetPasswordActivity").navigation()

        } else if (v == binding.rowB) {//绑定微信
            MaterialDialog
                .Builder(this)
                .cancelable(false)
                .title("提示")
                .content("是否绑定微信？")
                .positiveText("确定")
                .negativeText("取消")
                .positiveColor(Color.parseColor("#FF6528"))
                .negativeColor(Color.parseColor("#FF6528"))
                .onPositive { dialog: MaterialDialog, which: DialogAction ->
                    val api: IWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
                    api.registerApp("YOUR_WECHAT_APP_ID")
                    val req: SendAuth.Req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    req.state = "wechat_sdk_demo_test"
                    api.sendReq(req)
                }
                .show()
        } else if (v == binding.rowD) {//修改昵称
            ARouter.getInstance().build("/ui/UpdateNameActivity")
                .withString("userName", mmkvGetString("userName"))
                .navigation()
        } else if (v == binding.rowC) {//个人头像
            ARouter.getInstance().build("/ui/PersonalPortraitActivity").navigation()
        }
    }

    override fun onBindWxResult(requestStatus: String, remarks: String?, wx: QueryBingWx?) {
        // Only "200" with a non-null payload goes on to bindUnionId. "400" and "500" toast the
        // remarks, and any other status is ignored.
        when (requestStatus) {
            "200" -> {
                if (wx != null) {
                    getPresenter()?.bindUnionId(this, wx.appOpenId, wx.unionId)
                }
            }
            "400" -> {
                ToastUtils.show(remarks)
            }

            "500" -> {
                ToastUtils.show(remarks)
            }
        }
    }

    override fun onSmsCodeSent(requestStatus: String, remarks: String) {
        when (requestStatus) {
            "200" -> {
                ToastUtils.show(remarks)
                // Each successful send restarts the count at 60 and posts an immediate tick. The
                // first tick drops it to 59, so the label shows 59S down to 1S before resetting.
                countdownSeconds = 60
                countdownHandler.sendEmptyMessage(tickMessageWhat)
            }
            "400" -> {
                ToastUtils.show(remarks)
            }

            "500" -> {
                ToastUtils.show(remarks)
            }
        }
    }

    override fun onPhoneBound(requestStatus: String, remarks: String) {
        when (requestStatus) {
            "200" -> {
                // The saved number is posted in PhoneBoundEvent; this activity's own subscriber
                // re-renders the masked label from MMKV.
                mmkvPutString("userPhone", newPhone)
                EventBus.getDefault()
                    .post(PhoneBoundEvent(phone = newPhone))
                // The dialog closes only on success, so after a "400" or "500" toast the user can
                // correct the input and retry.
                dialog?.dismiss()
                ToastUtils.show(remarks)
            }

            "400" -> {
                ToastUtils.show(remarks)
            }

            "500" -> {
                ToastUtils.show(remarks)
            }
        }
    }


    override fun createPresenter(): LoginPresenter {
        return LoginPresenter(this)
    }

    private fun showChangePhoneDialog() {
        // Each call builds a fresh dialog and overwrites dialog and countdownView, so handler
        // ticks and onPhoneBound act on the newest dialog.
        dialogBuilder = AlertDialog.Builder(this)
        dialog = dialogBuilder?.create()
        val view = View.inflate(this, R.layout.change_phone_layout, null)
        val phone = view.findViewById<View>(R.id.phone_edit) as EditText
        val receipt = view.findViewById<View>(R.id.receipt_edit) as EditText
        val cancel = view.findViewById<View>(R.id.cancel_view)
        countdownView = view.findViewById<View>(R.id.send_code_view) as TextView
        val ok = view.findViewById<View>(R.id.ok_view)
        cancel.setOnClickListener { v1: View? -> dialog?.dismiss() }
        // Sends whatever is in the phone field, with no format check in this method. Validation is
        // left to the presenter and server.
        countdownView?.setOnClickListener { v: View? ->
            getPresenter()?.sendCaptcha(MyApplication.application, phone.text.toString())
        }
        ok.setOnClickListener { v: View? ->
            newPhone = phone.text.toString()
            // Calls the presenter's loginWithPhone with the typed phone and code, and the reply
            // arrives in onPhoneBound.
            getPresenter()?.loginWithPhone(MyApplication.application, phone.text.toString(), receipt.text.toString())
        }
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.setView(view)
        dialog?.show()
    }

    /** 接收事件   */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ContentEvent?) {
        // The WeChat code is kept in eventContent and forwarded. A null event or content becomes
        // the text "null", since toString is called on the nullable result.
        eventContent = event?.content.toString()
        getPresenter()?.loginWithWxCode(this, event?.content.toString())
    }

    /** 接收事件   */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PhoneBoundEvent?) {
        // Same 11-character masking rule as initViews, reapplied after a successful bind updates
        // userPhone.
        if (!StringUtils.isEmpty(mmkvGetString("userPhone")) && mmkvGetString("userPhone")
                ?.length == 11
        ) {
            binding.labelThree.text = "${mmkvGetString("userPhone")?.substring(0, 3)}****" +
                    "${mmkvGetString("userPhone")?.substring(7, 11)}"
        } else {
            binding.labelThree.text = mmkvGetString("userPhone")
        }
    }

    /** 接收事件   */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LogoutEvent?) {
    }

    /**
     * Every listed status only toasts the message, and unlisted statuses show nothing.
     */
    override fun onStatusMessage(requestStatus: String, logMsg: String?) {
        when (requestStatus) {
            "200" -> {
                ToastUtils.show(logMsg)
            }

            "400" -> {
                ToastUtils.show(logMsg)
            }

            "500" -> {
                ToastUtils.show(logMsg)
            }
        }
    }
    /**
     * Nested rather than inner, so it reaches the activity only through the weak reference. It is
     * tied to the main looper, so the UI updates run on the UI thread.
     */
    class CountdownHandler(private val activityRef: WeakReference<SettingUserActivity>) :
        Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // If the activity has been collected, the tick is dropped without rescheduling, which
            // ends the countdown.
            val activity = activityRef.get() ?: return
            when (msg.what) {
                tickMessageWhat -> {
                    // The count lives in the companion object, so it is shared by every instance
                    // of this activity, not held per screen.
                    countdownSeconds--
                    if (countdownSeconds <= 0) {
                        // 倒计时完成，重置UI
                        countdownSeconds = 60
                        // At zero the label, enabled state and full opacity are restored, the
                        // count goes back to 60 and any queued tick is cleared.
                        activity.countdownView?.text = activity.getString(R.string.obtain_vc)
                        activity.countdownView?.isEnabled = true
                        activity.countdownView?.alpha = 1f
                        activity.countdownHandler.removeCallbacksAndMessages(null)
                    } else {
                        // 更新倒计时文本
                        activity.countdownView?.text = "${countdownSeconds}S"
                        // The send-code view is disabled and dimmed while counting, so another
                        // code cannot be requested until the count ends.
                        activity.countdownView?.isEnabled = false
                        activity.countdownView?.alpha = 0.5f
                        // 继续发送消息
                        activity.countdownHandler.sendEmptyMessageDelayed(tickMessageWhat, 1000)
                    }
                }
            }
        }
    }

    companion object {
        private const val MIN_PASSWORD_LENGTH = 8
        /**
         * Changed by the handler on every tick; it is reset to 60 when the count reaches 0 and
         * when a new code is sent.
         */
        private var countdownSeconds = 60 // 倒计时秒数
        /**
         * The what code that handleMessage matches; onSmsCodeSent and the handler itself post
         * messages with it.
         */
        private var tickMessageWhat = 100 // Handler消息标识
    }

}
