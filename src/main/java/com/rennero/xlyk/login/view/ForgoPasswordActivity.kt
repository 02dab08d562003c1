/*
 * Runs the forgot-password screen: it collects a phone number, a name and a masked field, asks the
 * presenter to send a verification code or reset the password, and toasts the presenter's replies.
 * Every click goes through one onClick that picks the action by comparing the clicked view with
 * the binding's views, so a view acts only if initViews registered it. initViews must run after
 * the binding is inflated. A successful reset closes the screen, and a successful code request
 * posts to CountdownHandler. CountdownHandler reposts itself each second and reads the companion's
 * CURRENT_SECONDS, a value shared by every instance of this activity.
 */
package com.rennero.xlyk.login.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.rennero.xlyk.R
import dc.ForgoPasswordPresenter
import java.lang.ref.WeakReference
import toast.ToastUtils
import app.util.InputHelper
import app.util.InputUtil
import app.util.StatusBarUtil
import app.binding.ActivityForgoPasswordBinding
import zb.ForgoPasswordView

/**
 * 忘记密码
 */
@Route(path = "/ui/forgoPasswordActivity")
class ForgoPasswordActivity : BaseMVPAppCompatActivity<ForgoPasswordPresenter>(),
    ForgoPasswordView, View.OnClickListener {
    private lateinit var binding: ActivityForgoPasswordBinding
    /**
     * True means the next tap on layoutTwo shows emailInput as plain text; false means the next
     * tap masks it again.
     */
    private var isPasswordVisible = true
    /**
     * Holds the activity only weakly, so queued delayed messages do not keep a closed screen
     * alive; once the activity is gone the handler ignores messages and the countdown chain stops.
     */
    private val countdownHandler = CountdownHandler(WeakReference(this))

    /**
     * Both values are static and shared by every instance; CURRENT_SECONDS returns to 60 only when
     * a countdown reaches zero, so an unfinished countdown leaves its remaining count for the next
     * one.
     */
    companion object {
        // 倒计时剩余秒数
        var CURRENT_SECONDS = 60
        // 倒计时消息标识
        var MESSAGE_WHAT = 100
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgoPasswordBinding.inflate(layoutInflater)
        StatusBarUtil.setup(this)
        setContentView(binding.root)
        if (supportActionBar != null) {
            supportActionBar?.hide()
        }
        initViews()
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.toolbar.backButton -> {
                finish()
            }

            binding.layoutOne -> {
                binding.phoneInput.text.clear()
            }

            binding.layoutTwo -> {
                if (isPasswordVisible) {
                    // 显示密码,将输入框设置为明文显示，并修改点击图标
                    binding.image4.setImageResource(R.mipmap.ztt)
                    binding.emailInput.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    // Swapping the transformation method moves the cursor, so it is put back at
                    // the end of the text.
                    binding.emailInput.setSelection(binding.emailInput.length())
                    isPasswordVisible = false
                } else {
                    //隐藏密码，将输入框设置为密文显示，并修改点击图标
                    binding.image4.setImageResource(R.drawable.mm)
                    binding.emailInput.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                    binding.emailInput.setSelection(binding.emailInput.length())
                    isPasswordVisible = true
                }
            }

            binding.submitText -> {
                // Passes the raw text of the phone, name and masked fields, in that order, with no
                // checks here.
                getPresenter()?.resetPassword(
                    this,
                    binding.phoneInput.text.toString(),
                    binding.nameInput.text.toString(),
                    binding.emailInput.text.toString()
                )
            }

            binding.titleText -> {
                // Only the phone field is sent; the countdown does not start here but in
                // onSendCodeResult on a "200" reply.
                getPresenter()?.sendCode(this, binding.phoneInput.text.toString())
            }
        }

    }


    //    初始化
    private fun initViews() {
        binding.toolbar.titleView.visibility = View.GONE
        // 设置返回按钮
        binding.toolbar.backButton.setOnClickListener(this)
        binding.layoutOne.setOnClickListener(this)
        binding.layoutTwo.setOnClickListener(this)
        binding.layoutTwo.setOnClickListener(this)
        binding.submitText.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        InputHelper.setupPasswordField(binding.emailInput)
        InputUtil.bindClearButton(binding.phoneInput, binding.image1)
    }

    override fun onResult(requestStatus: String, message: String?) {
        // Statuses other than "200", "400" and "500" fall through with no feedback; the same holds
        // for the two callbacks below.
        when (requestStatus) {
            "200" -> {
                ToastUtils.show(message)
            }

            "400" -> {
                ToastUtils.show(message)
            }

            "500" -> {
                ToastUtils.show(message)
            }
        }
    }

    override fun onSendCodeResult(requestStatus: String, message: String?) {
        when (requestStatus) {
            "200" -> {
                ToastUtils.show(message)
                // The handler acts only on messages whose what equals MESSAGE_WHAT, so this starts
                // the countdown only when LoginActivity.MSG_COUNTDOWN has that value.
                countdownHandler.sendEmptyMessage(LoginActivity.MSG_COUNTDOWN)
            }

            "400" -> {
                ToastUtils.show(message)
            }

            "500" -> {
                ToastUtils.show(message)
            }
        }
    }

    //忘记密码
    override fun onResetPasswordResult(requestStatus: String, message: String?) {
        when (requestStatus) {
            "200" -> {
                ToastUtils.show(message)
                // Closes the screen after the toast, returning to whatever opened it.
                finish()
            }

            "400" -> {
                ToastUtils.show(message)
            }

            "500" -> {
                ToastUtils.show(message)
            }
        }
    }

    override fun createPresenter(): ForgoPasswordPresenter {
        // The presenter receives this activity as its view and reports back through the result
        // callbacks above.
        return ForgoPasswordPresenter(this)
    }

    /**
     * Runs on the main looper, so it may change views directly. Trace: with CURRENT_SECONDS at 60,
     * the first message sets 59 and shows "59S" on a dimmed, disabled button. Each later message,
     * a second apart, lowers the count by one. The message that brings it to 0, about 59 seconds
     * in, restores the label, enables the button and resets the count to 60.
     */
    class CountdownHandler(private val wrActivity: WeakReference<ForgoPasswordActivity>) :
        Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = wrActivity.get()
            if (activity != null) {
                if (msg.what == MESSAGE_WHAT) {
                    CURRENT_SECONDS = CURRENT_SECONDS - 1
                    if (CURRENT_SECONDS <= 0) {
                        // 倒计时结束，重置状态
                        CURRENT_SECONDS = 60
                        activity.binding.titleText.text = "获取验证码"
                        activity.binding.titleText.isEnabled = true
                        activity.binding.titleText.alpha = 1.0f
                        // Drops any queued tick so no stray message lowers the freshly reset
                        // count.
                        activity.countdownHandler.removeCallbacksAndMessages(null)
                    } else {
                        // 更新倒计时显示
                        activity.binding.titleText.text = "${CURRENT_SECONDS.toString() + "S"}"
                        activity.binding.titleText.isEnabled = false
                        activity.binding.titleText.alpha = 0.5f
                        // Each tick schedules the next one a second later; the chain ends only at
                        // zero or when the activity is gone.
                        activity.countdownHandler.sendEmptyMessageDelayed(
                            MESSAGE_WHAT,
                            1000
                        )
                    }
                }
            }
        }
    }
}
