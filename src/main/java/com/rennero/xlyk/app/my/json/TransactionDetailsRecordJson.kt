/*
 * Holds a response with a status code, a message and a single DataTransactionDetailsR, not a list,
 * under data.
 */
package com.rennero.xlyk.app.my.json

data class TransactionDetailsRecordJson(
    val code: Int,
    val data: DataTransactionDetailsR,
    val msg: String
)
