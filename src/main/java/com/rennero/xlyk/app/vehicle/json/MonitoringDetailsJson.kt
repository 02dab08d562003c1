/*
 * Immutable response model pairing a status code and message with a single DataMonitoringDetails
 * payload.
 */
package com.rennero.xlyk.app.vehicle.json

data class MonitoringDetailsJson(
    val code: Int,
    val `data`: DataMonitoringDetails,
    val msg: String
)
