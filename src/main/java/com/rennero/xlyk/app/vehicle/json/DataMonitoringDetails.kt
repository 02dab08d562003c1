/*
 * Holds one immutable record of alarm, appeal, processing and vehicle fields, with a nested
 * `Params` object, and has no behaviour beyond what a Kotlin data class generates.
 */
package com.rennero.xlyk.app.vehicle.json

/**
 * Every parameter is non-nullable and has no default, so a caller must supply all of them,
 * including the `Any`-typed ones. The generated `equals`, `hashCode` and `copy` cover every
 * property, so two records match only if all fields and `params` are equal.
 */
data class DataMonitoringDetails constructor(
    val alarmAdress: String,
    val alarmFiles: String,
    val alarmHandleResult: Any,
    val alarmId: Any,
    val alarmTime: String,
    val alarmType: String,
    val appealHandleResult: Any,
    val appealRemark: Any,
    val appealStatus: String,
    val appealTime: Any,
    val backlogId: Any,
    val companyName: String,
    val createBy: String,
    val createTime: String,
    val devAtt: Any,
    val driverName: String,
    val faultRemark: Any,
    val groupNo: String,
    val id: Int,
    val installCompanyName: Any,
    val lng: Any,
    val lon: Any,
    val openId: Any,
    val params: com.rennero.xlyk.app.vehicle.json.Params,
    val plate: String,
    val processStatus: Any,
    val processTime: Any,
    val processUser: Any,
    val remark: Any,
    val riskLevel: Int,
    val searchValue: Any,
    val source: Int,
    val speed: String,
    val status: Any,
    val ttsReqFailRemarks: Any,
    val ttsReqId: Any,
    val ttsReqStatus: Any,
    val updateBy: Any,
    val updateTime: Any,
    val processStatusStr: String,//处理状态
    val whetherToHandle: String//是否已处理
)
