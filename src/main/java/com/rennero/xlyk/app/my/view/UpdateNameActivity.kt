/*
 * Lets the user edit a name. The field is prefilled from the injected userName; layoutTwo clears
 * it, layoutOne closes the screen, and layoutThree sends the text with the stored user id as JSON
 * to app/mall/nickname/update. While the request runs, a non-cancelable WaitDialog is shown, and
 * both callbacks dismiss it. A response code of 200 stores the new name in MmkvStore and closes
 * the screen; anything else shows a failure toast.
 */
package com.rennero.xlyk.app.my.view

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import base.bean.JsonBean
import base.mvp.BaseMessageAppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.R
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import org.json.JSONObject
import toast.ToastUtils
import app.util.Logger
import app.util.GsonUtil
import app.util.InputUtil
import app.util.MmkvStore
import app.util.NetworkUtils
import app.util.SpUtil
import app.util.StatusBarUtil
import app.binding.ActivityUpdateNameBinding

/**
 * 修改昵称
 */
@Route(path = "/ui/UpdateNameActivity")
class UpdateNameActivity : BaseMessageAppCompatActivity(), View.OnClickListener {

    lateinit var binding: ActivityUpdateNameBinding

    /**
     * Set by ARouter inject in onCreate from the "userName" extra. It is null when the extra is
     * missing; setText shows that as empty, and labelTwo then starts disabled.
     */
    @Autowired(name = "userName")
    @JvmField var userName: String? = ""

    /**
     * Kept so the request callbacks can dismiss the dialog that submitName shows.
     */
    private var waitDialog: WaitDialog? = null

    fun initView() {
        binding.labelOne.text = "设置名字"
        /**数据回显*/
        binding.editInput.setText(userName)
        /**显示/隐藏清楚按钮*/
        InputUtil.bindClearButton(binding.editInput, binding.leadingImage)
        binding.layoutOne.setOnClickListener(this)
        binding.layoutThree.setOnClickListener(this)
        binding.layoutTwo.setOnClickListener(this)
        // The watcher below is added after setText, so the prefilled text never reaches it. This
        // check sets labelTwo's starting state by the same rule.
        if (TextUtils.isEmpty(userName)) {
            binding.labelTwo.setTextColor(Color.parseColor("#b7b7b7"))
            binding.labelTwo.setBackgroundResource(R.drawable.round_button_disabled)
            binding.labelTwo.isEnabled = false
        } else {
            binding.labelTwo.setTextColor(Color.parseColor("#ffffff"))
            binding.labelTwo.setBackgroundResource(R.drawable.round_button)
            binding.labelTwo.isEnabled = true
        }
        /**监听EditText事件改变*/
        binding.editInput.addTextChangedListener(object : TextWatcher {
            // Runs on every edit, including the clear from layoutTwo, which disables labelTwo.
            override fun afterTextChanged(s: Editable) {
                val empty = TextUtils.isEmpty(s.toString())
                if (empty) {
                    binding.labelTwo.setTextColor(Color.parseColor("#b7b7b7"))
                    binding.labelTwo.setBackgroundResource(R.drawable.round_button_disabled)
                    binding.labelTwo.isEnabled = false
                } else {
                    binding.labelTwo.setTextColor(Color.parseColor("#ffffff"))
                    binding.labelTwo.setBackgroundResource(R.drawable.round_button)
                    binding.labelTwo.isEnabled = true
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**设置状态栏字体颜色为深色*/
        StatusBarUtil.setStatusBarDarkMode(this)
        StatusBarUtil.applyStatusBar(this, resources.getColor(R.color.item_bg), 0f, true)
        binding = ActivityUpdateNameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        /**注册数据*/
        ARouter.getInstance().inject(this)
        initView()
    }

    override fun onClick(view: View?) {
        if (view == binding.layoutOne) {
            finish()
        } else if (view == binding.layoutThree) {
            submitName()
        } else if (view == binding.layoutTwo) {
            binding.editInput.text.clear()
        }
    }

    /**
     * 提交修改昵称请求
     */
    fun submitName() {
        // TextUtils.isEmpty only checks for zero length, so a name made only of spaces is still
        // sent.
        if (TextUtils.isEmpty(binding.editInput.text.toString())) {
            ToastUtils.show("请输入昵称")
        } else {
            // Non-cancelable, so only the success or error callback closes it.
            waitDialog = WaitDialog.show("").setCancelable(false)
            val mRequestParams: MutableMap<String, String> = HashMap()
            mRequestParams.clear()
            mRequestParams["userId"] = MmkvStore.instance.getString("USERID").toString()
            mRequestParams["nickName"] = binding.editInput.text.toString()

            // The map becomes a flat JSON body such as {"userId":…,"nickName":"Tom"}; key order
            // follows the HashMap.
            val jsonObject = JSONObject(mRequestParams)

            // NO_CACHE makes every submission go to the network instead of using a cached reply.
            val request = EasyHttp.post("app/mall/nickname/update")
                .headers("Authorization", SpUtil.getString2(this, "Authorization", ""))
                .upJson(jsonObject.toString())
                .cacheKey("")
                .cacheMode(CacheMode.NO_CACHE)
            request.execute(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String?) {
                    waitDialog?.doDismiss()
                    /**接口数据请求结果*/
                    Logger.log("UpdateNameActivity", "修改昵称--" + t.toString())
                    try {
                        val jsonBean: JsonBean? = GsonUtil.fromJson2(t, JsonBean::class.java)
                        // A null jsonBean gives a null code, which falls to the else branch like
                        // any code other than 200.
                        when (jsonBean?.code) {
                            200 -> {
                                // The stored value is read from the field again at response time,
                                // not from the request map.
                                MmkvStore.instance.putString(
                                    "userName",
                                    binding.editInput.text.toString()
                                )
                                ToastUtils.show("操作成功")
                                // The screen closes only on success; on failure it stays open so
                                // the name can be sent again.
                                finish()
                            }
                            else -> {
                                ToastUtils.show("操作失败")
                            }
                        }
                    } catch (e: Exception) {
                        // On a parse failure the dialog is already dismissed; the failure toast is
                        // shown and the failure is logged.
                        Logger.log("UpdateNameActivity", "修改昵称JSon解析失败")
                        ToastUtils.show("操作失败")
                    }
                }

                override fun onError(e: ApiException) {
                    waitDialog?.doDismiss()
                    // Network availability is checked when the error arrives. Offline shows the
                    // connection message; otherwise the server-busy message appears.
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        ToastUtils.show("断网了，请检查网络设置")
                    } else {
                        ToastUtils.show("服务器繁忙，请稍后重试")
                    }
                }
            })
        }
    }
}
