/*
 * Same shape as EvaluatedJson, but ojb is typed Ojb and rows holds RowInstall entries.
 */
package com.rennero.xlyk.app.my.json

data class InstallJson(
    val code: Int,
    val msg: String,
    val ojb: Ojb,
    val rows: List<RowInstall>,
    val total: Int
)
