/*
 * Same shape as the billing reply, except rows holds RowMonitoringDetails entries.
 */
package com.rennero.xlyk.app.my.json

data class MonitoringDetailsJson(
    val code: Int,
    val msg: String,
    val ojb: Any,
    val rows: List<RowMonitoringDetails>,
    val total: Int
)
