/*
 * Immutable value type pairing an integer code and a message string with a DataNotification
 * payload.
 */
package com.rennero.xlyk.app.home.json

data class NotificationDetailsJson(
	val code: Int,
	val data: DataNotification,
	val msg: String
)
