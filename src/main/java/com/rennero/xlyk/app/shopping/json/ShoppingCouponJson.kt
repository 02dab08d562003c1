/*
 * Holds a code, message and total count with a list of coupon rows.
 */
package com.rennero.xlyk.app.shopping.json

data class ShoppingCouponJson(
    val code: Int,
    val msg: String,
    val ojb: Any,
    val rows: List<RowShoppingCoupon>,
    val total: Int
)
