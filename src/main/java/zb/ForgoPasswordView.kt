/*
 * Callbacks through which a presenter reports three outcomes, each as a request status with an
 * optional message: sending a code, resetting the password, and a general result.
 */
package zb

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView

/** The forgotten-password screen. */
interface ForgoPasswordView : MvpView<AppCompatActivity> {

    fun onSendCodeResult(requestStatus: String, message: String?)

    fun onResetPasswordResult(requestStatus: String, message: String?)

    fun onResult(requestStatus: String, message: String?)
}
