/*
 * Holds one affiliated-company record as read-only properties. Several properties, such as
 * adminList and userId, are typed Any, so callers must check or cast them before use, while params
 * nests a ParamsAffiliatedCompanies value.
 */
package com.rennero.xlyk.app.my.json

/**
 * As a data class, its equals, hashCode, toString and copy are built from every constructor
 * property below.
 */
data class RowAffiliatedCompanies(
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
    val fleetName: String, val fleetPaymentMethod: Int,
    val id: Int,
    val introducer: Any,
    val introducerName: Any,
    val isAdmin: Any,
    val memberPhone: Any,
    val name: String,
    val params: ParamsAffiliatedCompanies,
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
