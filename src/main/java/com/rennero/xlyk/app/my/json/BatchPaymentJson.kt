/*
 * Holds a code, a message and one DataBatchPay payload, with data class value equality and copy.
 */
package com.rennero.xlyk.app.my.json

data class BatchPaymentJson(
	val code: Int,
	val data: DataBatchPay,
	val msg: String
)
