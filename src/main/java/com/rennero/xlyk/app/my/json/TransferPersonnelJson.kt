/*
 * Holds a response with a status code, a message, a non-null ojb of any type, RowTransferPersonnel
 * rows and a total.
 */
package com.rennero.xlyk.app.my.json

data class TransferPersonnelJson(
    val code: Int,
    val msg: String,
    val ojb: Any,
    val rows: List<RowTransferPersonnel>,
    val total: Int
)
