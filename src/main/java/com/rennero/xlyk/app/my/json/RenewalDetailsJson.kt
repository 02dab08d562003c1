/*
 * Holds a list of RowRenewal rows with an integer total, code, message and an Any-typed ojb.
 */
package com.rennero.xlyk.app.my.json

data class RenewalDetailsJson(
    val code: Int,
    val msg: String,
    val ojb: Any,
    val rows: List<RowRenewal>,
    val total: Int
)
