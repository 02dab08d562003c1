/*
 * Holds a response with an integer code, a message and a single Data payload.
 */
package com.rennero.xlyk.app.my.json

data class AddCompanyInfoJson(
	val code: Int,
	val data: Data,
	val msg: String
)
