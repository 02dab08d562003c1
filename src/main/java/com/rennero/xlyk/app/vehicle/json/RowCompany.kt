/*
 * Holds one company record as an immutable data class, so instances compare by value and support
 * copy, with nested parameters kept in a ParamsCompany object.
 */
package com.rennero.xlyk.app.vehicle.json

/**
 * Fields typed Any accept any non-null value, so callers must check or cast them before use; the
 * constructor requires every property.
 */
data class RowCompany(
   val abbreviation: String,
   val adminList: Any,
   val adminName: Any,
   val adminPhone: Any,
   val assistantUserId: Int,
   val assistantUserName: String,
   val auditState: Any,
   val createBy: String,
   val createTime: String,
   val discount: Double,
   val fleetId: Int,
   val fleetName: String,
   val fleetPaymentMethod: Int,
   val id: Int,
   val introducer: Any,
   val introducerName: Any,
   val isAdmin: Any,
   val memberPhone: Any,
   val name: String,
   val params: ParamsCompany,
   val paymentMethod: Int,
   val queryCompanyIds: Any,
   val remark: String,
   val salesId: Int,
   val salesName: String,
   val searchValue: Any,
   val status: String,
   val updateBy: String,
   val updateTime: String,
   val userId: Any,
   val userPhone: Any
)
