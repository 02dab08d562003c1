/*
 * Shows a screen where the user writes an appeal against a monitoring alarm for the vehicle in
 * carId and posts it to the server. onCreate inflates the layout, injects carId from the intent
 * and wires the back arrow and the submit text view to onClick. Submitting rejects an empty text
 * box, shows a wait dialog and sends id and appealRemark as JSON with the stored Authorization
 * header. A response code of 200 posts a RefreshEvent and closes the screen; any other outcome
 * shows a failure toast. The activity stays registered with EventBus from onStart until onDestroy.
 */
package com.rennero.xlyk.app.vehicle.view

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import base.bean.JsonBean
import base.mvp.BaseMessageAppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import event.RefreshEvent
import toast.ToastUtils
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import app.util.StatusBarUtil
import app.binding.ActivityAlarmAppealBinding

/**
 * 监控报警申诉
 */
@Route(path = "/ui/AlarmAppealActivity")
class AlarmAppealActivity : BaseMessageAppCompatActivity(), View.OnClickListener {

    private lateinit var binding: ActivityAlarmAppealBinding
    /**
     * Assigned in submitAppeal before the request starts, so both request callbacks can dismiss
     * it.
     */
    private lateinit var waitDialog: WaitDialog

    //车辆id
    @JvmField
    @Autowired(name = "carId")
    var carId: String? = ""

    /**
     * 提交申诉
     */
    private fun submitAppeal(mCon: Activity?) {
        // Because the dialog cannot be cancelled, the user cannot leave it while the request runs;
        // every callback path below dismisses it.
        waitDialog = WaitDialog.show("").setCancelable(false)//提示进度-不可取消

        val params: MutableMap<String?, String?> = HashMap<String?, String?>()
        params.clear()
        params["id"] = carId.toString()
        params["appealRemark"] = binding.editText.text.toString()
        // org.json turns the map into an object with id and appealRemark keys, and its text is
        // sent as the raw JSON body.
        val body = JSONObject(params as Map<*, *>?)

        // NO_CACHE together with an empty cacheKey sends every submission to the network instead
        // of answering from a cache.
        EasyHttp.post("alarm/manage/alarmAppealApp")
            .cacheKey("")
            .upJson(body.toString())
            .headers(
                "Authorization", SpUtil.getString2(mCon, "Authorization", "")
            )
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                // Connectivity is checked when the failure arrives: with no network the offline
                // toast is shown, otherwise the server-busy toast.
                override fun onError(e: ApiException) {
                    //接口失败回调
                    if (!NetworkUtils.isNetworkConnected(MyApplication.application)) {
                        ToastUtils.show("断网了，请检查网络设置")
                    } else {
                        ToastUtils.show("服务器繁忙，请稍后重试")
                    }
                    waitDialog.doDismiss()

                }

                //接口回调
                override fun onSuccess(s: String) {
                    waitDialog.doDismiss()
                    Logger.log("AlarmAppealActivity", "报警申诉--$s")
                    //json解析
                    try {
                        val jsonBean = GsonUtil.fromJson<JsonBean>(s, JsonBean::class.java)
                        // Success needs a parsed bean whose code is exactly 200. A null bean, a
                        // missing code or any other code shows the failure toast, and a parse
                        // exception is caught below with the same toast.
                        if (jsonBean?.code != null && jsonBean.code == 200) {
                            ToastUtils.show("操作成功")
                            //通知上个界面刷新
                            EventBus.getDefault().post(RefreshEvent("刷新监控报警详情"))

                            //关闭当前界面
                            finish()
                        } else {
                            ToastUtils.show("操作失败")
                        }
                    } catch (e: Exception) {
                        ToastUtils.show("操作失败")
                        Logger.log("AlarmAppealActivity", "报警申诉JSON解析失败")
                    }
                }
            })
    }


    private fun initViews() {
        binding.titleBar.back.setOnClickListener(this)
        binding.titleBar.title.text = "报警申诉"
        binding.textView.setOnClickListener(this)
    }

    /**
     * Each clicked view is matched by reference against the two bound views; clicks from any other
     * view do nothing.
     */
    override fun onClick(v: View?) {
        when (v) {
            //返回
            binding.titleBar.back -> {
                finish()
            }
            //提交申诉
            binding.textView -> {
                // TextUtils.isEmpty only checks for null or zero length, so text made only of
                // spaces still passes and is submitted.
                if (TextUtils.isEmpty(binding.editText.text)) {
                    ToastUtils.show("请输入申诉内容")
                    return
                }
                submitAppeal(this)
            }
        }
    }

    /**
     * The binding is inflated before setContentView uses its root. Injection runs before
     * initViews, so carId is in place before any submission reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlarmAppealBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.root)

        if (supportActionBar != null) {
            supportActionBar?.hide()
        }
        // Runs the intent injection that copies the carId extra into this activity.
        ARouter.getInstance().inject(this)
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        //注销订阅者
        if (EventBus.getDefault().isRegistered(this)) {
            // The isRegistered guard lets onDestroy run without error even if registration never
            // happened.
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStart() {
        super.onStart()
        //注册订阅者
        if (!EventBus.getDefault().isRegistered(this)) {
            // The guard keeps a repeated onStart from registering the same subscriber twice, which
            // EventBus rejects.
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(moonEvent: RefreshEvent?) {
    }

}
