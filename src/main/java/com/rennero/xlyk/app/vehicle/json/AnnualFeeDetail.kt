/*
 * Describes one annual fee record as an immutable data class, carrying amounts, status strings,
 * time strings, identifiers and a ParamsXX value.
 */
package com.rennero.xlyk.app.vehicle.json

/**
 * Fields typed Any accept values of any type, so callers must check or cast them before use.
 */
data class AnnualFeeDetail(
    val annualAmount: Double,
    val annualF1Amount: Any,
    val annualFeeId: Int,
    val annualState: String,
    val auditRemark: Any,
    val auditState: Any,
    val createBy: String,
    val createTime: String,
    val discountAmount: Double,
    val expirationTime: String,
    val financeRelationBill: Any,
    val id: Int,
    val orderId: Int,
    val params: ParamsXX,
    val relationBill: String,
    val remark: Any,
    val searchValue: Any,
    val startTime: String,
    val status: String,
    val subAnnualNo: String,
    val updateBy: Any,
    val updateTime: Any,
    val validPeriodMonth: Int,
    val validPeriodYear: Double
)
