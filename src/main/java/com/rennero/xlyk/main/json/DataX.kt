/*
 * Holds one coupon record in a shape that matches a JSON object. Fields typed Any take whatever
 * value the parser supplies, while the amount, count, title, type, params and userId fields are
 * strongly typed.
 */
package com.rennero.xlyk.main.json

/**
 * As a data class, equality, hashCode and toString cover every constructor property, including
 * params and each Any-typed field.
 */
data class DataX(
    val billType: Any,
    val billTypeName: Any,
    val couponAmount: Int,
    val couponBatch: Any,
    val couponCount: Int,
    val couponEndTime: Any,
    val couponNo: Any,
    val couponStartTime: Any,
    val couponState: Any,
    val couponTitle: String,
    val couponType: String,
    val couponTypeName: Any,
    val createBy: Any,
    val createTime: Any,
    val id: Any,
    val licensePlateNumber: Any,
    val limitAmount: Any,
    val limitAmountInfo: Any,
    val limitType: Any,
    val nickName: Any,
    val params: Params,
    val queryEndTime: Any,
    val queryStartTime: Any,
    val remark: Any,
    val searchValue: Any,
    val status: Any,
    val transferCouponCount: Any,
    val transferUserId: Any,
    val updateBy: Any,
    val updateTime: Any,
    val userId: Int
)
