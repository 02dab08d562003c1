/*
 * Wallet activity callbacks for consumption funds, account balance, payment and generic JSON
 * results. Each call carries the code, message and a nullable body, except showFailure, which
 * carries no body.
 */
package views

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import base.bean.FyPayJson
import base.bean.JsonBean
import com.rennero.xlyk.app.home.json.ConsumptionFundJson
import com.rennero.xlyk.app.my.json.AccountBalanceJson

interface WalletView : MvpView<AppCompatActivity> {

    fun showConsumptionFund(code: String, message: String, json: ConsumptionFundJson?)

    /**
     * Shares ConsumptionFundJson with showConsumptionFund, so the two results are told apart only
     * by which method is called.
     */
    fun showConsumptionFundDetails(code: String, message: String, json: ConsumptionFundJson?)

    fun showJsonBean(code: String, message: String, bean: JsonBean?)

    //账户余额
    fun showAccountBalance(code: String, message: String, json: AccountBalanceJson?)

    fun showFyPay(code: String, message: String, json: FyPayJson?)

    fun showFailure(code: String, message: String)
}
