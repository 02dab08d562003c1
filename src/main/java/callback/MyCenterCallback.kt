package callback

import com.rennero.xlyk.app.my.json.AccountBalanceJson
import com.rennero.xlyk.app.my.json.BillingManagementJson
import com.rennero.xlyk.app.my.json.OrderNumJson
import com.rennero.xlyk.app.my.json.QueryBingWx
import com.rennero.xlyk.login.json.UserInfoJson

/**
 * Results of the "mine" page requests: WeChat binding (onStatus), SMS code (onCaptcha), phone
 * change (onLogin), balance, WeChat binding query, billing statistics, user info and order counts.
 * The payload is null on failure.
 */
interface MyCenterCallback<T> {

    fun onStatus(requestStatus: String, remarks: String?)

    fun onCaptcha(requestStatus: String, remarks: String)

    fun onLogin(requestStatus: String, remarks: String)

    fun onAccountBalance(requestStatus: String, remarks: String, json: AccountBalanceJson?)

    fun onWxBinding(requestStatus: String, remarks: String?, wx: QueryBingWx?)

    fun onBillingManagement(requestStatus: String, remarks: String, json: BillingManagementJson?)

    fun onUserInfo(requestStatus: String, remarks: String, json: UserInfoJson?)

    fun onOrderNum(requestStatus: String, remarks: String, json: OrderNumJson?)
}
