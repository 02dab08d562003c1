package mvp

import android.content.Context
import account.LoginModel
import app.mvp.BasePresenter
import callback.LoginCallback
import contract.LoginView

/**
 * Presenter of the login screen over account.LoginModel: the SMS code and the three logins (phone
 * and code, password, WeChat). Every login goes on to the same chain (user info, then vehicles),
 * whose later stages report through onPhoneLoginResult whichever login started it; each login
 * hands the screen its success once and every failure.
 */
class LoginPresenter(view: LoginView) : BasePresenter<LoginView>(view) {
    private val view: LoginView = view
    private val model: LoginModel = LoginModel()

    fun sendCode(context: Context, phone: String) {
        if (isViewAttached()) {
            model.sendCaptcha(context, phone, object : LoginCallback<Any> {
                override fun onCaptchaResult(requestStatus: String, remarks: String?) {
                    view.onSmsCodeResult(requestStatus, remarks)
                }
            })
        }
    }

    fun loginByCode(context: Context, phone: String, code: String) {
        if (isViewAttached()) {
            model.loginByPhoneCaptcha(context, phone, code, object : LoginCallback<Any> {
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

                // The chain's failures after the login itself.
                override fun onPhoneLoginResult(requestStatus: String, remarks: String?) {
                    if (requestStatus != "200") view.onLoginStatus(requestStatus, remarks)
                }
            })
        }
    }

    fun loginByWechat(context: Context, code: String) {
        if (isViewAttached()) {
            model.loginByWechat(context, code, object : LoginCallback<Any> {
                // The WeChat login's own failures.
                override fun onCaptchaResult(requestStatus: String, remarks: String?) {
                    view.onBindResult(requestStatus, remarks)
                }

                override fun onLoginResult(requestStatus: String, remarks: String?) {
                    view.onBindResult(requestStatus, remarks)
                }

                // The chain's failures after the login itself.
                override fun onPhoneLoginResult(requestStatus: String, remarks: String?) {
                    if (requestStatus != "200") view.onBindResult(requestStatus, remarks)
                }
            })
        }
    }
}
