/*
 * Holds one coupon record as an immutable value with a nested ParamsCoupon and no logic of its
 * own; time fields stay plain Strings and are not parsed.
 */
package com.rennero.xlyk.app.my.json

/**
 * No property is nullable, so all thirty-one need non-null values; the Any ones accept values of
 * any type. Being a data class, equals, hashCode, copy and toString cover every property.
 */
data class RowCoupon(
    val billType: Any,
    val billTypeName: Any,
    val couponAmount: Double,
    val couponBatch: Int,
    val couponCount: Any,
    val couponEndTime: String,
    val couponNo: Any,
    val couponStartTime: String,
    val couponState: String,
    val couponTitle: Any,
    val couponType: String,
    val couponTypeName: String,
    val createBy: String,
    val createTime: String,
    val id: Int,
    val licensePlateNumber: Any,
    val limitAmount: Any,
    val limitAmountInfo: Any,
    val limitType: Any,
    val nickName: Any,
    val params: ParamsCoupon,
    val queryEndTime: Any,
    val queryStartTime: Any,
    val remark: Any,
    val searchValue: Any,
    val status: String,
    val transferCouponCount: Any,
    val transferUserId: Any,
    val updateBy: Any,
    val updateTime: Any,
    val userId: Int
)
