/*
 * Immutable response model pairing a status code and message with alarm rows, a total and an Ojb
 * object.
 */
package com.rennero.xlyk.app.vehicle.json

data class MonitoringAlarmInfoJson(
    val code: Int,
    val msg: String,
    val ojb: Ojb,
    val rows: List<RowMonitoringAlarm>,
    val total: Int
)
