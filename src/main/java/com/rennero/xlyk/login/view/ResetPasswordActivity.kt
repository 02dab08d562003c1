/*
 * Lets the user submit a password reset from three text fields and reacts to the result. onCreate
 * inflates the binding and wires the clicks. onClick sends the confirm tap to
 * ResetPasswordPresenter and each eye tap to that field's visibility toggle. The presenter reports
 * back through onResetResult, which on success clears the stored login details and routes to the
 * login screen. binding must be inflated in onCreate before initViews or onClick use it.
 */
package com.rennero.xlyk.login.view

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.rennero.xlyk.R
import dc.ResetPasswordPresenter
import router.RouterManager
import toast.ToastUtils
import app.util.EditTextUtils
import app.util.MmkvStore
import app.util.SpUtil
import app.util.StatusBarUtil
import app.binding.LayoutFormEditorBinding
import zb.ResetPasswordView

/**重置密码页面*/
@Route(path = "/ui/resetPasswordActivity")
class ResetPasswordActivity : BaseMVPAppCompatActivity<ResetPasswordPresenter>(),
    ResetPasswordView, View.OnClickListener {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutFormEditorBinding


    /**
     * Flag for noteInput; each toggle flag flips on every tap of its row, and while it is true the
     * next tap reveals plain text.
     */
    private var passwordVisible = true
    private var repeatPasswordVisible = true//重复密码是否可见
    private var newPasswordVisible = true//新密码是否可见


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated before setContentView so that binding.root is the view shown on screen.
        binding=LayoutFormEditorBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.root)
        supportActionBar?.hide()
        initViews()
    }

    /**
     * onClick matches the clicked view against these same bound views, so a view not registered
     * here never reaches it.
     */
    private fun initViews() {
        binding.toolbar.backButton.setOnClickListener(this)
        binding.toolbar.rightAction.visibility = View.GONE
        binding.label.setOnClickListener(this)
        binding.layoutFourth.setOnClickListener(this)
        binding.layoutFirst.setOnClickListener(this)
        binding.layoutSecond.setOnClickListener(this)
        EditTextUtils.setup(binding.noteInput)
        EditTextUtils.setup(binding.titleInput)
        EditTextUtils.setup(binding.contentInput)
    }

    override fun createPresenter(): ResetPasswordPresenter {
        return ResetPasswordPresenter(this)
    }

    override fun onClick(v: View?) {
        // A null or unregistered view matches no branch, and the tap is ignored.
        when(v) {
            binding.toolbar.backButton -> {
                finish()
            }

            // Passes the raw text of noteInput, titleInput and contentInput in that order; nothing
            // is sent while the presenter is null.
            binding.label -> {
                //点击确定
                presenter?.resetPassword(
                    this,
                    binding.noteInput.text.toString(),
                    binding.titleInput.text.toString(),
                    binding.contentInput.text.toString()
                )
            }

            // Toggles noteInput with iconThird; for example, the first tap with passwordVisible
            // true shows plain text and sets it false, and the second tap masks the text again.
            binding.layoutFourth -> {
                if (passwordVisible) {
                    binding.iconThird.setImageResource(R.drawable.small_eye_open)
                    binding.noteInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    // Switching the transformation method can move the caret, so it is put back at
                    // the end of the text.
                    binding.noteInput.setSelection(binding.noteInput.length())
                    passwordVisible = false
                } else {
                    binding.iconThird.setImageResource(R.drawable.small_eye_close)
                    binding.noteInput.transformationMethod = PasswordTransformationMethod.getInstance()
                    binding.noteInput.setSelection(binding.noteInput.length())
                    passwordVisible = true
                }
            }

           // Same toggle for titleInput and iconFirst, driven by repeatPasswordVisible.
           binding.layoutFirst -> {
               if (repeatPasswordVisible) {
                   binding.iconFirst.setImageResource(R.drawable.small_eye_open)
                   binding.titleInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
                   binding.titleInput.setSelection(binding.titleInput.length())
                   repeatPasswordVisible = false
               } else {
                   binding.iconFirst.setImageResource(R.drawable.small_eye_close)
                   binding.titleInput.transformationMethod = PasswordTransformationMethod.getInstance()
                   binding.titleInput.setSelection(binding.titleInput.length())
                   repeatPasswordVisible = true
               }
           }

           // Same toggle for contentInput and iconSecond, driven by newPasswordVisible.
           binding.layoutSecond -> {
               if (newPasswordVisible) {
                   binding.iconSecond.setImageResource(R.drawable.small_eye_open)
                   binding.contentInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
                   binding.contentInput.setSelection(binding.contentInput.length())
                   newPasswordVisible = false
               } else {
                   binding.iconSecond.setImageResource(R.drawable.small_eye_close)
                   binding.contentInput.transformationMethod = PasswordTransformationMethod.getInstance()
                   binding.contentInput.setSelection(binding.contentInput.length())
                   newPasswordVisible = true
               }
           }
       }
    }

    /**
     * Status codes are compared as strings; "200" ends the session, "400" and "500" only show msg,
     * and any other value is ignored without feedback.
     */
    override fun onResetResult(requestStatus: String, msg: String?) {
        when (requestStatus) {
            "200" -> {
                //跳到登录页
                ToastUtils.show(msg)
                // Empties the stored company ids, user id, name, phone and avatar and removes the
                // Authorization key, so no saved session values carry over to the login screen.
                MmkvStore.instance.putString("companyIds", "")
                SpUtil.removeKey(this, "Authorization")
                MmkvStore.instance.putString("USERID", "")
                MmkvStore.instance.putString("userName", "")
                MmkvStore.instance.putString("userPhone", "")
                MmkvStore.instance.putString("userAvatar", "")
                RouterManager.router().build("/ui/login")
                    .navigation()
                // Finishes after navigating, so pressing back on the login screen does not return
                // here.
                finish()
            }
            "400" -> {
                ToastUtils.show(msg)
            }
            "500" -> {
                ToastUtils.show(msg)
            }
        }
    }

    override fun onResetRequestSuccess(requestStatus: String, msg: String?) {
    }

    override fun onResetRequestFail(requestStatus: String, msg: String?) {
    }

}
