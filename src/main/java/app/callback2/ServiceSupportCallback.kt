/*
 * Reports loaded service support data and order details, both of which may be null, plus a
 * submission. onDetailsLoaded matches the signature in OrderDetailsCallback.
 */
package app.callback2

import com.rennero.xlyk.app.home.json.OrderDetailsJson
import com.rennero.xlyk.order.json.ServiceSupportJson

interface ServiceSupportCallback<T> {
    fun onServiceLoaded(orderId:String,orderType:String,service:ServiceSupportJson?)
    fun onDetailsLoaded(orderId:String,orderType:String,details:OrderDetailsJson?)
    fun onSubmitted(orderId:String,orderType:String)
}
