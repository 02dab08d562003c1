/*
 * Holds one risk alarm record as a read-only value, grouping its alarm details, appeal and
 * processing state, vehicle and company fields, request status codes and a nested Params object.
 */
package com.rennero.xlyk.app.vehicle.json

/**
 * As a data class, equals, hashCode, toString and copy cover every constructor property, including
 * params; fields typed Any take a non-null value of any type, so callers must check its runtime
 * type before use, while speed and coordinates stay as strings.
 */
data class DataDayRisk(
    val alarmAdress: String,
    val alarmFiles: String,
    val alarmHandleResult: String,
    val alarmId: String,
    val alarmTime: String,
    val alarmType: String,
    val appealHandleResult: String,
    val appealRemark: Any,
    val appealStatus: String,
    val appealTime: Any,
    val backlogId: Any,
    val companyName: String,
    val createBy: String,
    val createTime: String,
    val devAtt: Int,
    val driverName: Any,
    val faultRemark: Any,
    val groupNo: String,
    val id: Int,
    val installCompanyName: String,
    val lng: String,
    val lon: String,
    val openId: Any,
    val params: Params,
    val plate: String,
    val previousDay: Any,
    val processStatus: String,
    val processStatusStr: Any,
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
    val ttsReqStatus: Int,
    val updateBy: Any,
    val updateTime: Any,
    val whetherToHandle: String
)
