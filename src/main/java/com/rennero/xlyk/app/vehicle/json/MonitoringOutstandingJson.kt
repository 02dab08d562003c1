/*
 * Immutable response model pairing a status code and message with a single
 * DataMonitoringOutstanding payload.
 */
package com.rennero.xlyk.app.vehicle.json

data class MonitoringOutstandingJson(
    val code: Int,
    val `data`: DataMonitoringOutstanding,
    val msg: String
)
