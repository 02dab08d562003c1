/*
 * Holds one company record as an immutable data class, so equality, hashing, toString and copy all
 * come from the constructor properties below.
 */
package com.rennero.xlyk.app.my.json

/**
 * Every property is non-nullable, so each construction must supply all of them; the Any-typed ones
 * accept any non-null object, and params nests a ParamsXX.
 */
data class RowCompaniesName(
    val abbreviation: String,
    val adminList: Any,
    val adminName: Any,
    val adminPhone: Any,
    val assistantUserId: Int,
    val assistantUserName: String,
    val auditState: String,
    val certification: Any,
    val createBy: String,
    val createTime: String,
    val discount: Double,
    val fileUrl: Any,
    val fleetId: Int,
    val fleetName: String,
    val fleetPaymentMethod: Int,
    val id: Int,
    val introducer: Any,
    val introducerName: Any,
    val isAdmin: Any,
    val memberPhone: Any,
    val name: String,
    val params: ParamsXX,
    val paymentMethod: Int,
    val queryCompanyIds: Any,
    val remark: Any,
    val salesId: Int,
    val salesName: String,
    val searchValue: Any,
    val status: String,
    val updateBy: String,
    val updateTime: String,
    val userId: Int,
    val userPhone: Any
)
