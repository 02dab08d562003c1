/*
 * Holds a response with a status code, a message and a list of DataTransactionDetails entries
 * under data.
 */
package com.rennero.xlyk.app.my.json

data class TransactionDetailsJson(
    val code: Int,
    val data: List<DataTransactionDetails>,
    val msg: String
)
