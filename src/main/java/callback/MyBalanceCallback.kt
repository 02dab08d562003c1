package callback

import base.bean.OrderPreviewJson
import com.rennero.xlyk.app.my.bean.BalanceAmountBean
import com.rennero.xlyk.app.my.json.AccountBalanceJson

/**
 * Results of the balance page requests: the order preview (onResult), the account balance
 * (onBalance) and the recharge amounts (onListResult). The payload is null on failure.
 */
interface MyBalanceCallback<T> {

    fun onResult(requestStatus: String, remarks: String, json: OrderPreviewJson?)

    fun onBalance(requestStatus: String, remarks: String, json: AccountBalanceJson?)

    fun onListResult(requestStatus: String, remarks: String, list: MutableList<BalanceAmountBean>?)
}
