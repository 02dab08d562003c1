/*
 * Holds a code, a message and a list of DataAnnualFeeMonth entries as its payload.
 */
package com.rennero.xlyk.app.my.json

data class AnnualFeeMonthJson(
	val code: Int,
	val data: List<DataAnnualFeeMonth>,
	val msg: String
)
