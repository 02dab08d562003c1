/*
 * Immutable value holder for one vehicle application record; equality, copy and toString come from
 * all eighteen fields.
 */
package com.rennero.xlyk.app.vehicle.json

/**
 * Every field type is non-null, so the Any fields accept any value except null.
 */
data class DataVehicleAuditDetails(
    val applicant: String,
    val applyCar: String,
    val applyContentInfo: String,
    val applyState: String,
    val applyTime: String,
    val backlogType: Any,
    val carId: Any,
    val createBy: String,
    val createTime: String,
    val id: Int,
    val params: Params,
    val reason: String,
    val remark: String,
    val searchValue: Any,
    val status: String,
    val updateBy: Any,
    val updateTime: String,
    val userId: Int
)
