/*
 * Pairs an Int code and String msg with one DataFlowRecharge payload.
 */
package com.rennero.xlyk.order.json

data class FlowRechargeJson(
    val code: Int,
    val `data`: DataFlowRecharge,
    val msg: String
)
