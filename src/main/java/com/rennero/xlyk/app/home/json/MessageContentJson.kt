/*
 * Holds a status code, message, untyped ojb value, RowMessageContent rows and total.
 */
package com.rennero.xlyk.app.home.json

data class MessageContentJson(
    val code: Int,
    val msg: String,
    val ojb: Any,
    val rows: List<RowMessageContent>,
    val total: Int
)
