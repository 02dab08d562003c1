/*
 * Wraps a DataCouponDesc payload alongside an integer code and a msg string.
 */
package com.rennero.xlyk.app.shopping.json

data class CouponDescJson(
    val code: Int,
    val data: DataCouponDesc,
    val msg: String
)
