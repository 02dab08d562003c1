/*
 * Immutable value type pairing an integer code and a message string with a
 * DataMonitoringManagement payload.
 */
package com.rennero.xlyk.app.home.json

data class MonitoringManagementJson(
	val code: Int,
	val data: DataMonitoringManagement,
	val msg: String
)
