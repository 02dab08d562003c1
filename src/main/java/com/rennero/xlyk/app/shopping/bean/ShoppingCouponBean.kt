/*
 * Coupon data with a Double price and a nullable isCheck, so null must be handled apart from
 * false.
 */
package com.rennero.xlyk.app.shopping.bean

class ShoppingCouponBean {
    var couponId: String? = ""
    var couponName: String? = ""
    var couponPrice: Double? = 0.0
    var couponTitle: String? = ""
    var couponDesc: String? = ""

    var isCheck: Boolean? = false
}
