/*
 * Holds a code, message, any non-null ojb value, RowMonitorBilling rows and a total.
 */
package com.rennero.xlyk.app.my.json

data class MonitorBillingJson(
    val code: Int,
    val msg: String,
    val ojb: Any,
    val rows: List<RowMonitorBilling>,
    val total: Int
)
