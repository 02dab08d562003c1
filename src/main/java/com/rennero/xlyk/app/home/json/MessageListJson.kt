/*
 * Immutable value type pairing an integer code and a message string with a DataMessage payload.
 */
package com.rennero.xlyk.app.home.json

data class MessageListJson(
	val code: Int,
	val data: DataMessage,
	val msg: String
)
