/*
 * Wraps a status code, a message and one DataFlowRecharge payload object.
 */
package com.rennero.xlyk.app.home.json

data class VehicleFlowRechargeJson(
    val code: Int,
    val `data`: DataFlowRecharge,
    val msg: String
)
