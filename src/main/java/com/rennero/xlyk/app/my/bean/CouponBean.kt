/*
 * Holds one coupon's type name, state, amount, end time, id and title as nullable strings that
 * start empty.
 */
package com.rennero.xlyk.app.my.bean

class CouponBean {
    var couponTypeName: String? = ""

    var couponState: String? =""

    var couponAmount: String? =""

    var couponEndTime: String? =""

    var couponId: String? ="" //id

    var couponTitle: String? =""
}
