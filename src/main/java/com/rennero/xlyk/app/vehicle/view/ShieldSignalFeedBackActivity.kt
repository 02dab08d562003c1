/*
 * Shows a feedback form for one monitored-vehicle fault: the user picks one of two feedback types
 * by tapping two option texts, enters a description and submits. Route extras fill the fault id,
 * the installer code and a feedback value during onCreate. Submitting posts JSON to the
 * fault-feedback endpoint behind a non-cancelable wait dialog. On a 200 reply it broadcasts a
 * RefreshEvent and shows a confirmation dialog whose OK button closes the screen. The activity
 * stays registered with EventBus from onStart until onDestroy.
 */
package com.rennero.xlyk.app.vehicle.view

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import base.bean.JsonBean
import base.mvp.BaseMessageAppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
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
import app.binding.ActivityShieldSignalFeedBackBinding
import event.RefreshEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import toast.ToastUtils
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import app.util.StatusBarUtil

@Route(path = "/ui/ShieldSignalFeedBackActivity")
class ShieldSignalFeedBackActivity : BaseMessageAppCompatActivity(), View.OnClickListener {

    private lateinit var binding: ActivityShieldSignalFeedBackBinding
    /**
     * Sent as the faultId request field; it stays empty if the route carried no such extra.
     */
    @JvmField
    @Autowired(name = "faultId")
    var faultId: String = ""

    /**
     * Read only after a successful submit, where the value "2" selects a different confirmation
     * layout for the first feedback type.
     */
    @JvmField
    @Autowired(name = "devInstallCompany")
    var devInstallCompany: String = ""

    @JvmField
    @Autowired(name = "feedback")
    var feedback: String = ""

    /**
     * Starts as the first option's value, so submitting without tapping either option sends that
     * type. onClick overwrites it, and onSuccess compares it against the second option's exact
     * string, so the literals must stay identical.
     */
    var feedbackType: String = "确认定位异常"

    /**
     * Assigned in submitFeedback before the request starts, so both network callbacks can dismiss
     * it.
     */
    private lateinit var waitDialog: WaitDialog

    override fun onClick(v: View?) {
        // Matches the clicked view by identity against the bound views; a click on any other view
        // does nothing.
        when (v) {
            binding.header.backView -> finish()
            binding.titleText -> {
                // Selecting an option highlights its text and greys the other one, so only one
                // option looks selected at a time.
                this@ShieldSignalFeedBackActivity.feedbackType = "确认定位异常"

                binding.titleText.setBackgroundResource(R.drawable.shape_answer_red_bg)
                binding.titleText.setTextColor(Color.parseColor("#FF6229"))

                binding.actionText.setBackgroundResource(R.drawable.shape_gray_white_big)
                binding.actionText.setTextColor(Color.parseColor("#8B8C92"))

            }
            binding.actionText -> {
                this@ShieldSignalFeedBackActivity.feedbackType = "车辆未经过，不存在异常"

                binding.actionText.setBackgroundResource(R.drawable.shape_answer_red_bg)
                binding.actionText.setTextColor(Color.parseColor("#FF6229"))

                binding.titleText.setBackgroundResource(R.drawable.shape_gray_white_big)
                binding.titleText.setTextColor(Color.parseColor("#8B8C92"))

            }
            // hintText serves as the submit button.
            binding.hintText -> {
                submitFeedback(this@ShieldSignalFeedBackActivity)//反馈提交
            }
        }
    }
    private fun initViews() {
        // Every clickable view is routed to this activity's onClick.
        binding.header.backView.setOnClickListener(this)
        binding.header.titleView.text = "异常反馈处理"
        binding.titleText.setOnClickListener(this)
        binding.actionText.setOnClickListener(this)
        binding.hintText.setOnClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShieldSignalFeedBackBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this@ShieldSignalFeedBackActivity)
        setContentView(binding.root)
        supportActionBar?.hide()
        // Injection runs after the binding is set and before any click can submit, so faultId and
        // devInstallCompany are filled before submitFeedback reads them.
        ARouter.getInstance().inject(this@ShieldSignalFeedBackActivity)
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isRegistered check keeps unregister from running for an instance that was never
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart can run many times per instance, and this check stops a second register call for
        // the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            //注册订阅消息
            EventBus.getDefault().register(this)
        }
    }

    //疑似屏蔽信息反馈提交
    private fun submitFeedback( act: Activity) {
        // isEmpty is true only for zero length, so input made only of spaces still passes and gets
        // sent.
        if (TextUtils.isEmpty(binding.searchInput.text)) {
            ToastUtils.show("请输入反馈说明")
            return
        }
        //正在加载中
        waitDialog = WaitDialog.show("")
            .setCancelable(false)
        // For example, faultId "17" with the second option selected and description "ok" gives the
        // map faultId=17, feedbackType=that option's value and feedbackDesc=ok.
        var params: MutableMap<String, String> = HashMap()
        params.clear()
        params["faultId"] = faultId.toString() //表id
        params["feedbackType"] = "${this@ShieldSignalFeedBackActivity.feedbackType}" //反馈类型
        params["feedbackDesc"] = binding.searchInput.text.toString() //反馈类型说明
        // The JSONObject turns the map into a flat object body, such as
        // {"faultId":"17","feedbackType":…,"feedbackDesc":"ok"}.
        val json = JSONObject(params as Map<*, *>?)
        EasyHttp.post("carMonitorFault/feedback/appAddMonitorCarFaultFeedBack")
            .cacheKey("")
            .upJson(json.toString())
            .headers(
                "Authorization",
                SpUtil.getString2(this@ShieldSignalFeedBackActivity, "Authorization", "")
            )
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {

                override fun onError(e: ApiException) {
                    //关闭等待框
                    waitDialog.doDismiss()
                    // When the device has no network, the toast reports an offline state; any
                    // other error shows the server-busy message.
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        ToastUtils.show("断网了，请检查网络设置")
                    } else ToastUtils.show("服务器繁忙，请稍后重试")
                }

                override fun onSuccess(s: String?) {
                    //关闭等待框
                    waitDialog.doDismiss()
                    Logger.log("ShieldSignalFeedBackActivity", "疑似屏蔽信息 反馈详情--${s}")
                    try {
                        val json: JsonBean? = GsonUtil.fromJson2(s, JsonBean::class.java)
                        // Only code 200 counts as success; a missing code or any other value falls
                        // to the else branch and shows the server's msg.
                        if (json?.code != null && json.code == 200) {

                            // Posted before the dialog opens, so other subscribers can refresh
                            // their lists. This activity's own handler ignores the event.
                            EventBus.getDefault().post(RefreshEvent("疑似屏蔽信息 反馈刷新"))
                            //根据设备安装厂家提示
                            if (devInstallCompany == "2"){
                                if (this@ShieldSignalFeedBackActivity.feedbackType == "车辆未经过，不存在异常"){
                                    //新建提示框
                                    val dialog = AlertDialog.Builder(act).create()
                                    // With cancel disabled, back and outside taps do nothing, so
                                    // tv_sure is the only way out; it dismisses the dialog and
                                    // finishes the activity.
                                    dialog.setCancelable(false)
                                    val view: View = View.inflate(act, R.layout.dialog_feedback1, null)
                                    view.findViewById<View>(R.id.tv_sure).setOnClickListener { _: View? ->
                                        dialog.dismiss()
                                        this@ShieldSignalFeedBackActivity.finish()
                                    }
                                    // A transparent window background lets the inflated layout's
                                    // own shape show without the default dialog frame.
                                    if (dialog.window != null) dialog.window?.setBackgroundDrawableResource(R.color.transparent)
                                    dialog.setView(view)
                                    dialog.show()
                                }else{
                                    //新建提示框
                                    val dialog = AlertDialog.Builder(act).create()
                                    dialog.setCancelable(false)
                                    val view: View = View.inflate(act, R.layout.dialog_feedback2, null)
                                    view.findViewById<View>(R.id.tv_sure).setOnClickListener { _: View? ->
                                        dialog.dismiss()
                                        this@ShieldSignalFeedBackActivity.finish()
                                    }
                                    if (dialog.window != null) dialog.window?.setBackgroundDrawableResource(R.color.transparent)
                                    dialog.setView(view)
                                    dialog.show()
                                }
                            }else{
                                if (this@ShieldSignalFeedBackActivity.feedbackType == "车辆未经过，不存在异常"){
                                    //新建提示框
                                    val dialog = AlertDialog.Builder(act).create()
                                    dialog.setCancelable(false)
                                    val view: View = View.inflate(act, R.layout.dialog_feedback1, null)
                                    view.findViewById<View>(R.id.tv_sure).setOnClickListener { _: View? ->
                                        dialog.dismiss()
                                        this@ShieldSignalFeedBackActivity.finish()
                                    }
                                    if (dialog.window != null) dialog.window?.setBackgroundDrawableResource(R.color.transparent)
                                    dialog.setView(view)
                                    dialog.show()
                                }else{
                                    //新建提示框
                                    val dialog = AlertDialog.Builder(act).create()
                                    dialog.setCancelable(false)
                                    val view: View = View.inflate(act, R.layout.dialog_feedback, null)
                                    // Opens the system notification settings for the app and
                                    // leaves the dialog open, so the user can still tap tv_sure
                                    // afterwards.
                                    view.findViewById<View>(R.id.tv_setting).setOnClickListener { _: View? ->
                                        PushAgent.getInstance(MyApplication.application).openNotificationSettings()
                                    }
                                    view.findViewById<View>(R.id.tv_sure).setOnClickListener { _: View? ->
                                        dialog.dismiss()
                                        this@ShieldSignalFeedBackActivity.finish()
                                    }
                                    if (dialog.window != null) dialog.window?.setBackgroundDrawableResource(R.color.transparent)
                                    dialog.setView(view)
                                    dialog.show()
                                }
                            }
                        } else {
                            // If parsing returned null, the !! throws a NullPointerException. The
                            // catch below handles it by showing the generic failure toast.
                            ToastUtils.show(json!!.msg)
                        }
                    } catch (e: Exception) {
                        // This branch also covers exceptions thrown while parsing the reply and
                        // while inflating or showing a dialog.
                        ToastUtils.show("操作失败")
                        Logger.log("ShieldSignalFeedBackActivity", "疑似屏蔽信息 反馈JSON解析失败")
                    }
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msgEvent: RefreshEvent?) {

    }
}
