/*
 * Immutable response model pairing a status code and message with a single DataMonitoringDays
 * payload.
 */
package com.rennero.xlyk.app.vehicle.json

data class MonitoringDaysJson(
    val code: Int,
    val `data`: DataMonitoringDays,
    val msg: String
)
