/*
 * Wraps a response of an integer code, a message and DataDayRisk entries.
 */
package com.rennero.xlyk.app.vehicle.json

data class DayRiskJson(
    val code: Int,
    val data: List<DataDayRisk>,
    val msg: String
)
