/*
 * Holds one recharge order record as a read-only value, covering the car, SIM card, combo,
 * amounts, payment and audit fields, plus a nested Params value.
 */
package com.rennero.xlyk.order.json

/**
 * Equality, hashCode, toString and copy use every constructor property, and the properties typed
 * Any are non-null in Kotlin.
 */
data class DataFlowRecharge(
    val approvalApplyId: Any,
    val approvalStatus: Any,
    val carComboId: Int,
    val carId: Int,
    val comboName: String,
    val createBy: String,
    val createTime: String,
    val discountAmount: Double,
    val id: Int,
    val licensePlateNumber: String,
    val orderAmount: Double,
    val orderAnnualFeeId: Int,
    val orderNoSub: String,
    val params: Params,
    val payAmount: Double,
    val payStatus: Int,
    val payTime: Any,
    val payType: Any,
    val quantity: Int,
    val remark: Any,
    val searchValue: Any,
    val simCardNumber: String,
    val status: Int,
    val unitPrice: Double,
    val updateBy: Any,
    val updateTime: Any,
    val userId: Int
)
