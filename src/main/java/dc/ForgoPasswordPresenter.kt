/*
 * The screen's two requests are forwarded to an AccountModel, and each result's status and
 * nullable remarks are relayed back to the view. A request is sent only while a view is attached;
 * otherwise the call does nothing and the view receives no callback.
 */
package dc

import android.content.Context
import account.AccountModel
import app.mvp.BasePresenter
import callback.ResultListener
import zb.ForgoPasswordView

/** Presenter of the forgotten-password screen over account.AccountModel: the SMS code and the reset. */
class ForgoPasswordPresenter(view: ForgoPasswordView) : BasePresenter<ForgoPasswordView>(view) {
    private val view: ForgoPasswordView = view
    private val model: AccountModel = AccountModel()

    fun sendCode(context: Context, phone: String) {
        if (isViewAttached()) {
            // The anonymous ResultListener overrides only onCaptchaResult, which is the only
            // callback this path relays.
            model.sendCaptcha(context, phone, object : ResultListener<Any> {
                override fun onCaptchaResult(requestStatus: String, remarks: String?) {
                    view.onSendCodeResult(requestStatus, remarks)
                }
            })
        }
    }

    fun resetPassword(context: Context, phone: String, code: String, password: String) {
        // isViewAttached is checked only when the request starts. The result is handed to the
        // stored view whenever it arrives, without a second check.
        if (isViewAttached()) {
            model.resetPassword(context, phone, code, password, object : ResultListener<Any> {
                // Only onResetPasswordResult is overridden, so the reset outcome is the only thing
                // relayed.
                override fun onResetPasswordResult(requestStatus: String, remarks: String?) {
                    view.onResetPasswordResult(requestStatus, remarks)
                }
            })
        }
    }
}
