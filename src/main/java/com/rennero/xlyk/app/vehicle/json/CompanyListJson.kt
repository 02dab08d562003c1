/*
 * Groups a response code and message with company rows and a total.
 */
package com.rennero.xlyk.app.vehicle.json

data class CompanyListJson(
    val code: Int,
    val msg: String,
    val ojb: Any,
    val rows: List<RowCompany>,
    val total: Int
)
