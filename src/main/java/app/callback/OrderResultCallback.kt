package app.callback

import com.rennero.xlyk.app.home.json.InstallAfterJson
import com.rennero.xlyk.app.home.json.OrderDetailsJson
import com.rennero.xlyk.app.home.json.OrderStatusJson
import com.rennero.xlyk.app.home.json.RefreshLocationJson

/**
 * Every success method pairs the response code and message with a payload, which is null when the request fails. Errors also arrive
 * through onFailure, which carries no payload.
 */
interface OrderResultCallback<T> {

    fun onOrderStatus(code:String,msg:String,orderStatusJson: OrderStatusJson?)

    fun onOrderDetails(code:String,msg:String, orderDetailsJson: OrderDetailsJson?)

    fun onRefreshLocation(code:String,msg:String, refreshLocationJson: RefreshLocationJson?)

    fun onInstallAfter(code:String,msg:String, installAfterJson: InstallAfterJson?)

    /**
     * Only code and msg describe the failure, so handlers must work from those two strings alone.
     */
    fun onFailure(code:String,msg:String)
}
