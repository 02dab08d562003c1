/*
 * Holds a paged response with a code, a message, an untyped ojb value, a row list and a total.
 */
package com.rennero.xlyk.app.vehicle.json

data class BlockInformationDetailsJson(
    val code: Int,
    val msg: String,
    val ojb: Any,
    val rows: List<RowBlockInformationDetails>,
    val total: Int,
)
