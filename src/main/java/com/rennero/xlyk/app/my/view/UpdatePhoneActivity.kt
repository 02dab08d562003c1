/*
 * Runs the change-phone-number screen in two server steps. Tapping labelOne checks the number and
 * posts it to get an SMS code; when the reply code is 200, CountdownHandler locks that button for
 * about a minute. Tapping labelTwo checks the number and code and sends them to verifyCaptcha; a
 * code of 200 there chains into updatePhone, and a successful update ends the session and opens
 * login. One loadingDialog stays up across both requests, and the countdown counter lives in the
 * companion. The activity is registered with EventBus in onStart and unregistered in onDestroy.
 */
package com.rennero.xlyk.app.my.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import app.binding.EditPairBinding
import event.LogoutEvent
import text.StringUtils
import toast.ToastUtils
import app.util.GsonUtil
import app.util.Logger
import app.util.MmkvStore
import app.util.NetworkUtils
import app.util.PhoneValidator
import app.util.PushAliasUtil
import app.util.SpUtil
import app.util.StatusBarUtil
import base.bean.JsonBean
import base.mvp.BaseMessageAppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.dialogx.dialogs.WaitDialog
import com.umeng.message.PushAgent
import com.rennero.xlyk.R
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

@Route(path = "/ui/UpdatePhoneActivity")
class UpdatePhoneActivity : BaseMessageAppCompatActivity(), View.OnClickListener {

    /**
     * verifyCaptcha assigns this dialog and updatePhone dismisses it, so one spinner covers the
     * verify and update requests together.
     */
    private var loadingDialog: WaitDialog? = null
    private var updatePhoneCall: Disposable? = null
    /**
     * Kept so that a back press on the waiting dialog can cancel the send-code request.
     */
    private var sendCaptchaCall: Disposable? = null
    private lateinit var binding: EditPairBinding

    companion object {
        /**
         * Lives in the companion, so the remaining seconds are shared by every instance of this
         * screen and survive the activity being recreated. It is reset to 60 when a countdown
         * reaches zero or the screen is destroyed.
         */
        private var countdownSeconds = 60
        /**
         * CountdownHandler acts only on messages with this what value; it ignores all others.
         */
        private var countdownMessageWhat = 100
    }

    /**
     * The handler reaches the activity only through a weak reference, so queued countdown messages
     * do not hold the screen strongly.
     */
    private val countdownHandler = CountdownHandler(WeakReference(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 沉浸
        StatusBarUtil.applyStatusBar(this, resources.getColor(R.color.white), 0f, false)
        // binding is lateinit, so it has to be assigned before initViews attaches listeners or any
        // countdown tick touches its views.
        binding = EditPairBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this)
        // 设置布局
        setContentView(binding.root)

        supportActionBar?.hide()
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending ticks are dropped and the shared counter is reset, so the next instance of this
        // screen counts again from 60.
        countdownHandler.removeCallbacksAndMessages(null)
        countdownSeconds = 60
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // The check stops a second register call when onStart runs again after onStop, because
        // registration is only undone in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Called only from updatePhone after a successful change. It sends the user id with a null
     * token, and UploadTokenCallback only logs the result.
     */
    private fun clearDeviceToken() {
        val params: HashMap<String, String?> = HashMap()
        params["userId"] = MmkvStore.getString("USERID")
        params["deviceToken"] = null
        val json = JSONObject(params as MutableMap<String, Any?>).toString()
        EasyHttp.put("set/android/device/token")
            .headers(
                "Authorization",
                SpUtil.getString(
                    this, "Authorization", ""
                )
            )
            .cacheKey("")
            .upJson(json)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(UploadTokenCallback())
    }
    /**
     * First step of the submit flow. It checks the code against the number before anything is
     * changed.
     */
    private fun verifyCaptcha() {
        loadingDialog = WaitDialog.show(
            ""
        ).setOnBackPressedListener { dialog: WaitDialog? ->
            true
        }
        val params: HashMap<String, String> = HashMap()
        params.clear()
        params["phoneNumber"] = binding.firstInput.text.toString()
        params["captchaCode"] = binding.secondInput.text.toString()
        val json = JSONObject(params as HashMap<String?, String?>).toString()
        EasyHttp.post("app/common/validate/captcha")
            .headers(
                "Authorization",
                SpUtil.getString(
                    this, "Authorization", ""
                )
            )
            .upJson(json)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String?) {
                    Logger.d("UpdatePhoneActivity", "校验手机验证码--$t")
                    try {
                        val bean =
                            GsonUtil.fromJson(t, JsonBean::class.java)
                        // On 200 the dialog is left open and updatePhone takes over. A null bean
                        // or any other code dismisses the dialog and shows the server's msg.
                        if (bean?.code == 200) {
                            updatePhone()
                        } else {
                            loadingDialog?.doDismiss()
                            ToastUtils.show(bean?.msg)
                        }
                    } catch (e: Exception) {
                        loadingDialog?.doDismiss()
                        Logger.d("UpdatePhoneActivity", "获取验证码JSon解析失败")
                        ToastUtils.show("服务器繁忙，请稍后重试")
                    }
                }

                override fun onError(e: ApiException) {
                    loadingDialog?.doDismiss()
                    // Connectivity is checked when the error arrives, not read from the exception,
                    // to choose between the offline message and the busy message.
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        ToastUtils.show("断网了，请检查网络设置")
                    } else {
                        ToastUtils.show("服务器繁忙，请稍后重试")
                    }
                }
            })
    }
    private fun sendCaptcha() {
        loadingDialog = WaitDialog.show(
            ""
        ).setOnBackPressedListener { dialog: WaitDialog? ->
            // 在这里取消您的网络请求
            EasyHttp.cancelSubscription(sendCaptchaCall)
            true
        }
        val params: HashMap<String, String> = HashMap()
        params.clear()
        params["phoneNumber"] = binding.firstInput.text.toString()
        val json = JSONObject(params as HashMap<String?, String?>).toString()
        sendCaptchaCall = EasyHttp.post("app/common/send/captcha")
            .headers(
                "Authorization",
                SpUtil.getString(
                    this, "Authorization", ""
                )
            )
            .upJson(json)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String?) {
                    // The dialog is dismissed before parsing, so every success path, including a
                    // parse failure, leaves it closed.
                    loadingDialog?.doDismiss()
                    Logger.d("UpdatePhoneActivity", "修改手机号--$t")
                    try {
                        val bean =
                            GsonUtil.fromJson(t, JsonBean::class.java)
                        if (bean?.code == 200) {
                            ToastUtils.show("验证码发送成功")
                            // The first tick runs at once. It turns 60 into 59 and disables
                            // labelOne, which blocks a repeat send while the countdown runs.
                            countdownHandler.sendEmptyMessage(
                                countdownMessageWhat
                            )
                        } else {
                            ToastUtils.show("验证码发送失败")
                        }
                    } catch (e: Exception) {
                        // A parse failure here is only logged. No toast is shown and no countdown
                        // starts.
                        Logger.d("UpdatePhoneActivity", "数据异常")
                    }
                }

                override fun onError(e: ApiException) {
                    loadingDialog?.doDismiss()
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        ToastUtils.show("断网了，请检查网络设置")
                    } else {
                        ToastUtils.show("服务器繁忙，请稍后重试")
                    }
                }
            })
    }

    /**
     * labelOne requests a code and labelTwo submits the change. Both go through onClick.
     */
    private fun initViews(){
        binding.header.backButton.setOnClickListener(this)
        binding.header.title.text = "修改手机号"
        binding.labelTwo.setOnClickListener(this)
        binding.labelOne.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        when{
            v == binding.header.backButton -> {
                finish()
            }
            v == binding.labelTwo -> {
                // Checks run in order: an empty number, then the format, then an empty code. The
                // first one that fails shows its toast and stops the request.
                if (StringUtils.isEmpty(binding.firstInput.text)) {
                    ToastUtils.show("请输入手机号码")
                } else if (!PhoneValidator.isValidMobile(binding.firstInput.text.toString())){
                    ToastUtils.show("手机号格式错误")
                } else if (StringUtils.isEmpty(binding.secondInput.text)) {
                    ToastUtils.show("请输入验证码")
                } else {
                    verifyCaptcha()
                }
            }
            v == binding.labelOne -> {
                if (StringUtils.isEmpty(binding.firstInput.text)) {
                    ToastUtils.show("请输入手机号码")
                } else if (!PhoneValidator.isValidMobile(binding.firstInput.text.toString())){
                    ToastUtils.show("手机号格式错误")
                } else {
                    sendCaptcha()
                }
            }
        }
    }

    /**
     * Reached only after verifyCaptcha gets code 200. It sends the same number, with the code
     * under the key "code", not "captchaCode".
     */
    private fun updatePhone() {
        val params: HashMap<String, String> = HashMap()
        params.clear()
        params["phoneNumber"] = binding.firstInput.text.toString()
        params["code"] = binding.secondInput.text.toString()
        val json = JSONObject(params as HashMap<String?, String?>).toString()
        updatePhoneCall = EasyHttp.put("system/user/update/phone")
            .headers(
                "Authorization",
                SpUtil.getString(
                    this, "Authorization", ""
                )
            )
            .upJson(json)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String?) {
                    loadingDialog?.doDismiss()
                    Logger.d("UpdatePhoneActivity", "修改手机号--$t")
                    try {
                        val bean =
                            GsonUtil.fromJson(t, JsonBean::class.java)
                        // The success path ends the local session: it clears the push token and
                        // alias, wipes the stored user values, opens login and closes this screen.
                        if (bean?.code == 200) {
                            loadingDialog?.doDismiss()
                            ToastUtils.show("请用新的手机号进行登录")
                            // This must come before removeKey below, because the request reads the
                            // Authorization header while it is being built.
                            clearDeviceToken()
                            val app = MyApplication.application
                            // The alias is read before USERID is blanked at 280. Moving these
                            // lines would remove an alias built from an empty id.
                            PushAgent.getInstance(app).deleteAlias(PushAliasUtil.getAlias("USERID"),"userId") { _: Boolean, s: String? ->
                                Logger.d("友盟SDK", "移除别名--$s")
                            }
                            // These keys are overwritten with empty strings, not removed, so later
                            // reads get an empty value rather than a missing one.
                            MmkvStore.putString("companyIds", "")
                            //根据key清除
                            SpUtil.removeKey(app, "Authorization")
                            MmkvStore.putString("USERID", "")
                            MmkvStore.putString("userName", "")
                            MmkvStore.putString("userPhone", "")
                            MmkvStore.putString("userAvatar", "")
                            ARouter.getInstance()
                                .build("/ui/login")
                                .navigation()
                            finish()
                            // Posted after finish(). This activity stays registered until
                            // onDestroy, but its own subscriber does nothing with the event.
                            EventBus.getDefault().post(LogoutEvent("结束Activity"))
                        } else {
                            ToastUtils.show(bean?.msg)
                        }
                    } catch (e: Exception) {
                        Logger.d("UpdatePhoneActivity", "数据异常")
                        ToastUtils.show("服务器繁忙，请稍后重试")
                    }
                }

                override fun onError(e: ApiException) {
                    loadingDialog?.doDismiss()
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        ToastUtils.show("断网了，请检查网络设置")
                    } else {
                        ToastUtils.show("服务器繁忙，请稍后重试")
                    }
                }
            })
    }

    /**
     * The body is empty, so a LogoutEvent, including the one this screen posts, causes no action
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: LogoutEvent?) { }

    /**
     * Bound to the main looper, so handleMessage can change labelOne's text, enabled state and
     * alpha directly.
     */
    private class CountdownHandler(wrActivity: WeakReference<UpdatePhoneActivity>) :
        Handler(Looper.getMainLooper()) {
        private val activityRef: WeakReference<UpdatePhoneActivity> = wrActivity
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = activityRef.get()
            if (activity != null) {
                // If the activity has been collected, nothing is rescheduled, so the chain stops.
                if (msg.what == countdownMessageWhat) {
                    // Worked example: the first tick shows 59S. Each later tick comes 1000 ms
                    // after the one before. At about 58 s the label reads 1S, and at about 59 s
                    // the counter hits 0, resets to 60 and re-enables the button.
                    countdownSeconds--
                    // 更新UI显示剩余时间
                    if (countdownSeconds <= 0) {
                        // 倒计时结束
                        countdownSeconds = 60
                        // 恢复验证码按钮状态
                        activity.binding.labelOne.text = activity.getString(R.string.sms_code)
                        activity.binding.labelOne.setEnabled(true)
                        activity.binding.labelOne.setAlpha(1.0f)
                        // Drops any other queued tick so that a stray duplicate cannot restart the
                        // countdown after it has been reset.
                        activity.countdownHandler.removeCallbacksAndMessages(null)
                    } else {
                        // 更新UI显示剩余时间
                        activity.binding.labelOne.text =
                            countdownSeconds.toString() + "S"
                        // 禁用验证码按钮并设置半透明
                        activity.binding.labelOne.setEnabled(false)
                        activity.binding.labelOne.setAlpha(0.5f)
                        // Each tick schedules the next one, so the countdown runs only as long as
                        // this chain keeps going.
                        activity.countdownHandler.sendEmptyMessageDelayed(
                            countdownMessageWhat, 1000
                        )
                    }
                }
            }
        }
    }



}
