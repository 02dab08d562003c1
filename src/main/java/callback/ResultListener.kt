package callback

/**
 * Results of the password requests of account.AccountModel: the SMS code, the reset of a
 * forgotten password and the change of the password.
 */
interface ResultListener<T> {

    fun onCaptchaResult(requestStatus: String, remarks: String?) {}

    fun onResetPasswordResult(requestStatus: String, remarks: String?) {}

    fun onUpdatePasswordResult(requestStatus: String, remarks: String?) {}
}
