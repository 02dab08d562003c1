/*
 * Data class holding a status code, message, an untyped ojb value, a list of Row entries and a
 * total count.
 */
package com.rennero.xlyk.app.vehicle.json

data class PageData(
    val code: Int,
    val msg: String,
    val ojb: Any,
    val rows: List<Row>,
    val total: Int
)
