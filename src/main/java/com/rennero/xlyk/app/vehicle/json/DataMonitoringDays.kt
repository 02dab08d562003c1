/*
 * Immutable value carrying a day count plus expiration-time and monitor-state strings.
 */
package com.rennero.xlyk.app.vehicle.json

data class DataMonitoringDays(
    val days: Int,
    val expirationTime: String,
    val monitorState: String
)
