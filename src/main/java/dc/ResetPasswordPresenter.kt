/*
 * The old password and the new one typed twice are passed to the model, but only while a view is
 * attached. The model's status and remarks are relayed to onResetResult.
 */
package dc

import android.content.Context
import account.AccountModel
import app.mvp.BasePresenter
import callback.ResultListener
import zb.ResetPasswordView

/** Presenter of the change-password screen, through AccountModel.updatePassword. */
class ResetPasswordPresenter(private val view: ResetPasswordView) : BasePresenter<ResetPasswordView>(view) {

    private val model = AccountModel()

    fun resetPassword(context: Context, oldPassword: String, newPassword: String, newPassword2: String) {
        if (isViewAttached()) {
            // Both new-password entries go to the model unchanged, and no match check happens
            // here. The result reaches the stored view without checking attachment again.
            model.updatePassword(context, oldPassword, newPassword, newPassword2, object : ResultListener<Any> {
                override fun onUpdatePasswordResult(requestStatus: String, remarks: String?) {
                    view.onResetResult(requestStatus, remarks)
                }
            })
        }
    }
}
