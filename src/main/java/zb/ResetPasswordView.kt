/*
 * Callbacks that carry a request status and an optional message for a reset result, and for a
 * reset request's success or failure.
 */
package zb

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView

/** The change-password screen. */
interface ResetPasswordView : MvpView<AppCompatActivity> {

    fun onResetResult(requestStatus: String, msg: String?)

    fun onResetRequestSuccess(requestStatus: String, msg: String?)

    fun onResetRequestFail(requestStatus: String, msg: String?)
}
