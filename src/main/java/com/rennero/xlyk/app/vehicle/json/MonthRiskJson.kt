/*
 * Immutable response model pairing a status code and message with a list of DataMonthRisk entries.
 */
package com.rennero.xlyk.app.vehicle.json

data class MonthRiskJson(
    val code: Int,
    val `data`: List<DataMonthRisk>,
    val msg: String
)
