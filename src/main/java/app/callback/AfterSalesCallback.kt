package app.callback

import base.bean.JsonBean

import com.rennero.xlyk.app.home.json.AfterSalesDetailsJson
import com.rennero.xlyk.app.home.json.OrderDetailsJson
import com.rennero.xlyk.app.home.json.RefreshLocationJson

/**
 * Each payload is null when its request fails; this interface declares no separate failure
 * method.
 */
interface AfterSalesCallback<T> {

    /**
     * Takes the generic JsonBean rather than a typed payload like the other methods.
     */
    fun onJsonResult(code:String,msg:String, jsonBean: JsonBean?)

    fun onRefreshLocation(code:String,msg:String,refreshLocationJson: RefreshLocationJson?)

    fun onOrderDetails(code:String,msg:String,orderDetailsJson: OrderDetailsJson?)

    fun onAfterSalesDetails(code:String,msg:String,afterSalesDetailsJson: AfterSalesDetailsJson?)
}
