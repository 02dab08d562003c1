/*
 * Declares result hooks for balance, consumption-fund, payment and generic bean responses, each
 * taking a code string, a message string and a nullable payload.
 */
package app.callback

import base.bean.FyPayJson
import base.bean.JsonBean

import com.rennero.xlyk.app.home.json.ConsumptionFundJson
import com.rennero.xlyk.app.my.json.AccountBalanceJson

/**
 * Each payload is null when its request fails.
 */
interface AccountBalanceCallback<T> {

    /**
     * Carries only the code and message, with no payload.
     */
    fun onFailure(code:String,msg:String)

    fun onAccountBalance(code:String,msg:String,accountBalanceJson: AccountBalanceJson?)

    fun onConsumptionFund(code:String,msg:String,consumptionFundJson: ConsumptionFundJson?)

    fun onConsumptionFundDetails(code:String,msg:String,consumptionFundJson: ConsumptionFundJson?)

    fun onFyPay(code:String,msg:String,fyPayJson: FyPayJson?)

    fun onBeanResult(code:String,msg:String,jsonBean: JsonBean?)
}
