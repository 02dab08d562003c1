/*
 * Wraps one DataCompanyDetails object with an integer code and a message.
 */
package com.rennero.xlyk.app.my.json

data class CompanyDetailsJson(
    val code: Int,
    val data: DataCompanyDetails,
    val msg: String
)
