/*
 * Four callbacks through which a presenter reports the password login and the user, token and
 * login-info results, each as a request status with an optional message.
 */
package zb

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView

/** The separate password-login screen. */
interface PasswordLoginView : MvpView<AppCompatActivity> {

    fun onPasswordLoginResult(requestStatus: String, message: String?)

    fun onUserResult(requestStatus: String, message: String?)

    fun onTokenResult(requestStatus: String, message: String?)

    fun onLoginInfoResult(requestStatus: String, message: String?)
}
