/*
 * Immutable response model pairing a status code and message with a single
 * DataMonitoringStatistics payload.
 */
package com.rennero.xlyk.app.vehicle.json

data class MonitoringStatisticsJson(
    val code: Int,
    val `data`: DataMonitoringStatistics,
    val msg: String
)
