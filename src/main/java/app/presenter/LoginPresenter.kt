/*
 * Turns login screen actions into UserCentreModel requests and routes each reply to the LoginView.
 * Every method checks isViewAttached first and starts no request when it is false. Each request
 * gets its own LoginCallback in which at most one of the four methods forwards to the view. The
 * rest are empty, so a reply delivered through another method is dropped. The callbacks call the
 * view directly, with no second isViewAttached check when the reply arrives.
 */
package app.presenter

import android.content.Context
import app.model.UserCentreModel
import app.mvp.BasePresenter
import com.rennero.xlyk.app.my.json.QueryBingWx
import callback.LoginCallback
import contract.LoginView

class LoginPresenter(private val view: LoginView) : BasePresenter<LoginView?>(view) {
    private val model = UserCentreModel()

    /**
     * Sends the phone number and code to verifyPhoneCode. The reply comes back through onResult
     * and reaches the view as onPhoneBound, with status and remarks unchanged.
     */
    fun loginWithPhone(context: Context, phone: String, phoneCode: String) {
        if (isViewAttached) {
            model.verifyPhoneCode(
                context,
                phone,
                phoneCode,
                object : LoginCallback<Any> {
                    override fun onSendResult(requestStatus: String, remarks: String) {

                    }

                    override fun onResult(requestStatus: String, remarks: String) {
                        view.onPhoneBound(requestStatus, remarks)
                    }

                    override fun onQueryResult(requestStatus: String, remarks: String?, wx: QueryBingWx?) {

                    }

                    override fun onBindResult(requestStatus: String, remarks: String?) {

                    }

                })
        }
    }

    /**
     * Calls uploadDeviceToken with only the context. All four callback methods are empty, so the
     * view gets no result from this request.
     */
    fun fetchLoginConfig(context: Context) {
        if (isViewAttached) {
            model.uploadDeviceToken(
                context,
                object : LoginCallback<Any> {
                    override fun onSendResult(requestStatus: String, remarks: String) {

                    }

                    override fun onResult(requestStatus: String, remarks: String) {

                    }

                    override fun onQueryResult(requestStatus: String, remarks: String?, wx: QueryBingWx?) {

                    }

                    override fun onBindResult(requestStatus: String, remarks: String?) {

                    }

                })
        }
    }

    fun sendCaptcha(context: Context, captchaPhone: String) {
        if (isViewAttached) {
            model.sendPhoneCaptcha(
                context,
                captchaPhone,
                object : LoginCallback<Any> {
                    // The captcha-sent notice travels through onSendResult, not onBindResult. A failure
                    // here never reaches the view.
                    override fun onSendResult(requestStatus: String, remarks: String) {
                        view.onSmsCodeSent(requestStatus, remarks)
                    }

                    override fun onResult(requestStatus: String, remarks: String) {

                    }

                    override fun onQueryResult(requestStatus: String, remarks: String?, wx: QueryBingWx?) {

                    }

                    override fun onBindResult(requestStatus: String, remarks: String?) {

                    }

                })
        }
    }

    /**
     * Passes the code to queryWxBinding. onQueryResult forwards remarks and the QueryBingWx result
     * to onBindWxResult, and either of those may be null.
     */
    fun loginWithWxCode(context: Context, code: String) {
        if (isViewAttached) {
            model.queryWxBinding(
                context,
                code,
                object : LoginCallback<Any> {
                    override fun onSendResult(requestStatus: String, remarks: String) {

                    }

                    override fun onResult(requestStatus: String, remarks: String) {

                    }

                    override fun onQueryResult(requestStatus: String, remarks: String?, wx: QueryBingWx?) {
                        view.onBindWxResult(requestStatus, remarks, wx)
                    }

                    override fun onBindResult(requestStatus: String, remarks: String?) {

                    }

                })
        }
    }

    /**
     * Sends code and unionId to bindWx. Only onBindResult forwards, as onStatusMessage, and its
     * remarks may be null.
     */
    fun bindUnionId(context: Context, code: String, unionId: String) {
        if (isViewAttached) {
            model.bindWx(
                context,
                code,
                unionId,
                object : LoginCallback<Any> {
                    override fun onSendResult(requestStatus: String, remarks: String) {
                    }

                    override fun onResult(requestStatus: String, remarks: String) {
                    }

                    override fun onQueryResult(requestStatus: String, remarks: String?, wx: QueryBingWx?) {

                    }

                    override fun onBindResult(requestStatus: String, remarks: String?) {
                        view.onStatusMessage(requestStatus, remarks)
                    }

                })
        }
    }
}
