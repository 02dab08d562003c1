/*
 * Holds a response with an integer code, a message and one DataAccountBalance payload.
 */
package com.rennero.xlyk.app.my.json

data class AccountBalanceJson(
	val code: Int,
	val data: DataAccountBalance,
	val msg: String
)
