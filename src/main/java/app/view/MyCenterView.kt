/*
 * Declares the callbacks a presenter calls on the "mine" screen, one for each request result. Each
 * callback gets the request status and a message. Where the request returns data, it also gets the
 * parsed payload, typed nullable.
 */
package app.view

import androidx.fragment.app.FragmentActivity
import app.mvp.MvpView
import com.rennero.xlyk.app.my.json.AccountBalanceJson
import com.rennero.xlyk.app.my.json.BillingManagementJson
import com.rennero.xlyk.app.my.json.OrderNumJson
import com.rennero.xlyk.app.my.json.QueryBingWx
import com.rennero.xlyk.login.json.UserInfoJson

/**
 * The "mine" page: user info, balance, billing statistics, order counts, the SMS code
 * (queryInfoView), the phone change (queryPhoneChangeView) and the WeChat binding.
 */
interface MyCenterView : MvpView<FragmentActivity> {

    fun queryUserInfoView(requestStatus: String, remarks: String, user: UserInfoJson?)

    fun loadAccountBalanceView(requestStatus: String, remarks: String, user: AccountBalanceJson?)

    fun queryBillingManagementView(requestStatus: String, remarks: String, user: BillingManagementJson?)

    fun queryOrderNumView(requestStatus: String, remarks: String, user: OrderNumJson?)

    fun queryInfoView(requestStatus: String, remarks: String)

    fun queryPhoneChangeView(requestStatus: String, remarks: String)

    /**
     * Unlike most results here, the message may be null, so implementations must handle a missing
     * message.
     */
    fun queryWxBoundView(requestStatus: String, message: String?, user: QueryBingWx?)

    /**
     * A status-and-message callback with no payload, separate from the per-request results above.
     */
    fun showStatusMessage(requestStatus: String, message: String?)
}
