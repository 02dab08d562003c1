/*
 * Holds a code, a message, an untyped ojb value, a list of Row items and an integer total.
 */
package com.rennero.xlyk.app.my.json

data class AdministrationJson(
	val code: Int,
	val msg: String,
	val ojb: Any,
	val rows: List<Row>,
	val total: Int
)
