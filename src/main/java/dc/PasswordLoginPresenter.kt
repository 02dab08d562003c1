/*
 * A login call goes to the model only while a view is attached. Its status and remarks are then
 * passed straight to the view, and nothing is stored or transformed here.
 */
package dc

import android.content.Context
import account.LoginModel
import app.mvp.BasePresenter
import callback.LoginCallback
import zb.PasswordLoginView

/** Presenter of the separate password-login screen, through LoginModel.loginByPassword. */
class PasswordLoginPresenter(private val view: PasswordLoginView) : BasePresenter<PasswordLoginView>(view) {

    private val model = LoginModel()

    fun login(context: Context, phone: String, password: String) {
        if (isViewAttached()) {
            // Only onPasswordLoginResult is overridden on the LoginCallback. It forwards the
            // result without re-checking that the view is still attached.
            model.loginByPassword(context, phone, password, object : LoginCallback<Any> {
                override fun onPasswordLoginResult(requestStatus: String, remarks: String?) {
                    view.onPasswordLoginResult(requestStatus, remarks)
                }
            })
        }
    }
}
