/*
 * Wraps a DataConsumptionFund payload together with a numeric code and a message.
 */
package com.rennero.xlyk.app.home.json

data class ConsumptionFundJson(
    val code: Int,
    val `data`: DataConsumptionFund,
    val msg: String
)
