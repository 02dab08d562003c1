package contract

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import com.rennero.xlyk.app.my.json.QueryBingWx

/**
 * The login screen (login results and the SMS code) and the account settings screen (phone and
 * WeChat binding). Each screen implements the results its own presenter reports; the rest do
 * nothing.
 */
interface LoginView : MvpView<AppCompatActivity> {

    // Login screen (mvp.LoginPresenter)
    fun onSmsCodeResult(requestStatus: String, msg: String?) {}

    fun onLoginResult(requestStatus: String, msg: String?) {}

    fun onLoginStatus(requestStatus: String, msg: String?) {}

    fun onBindResult(requestStatus: String, msg: String?) {}

    // Settings screen (app.presenter.LoginPresenter)
    fun onSmsCodeSent(requestStatus: String, remarks: String) {}

    fun onPhoneBound(requestStatus: String, remarks: String) {}

    fun onBindWxResult(requestStatus: String, remarks: String?, wx: QueryBingWx?) {}

    fun onStatusMessage(requestStatus: String, logMsg: String?) {}
}
