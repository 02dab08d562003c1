package mvp

import android.content.Context
import account.LoginModel
import app.mvp.BasePresenter
import callback.LoginCallback
import contract.LoginView

/**
 * Presenter of the login screen: SMS code, phone + code login, phone + password login and WeChat
 * login, all through LoginModel. Each login forwards only its own result, since a completed login
 * reports all three login results at once.
 */
class LoginPresenter(private val view: LoginView) : BasePresenter<LoginView>(view) {

    private val model = LoginModel()

    fun sendCode(context: Context, phone: String) {
        if (isViewAttached()) {
            model.sendCaptcha(context, phone, object : LoginCallback<Any> {
                override fun onCaptchaResult(requestStatus: String, remarks: String?) {
                    view.onSmsCodeResult(requestStatus, remarks)
                }
            })
        }
    }

    fun loginByCode(context: Context, phone: String, captchaCode: String) {
        if (isViewAttached()) {
            model.loginByPhoneCaptcha(context, phone, captchaCode, object : LoginCallback<Any> {
                override fun onPhoneLoginResult(requestStatus: String, remarks: String?) {
                    view.onLoginResult(requestStatus, remarks)
                }
            })
        }
    }

    fun loginByPassword(context: Context, phone: String, password: String) {
        if (isViewAttached()) {
            model.loginByPassword(context, phone, password, object : LoginCallback<Any> {
                override fun onPasswordLoginResult(requestStatus: String, remarks: String?) {
                    view.onLoginStatus(requestStatus, remarks)
                }
            })
        }
    }

    fun loginByWechat(context: Context, code: String) {
        if (isViewAttached()) {
            model.loginByWechat(context, code, object : LoginCallback<Any> {
                // The WeChat request reports its own failures through onCaptchaResult.
                override fun onCaptchaResult(requestStatus: String, remarks: String?) {
                    view.onBindResult(requestStatus, remarks)
                }

                override fun onLoginResult(requestStatus: String, remarks: String?) {
                    view.onBindResult(requestStatus, remarks)
                }
            })
        }
    }
}
