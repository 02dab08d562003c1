/*
 * Carries a code, message, extra object, total and a list of RowEvaluated rows.
 */
package com.rennero.xlyk.app.my.json

data class EvaluatedJson(
    val code: Int,
    val msg: String,
    val ojb: Any,
    val rows: List<RowEvaluated>,
    val total: Int,
)
