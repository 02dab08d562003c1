/*
 * Reports loaded flow recharge data, which may be null, and its submission for one order.
 */
package app.callback2

import com.rennero.xlyk.order.json.FlowRechargeJson

interface FlowRechargeCallback<T> {
    fun onRechargeLoaded(orderId:String,orderType:String,flowRecharge:FlowRechargeJson?)
    fun onSubmitted(orderId:String,orderType:String)
}
