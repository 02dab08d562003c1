package com.rennero.xlyk.app.vehicle.json

/**
 *@Description: 待审批数据
 *
 */
data class DataUnapproved(
    val applicant: String,
    val applyCar: String,
    val applyState: String,
    val applyTime: String,
    val carId: Any,
    val createBy: Any,
    val createTime: Any,
    val id: Int,
    val params: ParamsUnapproved,
    val reason: Any,
    val remark: Any,
    val searchValue: Any,
    val status: String,
    val updateBy: Any,
    val updateTime: Any,
    val userId: Int,
    // 待办类型
    val backlogType: Int,
)
