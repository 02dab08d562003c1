/*
 * Holds a code, a message and a payload that is a plain list of strings.
 */
package com.rennero.xlyk.app.my.json

data class AnnualBillPlateJson(
	val code: Int,
	val data: List<String>,
	val msg: String
)
