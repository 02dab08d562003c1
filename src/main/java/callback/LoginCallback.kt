package callback

import com.rennero.xlyk.app.my.json.QueryBingWx

/**
 * Results of the login requests (account.LoginModel: SMS code, phone, password and WeChat login)
 * and of the account-binding requests (app.model.UserCentreModel: phone check, SMS code, WeChat
 * binding). Each caller overrides only the results of the requests it makes; the others do
 * nothing.
 */
interface LoginCallback<T> {

    fun onCaptchaResult(requestStatus: String, remarks: String?) {}

    fun onPhoneLoginResult(requestStatus: String, remarks: String?) {}

    fun onPasswordLoginResult(requestStatus: String, remarks: String?) {}

    /** WeChat login; also sent, with the other two login results, when any login completes. */
    fun onLoginResult(requestStatus: String, remarks: String?) {}

    fun onResult(requestStatus: String, remarks: String) {}

    fun onSendResult(requestStatus: String, remarks: String) {}

    fun onQueryResult(requestStatus: String, remarks: String?, wx: QueryBingWx?) {}

    fun onBindResult(requestStatus: String, remarks: String?) {}
}
