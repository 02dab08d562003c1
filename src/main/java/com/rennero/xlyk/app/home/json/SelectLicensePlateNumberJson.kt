/*
 * Wraps a status code, a message, a total count and a list of Row values.
 */
package com.rennero.xlyk.app.home.json

data class SelectLicensePlateNumberJson(
    val code: Int,
    val msg: String,
    val ojb: Any,
    val rows: List<Row>,
    val total: Int
)
