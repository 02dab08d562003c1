/*
 * Holds a code, a message, a typed OjbAfterSales object, RowAfterSales rows and an integer total.
 */
package com.rennero.xlyk.app.my.json

data class AfterSalesJson(
	val code: Int,
	val msg: String,
	val ojb: OjbAfterSales,
	val rows: List<RowAfterSales>,
	val total: Int
)
