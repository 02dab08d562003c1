/*
 * Holds a status code, a message, an untyped ojb value, RowUpdate rows and an integer total.
 */
package com.rennero.xlyk.app.home.json

data class UpdateCarLogJson(
    val code: Int,
    val msg: String,
    val ojb: Any,
    val rows: List<RowUpdate>,
    val total: Int
)
