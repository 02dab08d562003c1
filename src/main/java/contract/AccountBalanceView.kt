/*
 * Each callback carries the request's status, its remarks text and a nullable payload, which is
 * either the parsed balance or a plain JsonBean.
 */
package contract

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import base.bean.JsonBean
import com.rennero.xlyk.app.my.json.AccountBalanceJson

/** The balance-transfer screen, as its presenter reports to it. */
interface AccountBalanceView : MvpView<AppCompatActivity> {

    /**
     * The balance lookup's outcome; data may be null.
     */
    fun onAccountBalanceResult(requestStatus: String, remarks: String, data: AccountBalanceJson?)

    fun onSendPhoneCodeResult(requestStatus: String, remarks: String, bean: JsonBean?)

    fun onBindPhoneResult(requestStatus: String, remarks: String, bean: JsonBean?)

    /**
     * The transfer's outcome, with the same status and remarks convention as the other callbacks.
     */
    fun onTransferResult(requestStatus: String, remarks: String, bean: JsonBean?)
}
