/*
 * Reports loaded obligation order data, which may be null, and its submission for one order.
 */
package app.callback2

import com.rennero.xlyk.order.json.ObligationOrderJson

interface ObligationOrderCallback<T> {
    fun onObligationLoaded(orderId:String,orderType:String,obligation:ObligationOrderJson?)
    fun onSubmitted(orderId:String,orderType:String)
}
