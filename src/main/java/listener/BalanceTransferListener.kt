package listener

import base.bean.JsonBean
import com.rennero.xlyk.app.my.json.AccountBalanceJson

/**
 * Results of the balance-transfer requests (balance, SMS code, code check, transfer). Each call
 * gives the status ("200", "400", "500"), a message and the parsed reply, which is null on failure.
 */
interface BalanceTransferListener<T> {

    fun onAccountBalance(requestStatus: String, remarks: String, json: AccountBalanceJson?)

    fun onCaptchaSent(requestStatus: String, remarks: String, bean: JsonBean?)

    fun onCaptchaValidated(requestStatus: String, remarks: String, bean: JsonBean?)

    fun onTransferResult(requestStatus: String, remarks: String, bean: JsonBean?)
}
