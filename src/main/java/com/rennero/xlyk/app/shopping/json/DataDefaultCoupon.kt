/*
 * Holds one coupon record from the shopping JSON package as an immutable value. The amount, batch,
 * ids and status strings are typed, while most other fields are declared Any, so callers must cast
 * them before use.
 */
package com.rennero.xlyk.app.shopping.json

/**
 * The generated equals, hashCode and copy cover every constructor property, including params.
 */
data class DataDefaultCoupon(
    val billType: Any,
    val billTypeName: Any,
    val couponAmount: Double,
    val couponBatch: Int,
    val couponCount: Any,
    val couponEndTime: Any,
    val couponNo: Any,
    val couponStartTime: Any,
    val couponState: String,
    val couponTitle: Any,
    val couponType: String,
    val couponTypeName: Any,
    val createBy: String,
    val createTime: String,
    val id: Int,
    val licensePlateNumber: Any,
    val limitAmount: Any,
    val limitAmountInfo: Any,
    val limitType: Any,
    val nickName: Any,
    val params: ParamsXX,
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
