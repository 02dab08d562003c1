/*
 * Holds one backlog record: its content, link, source, state and type codes, creator and handler
 * details, timing fields and a nested ParamsEcho, all fixed once the object is built.
 */
package com.rennero.xlyk.app.vehicle.json

/**
 * Fields typed Any accept any non-null value, so callers must check or cast their type before
 * using them; as a data class, equality compares every field.
 */
data class DataVehicleDetailsEcho(
    val applyContentInfo: String,
    val applyType: Any,
    val auditState: Any,
    val backlogContent: String,
    val backlogLinkId: Int,
    val backlogLinkType: String,
    val backlogSource: Int,
    val backlogState: Int,
    val backlogTitle: Any,
    val backlogType: Int,
    val backlogTypeName: String,
    val createBy: String,
    val createTime: String,
    val delayTime: Any,
    val description: Any,
    val groupNo: Any,
    val handleMethod: Int,
    val handleRole: Any,
    val handleRoleId: Any,
    val handleRoleKey: Any,
    val handleTime: Any,
    val handleUser: Any,
    val handleUserId: Any,
    val historyRemark: Any,
    val id: Int,
    val likeAfterOrderNo: Any,
    val linkman: Any,
    val params: ParamsEcho,
    val remark: Any,
    val remarkList: Any,
    val searchValue: Any,
    val status: Int,
    val telephone: Any,
    val updateBy: Any,
    val updateTime: Any
)
