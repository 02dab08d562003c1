/*
 * Runs the login screen, where the user signs in by SMS code, by password or through WeChat
 * authorization. Network work goes to LoginPresenter, which reports back through the LoginView
 * callbacks below. One onClick handles every tap by matching the view against binding fields, and
 * the flags agreed, smsMode and passwordHidden decide what each tap does. initViews wires the
 * listeners, skips ahead to the main screen when a stored Authorization exists, and opens a city
 * picker that writes SELECT_CITY, which later picks the terms page. The SMS countdown runs through
 * LoginHandler, and WeChat results arrive as EventBus PayloadEvents between onStart and onDestroy.
 */
package com.rennero.xlyk.login.view

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Vibrator
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentManager
import app.binding.ActivityLoginBinding
import city.CityState
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.location.LocationClient
import com.baidu.mapapi.SDKInitializer
import com.baidu.mapapi.common.BaiduMapSDKException
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.rennero.xlyk.R
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.rennero.xlyk.application.MyApplication
import contract.LoginView
import ui.dialog.CitySelectDialog
import ui.dialog.QuickLoginDialog
import event.PayloadEvent
import mvp.LoginPresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toast.ToastUtils
import app.util.ClickUtil
import util.InputLimitUtil
import app.util.InputUtil
import app.util.SpUtil
import app.util.StatusBarUtil
import java.lang.ref.WeakReference

/**
 * Other screens open this activity through ARouter by this path, not by class.
 */
@Route(path = "/ui/login")
class LoginActivity : BaseMVPAppCompatActivity<LoginPresenter>(), LoginView, View.OnClickListener {

    companion object {
        /**
         * Lives in the companion, so one countdown value is shared by every LoginActivity instance
         * and outlives the activity. It counts down from 60 and is reset to 60 only when a tick
         * brings it to 0.
         */
        var countdownSeconds = 60
        /**
         * The only message code LoginHandler acts on; messages with any other code are ignored.
         */
        val MSG_COUNTDOWN: Int = 100

        /**
         * Shown once per expired session, after initViews finds and clears the TOKEN401 flag.
         */
        private fun showSessionExpired() {
            ToastUtils.show("登录已过期，请重新登录！")
        }

    }

    private lateinit var binding: ActivityLoginBinding
    /**
     * Set only by the checkbox row (rowOne). Both the login button and WeChat login refuse to
     * proceed while it is false.
     */
    var agreed = false
    /**
     * Decides whether nameInput holds an SMS code or a password, and so whether labelThree calls
     * loginByCode or loginByPassword.
     */
    var smsMode = true //默认是短信登录模式
    var passwordHidden = true

    /**
     * The handler holds the activity only weakly, so delayed countdown messages still in the queue
     * do not keep a finished activity reachable. handleMessage skips work once the reference is
     * cleared.
     */
    private val handler: LoginHandler = LoginHandler(WeakReference(this))


    /**
     * "200" opens the main screen and finishes this one, so Back does not return to login. "400"
     * and "500" show the server message. Any other status is ignored with no feedback.
     */
    override fun onLoginResult(requestStatus: String, msg: String?) {
        when(requestStatus){
            "200"->{
                ARouter.getInstance().build("/ui/main").navigation()
                finish()
            }
            "400"->{
                ToastUtils.show(msg)
            }
            "500"->{
                ToastUtils.show(msg)
            }
        }
    }

    /**
     * Same status handling as onLoginResult: navigate and finish on "200", toast on "400" or
     * "500", nothing otherwise.
     */
    override fun onBindResult(requestStatus: String, msg: String?) {
        when(requestStatus){
            "200"->{
                ARouter.getInstance().build("/ui/main").navigation()
                finish()
            }
            "400"->{
                ToastUtils.show(msg)
            }
            "500"->{
                ToastUtils.show(msg)
            }
        }
    }

    /**
     * Same status handling as the other result callbacks.
     */
    override fun onLoginStatus(requestStatus: String, msg: String?) {
        when(requestStatus){
            "200"->{
                ARouter.getInstance().build("/ui/main").navigation()
                finish()
            }
            "400"->{
                ToastUtils.show(msg)
            }
            "500"->{
                ToastUtils.show(msg)
            }
        }
    }

    /**
     * Only a "200" starts the countdown. On failure the get-code button stays enabled so the user
     * can retry.
     */
    override fun onSmsCodeResult(requestStatus: String, msg: String?) {
        when(requestStatus){
            "200"->{
                // Sent with no delay. The handler decrements before drawing, so the button shows
                // "59S" at once and then one second less per tick.
                handler.sendEmptyMessage(MSG_COUNTDOWN)
                ToastUtils.show(msg)

            }
            "400"->{
                ToastUtils.show(msg)
            }
            "500"->{
                ToastUtils.show(msg)
            }
        }
    }

    /**
     * Each branch compares v with a binding view. A null v matches none and does nothing.
     */
    override fun onClick(v: View?) {
        when (v) {
            // 快捷登录
            binding.labelSix -> {
                //连按处理
                if(!ClickUtil.isFastClick()){
                    val dialog = QuickLoginDialog()
                    // 获取FragmentManager
                    val fragmentManager: FragmentManager = supportFragmentManager
                    val ft = fragmentManager.beginTransaction()
                    // 弹出对话框
                    ft.add(dialog, "")
                    // commit() only schedules the transaction on the main thread, so the listener
                    // below is attached before the dialog can report anything.
                    ft.commit()
                    dialog.setListener(object : QuickLoginDialog.QuickLoginListener {
                        override fun onCarBound() {
                            //设置当前为广州市
                            SpUtil.putString2(this@LoginActivity, "SELECT_CITY","1")
                            dialog.dismiss()
                            ARouter.getInstance().build("/ui/main").navigation()
                            finish()
                        }

                        override fun onClose() {
                            dialog.dismiss()
                        }
                    })
                }

            }

            // 登录
            binding.labelThree -> {
                // The consent flag gates login in both modes. Without it the user gets a
                // vibration, a shake and a toast instead.
                if (agreed) {
                    if (smsMode) {
                        val presenter = getPresenter()
                        if (presenter != null) {
                            // Both fields are passed as raw text with no checks here. Any
                            // validation of empty or malformed input is left to the presenter.
                            presenter.loginByCode(this,binding.phoneInput.text.toString(), binding.nameInput.text.toString())
                        }
                    } else {
                        val presenter = getPresenter()
                        if (presenter != null) {
                            presenter.loginByPassword(this,binding.phoneInput.text.toString(), binding.nameInput.text.toString())
                        }
                    }
                } else {
                    // 震动
                    vibrateAndShake()
                    ToastUtils.show("请先同意《隐私政策》与《用户服务协议》")
                }
            }
            // 获取验证码
            binding.labelTwo -> {
                // Sending a code is not gated by agreed. While the countdown runs, labelTwo is
                // disabled, so taps never reach this branch.
                val presenter = getPresenter()
                if (presenter != null) {
                    presenter.sendCode(this,binding.phoneInput.text.toString())
                }
            }

            //切换登录方式
            binding.labelFour ->{
                // Entering password mode hides the get-code button and shows the forgot-password
                // link and the eye toggle. It clears nameInput so a typed code is not sent as a
                // password, and masks the field.
                if (smsMode) {
                    smsMode = false
                    binding.labelFour.setText(getString(R.string.string_password_login))
                    binding.labelTwo.setVisibility(View.GONE)
                    binding.labelOne.setVisibility(View.VISIBLE)
                    binding.rowThree.setVisibility(View.VISIBLE)
                    binding.nameInput.setHint("请输入密码")
                    binding.nameInput.getText().clear()
                    binding.iconThree.setImageResource(R.drawable.ic_close_your_eyes)
                    binding.nameInput.setTransformationMethod(PasswordTransformationMethod.getInstance())
                } else {
                    // Back in SMS mode the field is shown in plain text, since a code does not
                    // need masking.
                    smsMode = true
                    binding.labelFour.setText("密码登录")
                    binding.labelTwo.setVisibility(View.VISIBLE)
                    binding.labelOne.setVisibility(View.GONE)
                    binding.rowThree.setVisibility(View.GONE)
                    binding.nameInput.setHint("请输入验证码")
                    binding.nameInput.getText().clear()
                    binding.nameInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                }
            }

            //清空手机号码
            binding.rowTwo ->{
                binding.phoneInput.getText().clear();
            }

            //忘记密码
            binding.labelOne ->{
                ARouter.getInstance().build("/ui/forgoPasswordActivity").navigation()
            }

            //是否显示密码
            binding.rowThree ->{
                // Flips masking on the password field, and the icon always tracks the current
                // state.
                if(passwordHidden){
                    binding.iconThree.setImageResource(R.drawable.ic_show_password)
                    binding.nameInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.nameInput.setSelection(binding.nameInput.length()); // 将光标移到文本末尾
                    passwordHidden = false
                }else{
                    binding.iconThree.setImageResource(R.drawable.ic_close_your_eyes)
                    binding.nameInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.nameInput.setSelection(binding.nameInput.length()); // 将光标移到文本末尾
                    passwordHidden= true
                }
            }

            //微信登录
            binding.labelEight ->{
                if(agreed){
                    // The auth request only leaves the app here. onMessageEvent forwards the
                    // payload of any PayloadEvent it receives to loginByWechat.
                    val api = WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID",false)
                    // 将应用的appId注册到微信
                    api.registerApp("YOUR_WECHAT_APP_ID")
                    val req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    req.state = "wechat_sdk_demo_test"
                    api.sendReq(req)
                }else{
                    // 震动
                    vibrateAndShake()
                    ToastUtils.show("请先同意《隐私政策》与《用户服务协议》")
                }
            }
            //是否同意条款
            binding.rowOne ->{
                 // Toggles consent, and the checkbox icon always mirrors the flag.
                 if(agreed){
                     agreed = false
                     binding.iconOne.setImageResource(R.drawable.icon_cb_normal)
                 }else{
                     agreed = true
                     binding.iconOne.setImageResource(R.drawable.icon_cb_selected)
                 }
            }

            //隐私政策
            binding.labelFive ->{
                // SELECT_CITY defaults to "1" when never set, so the first terms page is used
                // until a city other than 广州市 is picked. For example, 中山市 stores "0" and selects
                // the second page.
                if(SpUtil.getString2(this,"SELECT_CITY","1") =="1"){
                    ARouter.getInstance().build("/ui/webActivity")
                        .withString("webUrl","https://terms-a.example/agreeOn")
                        .withString("title","隐私政策")
                        .navigation()
                }else{
                    ARouter.getInstance().build("/ui/webActivity")
                        .withString("webUrl","https://terms-b.example/agreeOn")
                        .withString("title","隐私政策")
                        .navigation()
                }

            }

            //用户协议
            binding.labelSeven ->{
                // Uses the same two pages and the same city rule as the privacy link; only the
                // title differs.
                if(SpUtil.getString2(this,"SELECT_CITY","1") =="1"){
                    ARouter.getInstance().build("/ui/webActivity")
                        .withString("webUrl","https://terms-a.example/agreeOn")
                        .withString("title","用户协议")
                        .navigation()
                }else{
                    ARouter.getInstance().build("/ui/webActivity")
                        .withString("webUrl","https://terms-b.example/agreeOn")
                        .withString("title","用户协议")
                        .navigation()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        // The bound root replaces the layout set just above, and every view access in this class
        // goes through binding.
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val actionBar = supportActionBar
        actionBar?.hide()
        StatusBarUtil.setStatusBarDarkMode(this)
        // initViews may call finish(), so nothing that assumes the screen stays open should follow
        // it.
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard makes this harmless when onStart never ran, for example when initViews
        // finishes the activity during onCreate.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs every time the screen becomes visible, and EventBus rejects registering the
        // same subscriber twice, hence the check.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }


    private fun initViews() {
        binding.labelThree.setOnClickListener(this)
        binding.labelTwo.setOnClickListener(this)
        binding.labelFour.setOnClickListener(this)
        binding.rowTwo.setOnClickListener(this)
        binding.labelOne.setOnClickListener(this)
        binding.rowThree.setOnClickListener(this)
        binding.labelEight.setOnClickListener(this)
        binding.labelFive.setOnClickListener(this)
        binding.labelSeven.setOnClickListener(this)
        binding.rowOne.setOnClickListener(this)
        binding.labelSix.setOnClickListener(this)

        // Hidden right after its listener is set. A GONE view takes no taps, so the quick-login
        // branch in onClick cannot fire while this holds.
        binding.labelSix.visibility = View.GONE

        // Privacy consent is passed to the map and location SDKs before initialize is called. Any
        // BaiduMapSDKException from initialize is dropped and setup continues.
        SDKInitializer.setAgreePrivacy(MyApplication.application, true)
        LocationClient.setAgreePrivacy(true)
        try {
            SDKInitializer.initialize(MyApplication.application)

        } catch (e: BaiduMapSDKException) { }
        InputLimitUtil.limit(binding.nameInput)

        InputUtil.bindClearButton(binding.phoneInput, binding.iconTwo)

        // A non-empty stored Authorization counts as already logged in. finish() does not return,
        // so the expiry check and city picker below still run.
        if(!TextUtils.isEmpty(SpUtil.getString2(this,"Authorization",""))){
            ARouter.getInstance().build("/ui/main").navigation()
            finish()
        }

        // The flag is reset to 0 before the toast is posted, so a 401 is reported only once. The
        // 100 ms delay goes through the same handler.
        if(SpUtil.getInt2(this,"TOKEN401",0) == 401){
            SpUtil.putInt2(this,"TOKEN401",0)
            handler.postDelayed({ showSessionExpired() }, 100)
        }

        // The city picker opens on every creation of this screen.
        val dialog = CitySelectDialog()
        // 获取FragmentManager
        val fragmentManager: FragmentManager = supportFragmentManager
        val ft = fragmentManager.beginTransaction()
        // 弹出对话框
        ft.add(dialog, "")
        ft.commit()
        dialog.setListener(object : CitySelectDialog.CitySelectListener {
            override fun onCitySelected(city: String) {
                // Any other city string leaves SELECT_CITY unchanged, but CityState.refresh()
                // still runs.
                when (city) {
                    "广州市" -> SpUtil.putString2(this@LoginActivity,"SELECT_CITY","1")
                    "中山市" -> SpUtil.putString2(this@LoginActivity,"SELECT_CITY","0")
                }
                CityState.refresh()
                dialog.dismiss()
            }

            override fun onClose() {
                dialog.dismiss()
            }
        })

    }


    /**
     * Declared as a nested class rather than inner, so it holds no hidden reference to the
     * activity; the WeakReference is its only link.
     */
    private class LoginHandler(private val activityRef: WeakReference<LoginActivity>) :
        Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = activityRef.get()
            if (activity != null) {
                if (msg.what == MSG_COUNTDOWN) {
                    // Trace: 60 becomes 59, the button shows "59S" disabled at half alpha, and a
                    // new tick is queued for 1 s later. At 1 becoming 0, the value resets to 60,
                    // the label and full alpha come back, and removeCallbacksAndMessages(null)
                    // drops anything still pending on this handler.
                    countdownSeconds--
                    if (countdownSeconds <= 0) {
                        countdownSeconds = 60
                        activity.binding.labelTwo.setText(activity.getString(R.string.string_get_code))
                        activity.binding.labelTwo.setEnabled(true)
                        activity.binding.labelTwo.setAlpha(1.0f)
                        activity.handler.removeCallbacksAndMessages(null)
                    } else {
                        activity.binding.labelTwo.setText(countdownSeconds.toString() + "S")
                        activity.binding.labelTwo.setEnabled(false)
                        activity.binding.labelTwo.setAlpha(0.5f)
                        activity.handler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000)
                    }
                }
            }
        }
    }

    /**
     * Vibrates for 300 ms and plays the shake animation on rowFour to draw attention when consent
     * is missing.
     */
    private fun vibrateAndShake() {
        // 震动
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(300)
        // 抖动
        val shakeAnim: Animation = AnimationUtils.loadAnimation(this, com.rennero.xlyk.R.anim.translate_checkbox_shake)

        binding.rowFour.startAnimation(shakeAnim)
    }

    // 在主线程接收事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PayloadEvent?) {

        // A null event still reaches the presenter, because the safe call yields null and
        // toString() turns that into the text "null".
        val presenter = getPresenter()
        if (presenter != null) {
            presenter.loginByWechat(this,event?.payload.toString())
        }

    }
    /**
     * Passes this activity as the LoginView that receives the presenter's result callbacks.
     */
    override fun createPresenter()  = LoginPresenter(this)
}
