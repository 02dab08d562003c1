/*
 * Models a list response that carries a status code, a message, Row entries and a total.
 */
package com.rennero.xlyk.order.json

data class AllOrderJson(
    val code: Int,
    val msg: String,
    val ojb: Any,
    val rows: List<Row>,
    val total: Int
)
