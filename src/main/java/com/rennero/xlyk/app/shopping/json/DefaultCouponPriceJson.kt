package com.rennero.xlyk.app.shopping.json

/**
 * description ：优惠券
 */
data class DefaultCouponPriceJson(
    val code: Int,
    val data: DataDefaultCoupon,
    val msg: String
)
