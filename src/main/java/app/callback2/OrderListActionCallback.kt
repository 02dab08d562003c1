/*
 * Holds the list result and the five status notifications of OrderDetailsCallback, with identical
 * signatures. One implementation can therefore satisfy both interfaces without separate overloads.
 */
package app.callback2

import com.rennero.xlyk.order.bean.AllOrderBean
import com.rennero.xlyk.order.bean.ShoppingOrderBean

interface OrderListActionCallback<T> {
    fun onListLoaded(orderId:String,orderType:String,allOrders:MutableList<AllOrderBean>?,shoppingOrders:MutableList<ShoppingOrderBean>?)
    fun onPending(orderId:String,orderType:String)
    fun onPaid(orderId:String,orderType:String)
    fun onShipped(orderId:String,orderType:String)
    fun onReceived(orderId:String,orderType:String)
    fun onCompleted(orderId:String,orderType:String)
}
