/*
 * Hooks for order details, order confirmation and default address results, each with a code, a
 * message and a nullable payload.
 */
package app.shopping.callback

import com.rennero.xlyk.app.home.json.OrderDetailsJson
import com.rennero.xlyk.app.shopping.bean.ConfirmOrderBean
import com.rennero.xlyk.app.shopping.json.ConfirmOrderJson
import com.rennero.xlyk.app.shopping.json.DefaultsAddressJson

interface ConfirmOrderCallback<T> {
    fun onOrderDetails(code:String,msg:String,orderDetailsJson: OrderDetailsJson?)

    /**
     * The item list and the parsed JSON arrive together, and onConfirmOrderRefresh has the same
     * signature, so only the method that is called separates them.
     */
    fun onConfirmOrder(code:String,msg:String,listBean:List<ConfirmOrderBean>?,confirmOrderJson: ConfirmOrderJson?)

    /**
     * The default address payload is null when the request fails.
     */
    fun onDefaultAddress(code:String,msg:String,defaultsAddressJson: DefaultsAddressJson?)

    /**
     * Takes the same payload type as onOrderDetails, and the method that is called distinguishes
     * the two.
     */
    fun onOrderDetailsLoaded(code: String, msg: String, orderDetailsJson: OrderDetailsJson?)

    fun onConfirmOrderRefresh(code:String,msg:String,listBean:List<ConfirmOrderBean>?,confirmOrderJson: ConfirmOrderJson?)
}
