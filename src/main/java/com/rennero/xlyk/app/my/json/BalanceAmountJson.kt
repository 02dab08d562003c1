/*
 * Holds a code, a message, an untyped ojb value, RowBalanceAmount rows and an integer total.
 */
package com.rennero.xlyk.app.my.json

data class BalanceAmountJson(
	val code: Int,
	val msg: String,
	val ojb: Any,
	val rows: List<RowBalanceAmount>,
	val total: Int
)
