/*
 * Holds a code, a message and a list of DataMonitor entries.
 */
package com.rennero.xlyk.app.my.json

data class MonitorJson(
    val code: Int,
    val `data`: List<DataMonitor>,
    val msg: String
)
