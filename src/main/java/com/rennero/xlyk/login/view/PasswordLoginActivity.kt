/*
 * Shows a login screen with two text fields, a clear button and a visibility toggle, and routes
 * its clicks through one onClick that compares the clicked view with the binding's views. The
 * field bound as phoneInput is the one masked and unmasked by the passwordLayout toggle.
 * passwordInput has clearImage, which a TextWatcher shows whenever that field holds text. Tapping
 * registerText hands both fields to the presenter's login, forgotText opens the forgot-password
 * route, and submitText just closes the screen. All four presenter result callbacks have empty
 * bodies, so no reply changes the screen.
 */
package com.rennero.xlyk.login.view

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.rennero.xlyk.R
import dc.PasswordLoginPresenter
import app.util.StatusBarUtil
import app.binding.ActivityPasswordLoginBinding
import zb.PasswordLoginView

/**
 * 密码登录
 */
@Route(path = "/ui/PasswordLoginActivity")
class PasswordLoginActivity : BaseMVPAppCompatActivity<PasswordLoginPresenter>(),
    PasswordLoginView, View.OnClickListener {
    private lateinit var binding: ActivityPasswordLoginBinding
    /**
     * True means the next tap on passwordLayout shows phoneInput as plain text; false means the
     * tap masks it again.
     */
    private var isPasswordVisible = true

    private fun initListeners() {
        binding.submitText.setOnClickListener(this)
        binding.forgotText.setOnClickListener(this)
        binding.phoneLayout.setOnClickListener(this)
        binding.passwordLayout.setOnClickListener(this)
        binding.registerText.setOnClickListener(this)
        // Keeps clearImage in step with passwordInput: gone while the field is empty, visible as
        // soon as it has text.
        binding.passwordInput.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                val isEmpty = TextUtils.isEmpty(editable.toString())
                if (isEmpty) {
                    binding.clearImage.visibility = View.GONE
                } else {
                    binding.clearImage.visibility = View.VISIBLE
                }
            }
        });
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated before setContentView and before initListeners, which reads the binding's
        // views.
        binding = ActivityPasswordLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (supportActionBar != null) {
            supportActionBar?.hide()
        }
        StatusBarUtil.applyStatusBar(this, resources.getColor(R.color.white), 0f, true)
        initListeners()
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.submitText -> {
                // Closes the screen without calling the presenter.
                finish()
            }

            binding.forgotText -> {
                // This path must match the @Route on ForgoPasswordActivity; changing either one
                // breaks this navigation.
                ARouter.getInstance().build("/ui/forgoPasswordActivity").navigation()
            }

            binding.phoneLayout -> {
                // Clears passwordInput, which makes the TextWatcher hide clearImage.
                binding.passwordInput.text.clear()
            }

            binding.passwordLayout -> {
                if (isPasswordVisible) {
                    // 显示密码,将输入框设置为明文显示，并修改点击图标
                    binding.toggleImage.setImageResource(R.mipmap.ztt)
                    binding.phoneInput.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    // Swapping the transformation method moves the cursor, so it is put back at
                    // the end of the text.
                    binding.phoneInput.setSelection(binding.phoneInput.length())
                    isPasswordVisible = false
                } else {
                    //隐藏密码，将输入框设置为密文显示，并修改点击图标
                    binding.toggleImage.setImageResource(R.drawable.mm)
                    binding.phoneInput.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                    binding.phoneInput.setSelection(binding.phoneInput.length())
                    isPasswordVisible = true
                }
            }

            binding.registerText -> {
                // Arguments go as the activity, then passwordInput's text, then phoneInput's text;
                // the presenter's login decides what each one means.
                getPresenter()?.login(
                    this,
                    binding.passwordInput.text.toString(),
                    binding.phoneInput.text.toString()
                )
            }
        }
    }

    /**
     * Empty, like the three callbacks below, so the presenter's replies leave the screen
     * unchanged.
     */
    override fun onUserResult(requestStatus: String, message: String?) {

    }

    override fun onTokenResult(requestStatus: String, message: String?) {

    }

    override fun onLoginInfoResult(requestStatus: String, message: String?) {

    }

    override fun onPasswordLoginResult(requestStatus: String, message: String?) {

    }

    override fun createPresenter(): PasswordLoginPresenter {
        return PasswordLoginPresenter(this)
    }

}
