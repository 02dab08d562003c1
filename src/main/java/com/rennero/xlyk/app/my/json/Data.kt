/*
 * Holds one record as read-only, non-null properties. Most fields are typed Any, so readers must
 * check or cast each value before use. Only a few fields have concrete types, such as id (Int) and
 * isAdmin (a String, not a Boolean).
 */
package com.rennero.xlyk.app.my.json

/**
 * As a data class, its generated equals and hashCode use all thirty-one constructor properties.
 */
data class Data(
    val abbreviation: String,
    val adminList: List<Any>,
    val adminName: Any,
    val adminPhone: Any,
    val assistantUserId: Any,
    val assistantUserName: Any,
    val auditState: Any,
    val createBy: Any,
    val createTime: String,
    val discount: Any,
    val fleetId: Any,
    val fleetName: Any,
    val fleetPaymentMethod: Any,
    val id: Int,
    val introducer: Any,
    val introducerName: Any,
    val isAdmin: String,
    val memberPhone: Any,
    val name: String,
    val params: ParamsAddCompanyInfo,
    val paymentMethod: Any,
    val queryCompanyIds: Any,
    val remark: Any,
    val salesId: Any,
    val salesName: Any,
    val searchValue: Any,
    val status: Any,
    val updateBy: Any,
    val updateTime: Any,
    val userId: Any,
    val userPhone: Any
)
