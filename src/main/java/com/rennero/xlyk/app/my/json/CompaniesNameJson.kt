/*
 * List envelope carrying RowCompaniesName rows, an integer total, a code, a message and an untyped
 * ojb field.
 */
package com.rennero.xlyk.app.my.json

data class CompaniesNameJson(
    val code: Int,
    val msg: String,
    val ojb: Any,
    val rows: List<RowCompaniesName>,
    val total: Int
)
