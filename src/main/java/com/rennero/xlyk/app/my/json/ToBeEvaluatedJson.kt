/*
 * Holds a response with a status code, a message, a non-null ojb of any type, RowToBeEvaluated
 * rows and a total.
 */
package com.rennero.xlyk.app.my.json

data class ToBeEvaluatedJson(
    val code: Int,
    val msg: String,
    val ojb: Any,
    val rows: List<RowToBeEvaluated>,
    val total: Int
)
