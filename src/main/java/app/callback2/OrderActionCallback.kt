/*
 * Receives the results of order requests: details for one order, which may be null, a pair of
 * order lists, and one notification per status method. Every method takes the order id and then
 * the order type.
 */
package app.callback2

import com.rennero.xlyk.app.home.json.OrderDetailsJson
import com.rennero.xlyk.order.bean.AllOrderBean
import com.rennero.xlyk.order.bean.ShoppingOrderBean

interface OrderActionCallback<T> {
    fun onDetailsLoaded(orderId:String,orderType:String,details:OrderDetailsJson?)
    /**
     * Either list may be null on its own, and both always arrive together in this single call.
     */
    fun onListLoaded(orderId:String,orderType:String,allOrders:MutableList<AllOrderBean>?,shoppingOrders:MutableList<ShoppingOrderBean>?)
    fun onPending(orderId:String,orderType:String)
    fun onPaid(orderId:String,orderType:String)
    fun onShipped(orderId:String,orderType:String)
    fun onReceived(orderId:String,orderType:String)
    fun onCompleted(orderId:String,orderType:String)
}
