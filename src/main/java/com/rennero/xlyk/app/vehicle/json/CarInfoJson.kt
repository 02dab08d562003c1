/*
 * Holds paged car info rows with a code, a message, an untyped ojb value and a total.
 */
package com.rennero.xlyk.app.vehicle.json

data class CarInfoJson(
    val code: Int,
    val msg: String,
    val ojb: Any,
    val rows: List<RowCarInfo>,
    val total: Int,
)
