/*
 * Has the same envelope shape as CompaniesNameJson, but its rows are RowCoupon entries.
 */
package com.rennero.xlyk.app.my.json

data class CouponJson(
    val code: Int,
    val msg: String,
    val ojb: Any,
    val rows: List<RowCoupon>,
    val total: Int
)
