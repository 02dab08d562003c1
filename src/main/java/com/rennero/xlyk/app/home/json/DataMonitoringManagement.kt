/*
 * Immutable record of four Int counters, all required because no defaults are given.
 */
package com.rennero.xlyk.app.home.json

data class DataMonitoringManagement(
    val monitoring: Int,
    val suspectedShield: Int,
    val thisMonthReport: Int,
    val todayAlarm: Int
)
