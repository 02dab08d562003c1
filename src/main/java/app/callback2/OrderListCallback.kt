/*
 * A single callback that delivers both order lists, either of which may be null, for one order id
 * and type.
 */
package app.callback2

import com.rennero.xlyk.order.bean.AllOrderBean
import com.rennero.xlyk.order.bean.ShoppingOrderBean

interface OrderListCallback<T> {
    fun onListLoaded(orderId:String,orderType:String,allOrders:MutableList<AllOrderBean>?,shoppingOrders:MutableList<ShoppingOrderBean>?)
}
