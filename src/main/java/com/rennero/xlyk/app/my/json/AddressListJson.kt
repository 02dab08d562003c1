/*
 * Holds a response whose payload is a list of DataAddress entries, alongside code and message.
 */
package com.rennero.xlyk.app.my.json

data class AddressListJson(
	val code: Int,
	val data: List<DataAddress>,
	val msg: String
)
