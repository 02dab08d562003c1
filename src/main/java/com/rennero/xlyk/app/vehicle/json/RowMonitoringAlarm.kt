/*
 * Holds one vehicle alarm record as immutable values: alarm identity, time and type, position and
 * speed as text, driver and company, and the handling, appeal and processing status. As a data
 * class, its equality, hashing, toString and copy use every constructor field.
 */
package com.rennero.xlyk.app.vehicle.json

/**
 * Every property is non-nullable, the Any-typed ones included, so each constructor argument must
 * be non-null. Fields whose type is uncertain stay Any, so readers must cast them before use.
 */
data class RowMonitoringAlarm (
    val alarmAdress: String,
    val alarmFiles: String,
    val alarmHandleResult: String,
    val alarmId: String,
    val alarmTime: String,
    val alarmType: String,
    val appealHandleResult: String,
    val appealRemark: String,
    val appealStatus: String,
    val appealTime: String,
    val backlogId: Any,
    val companyName: String,
    val createBy: String,
    val createTime: String,
    val devAtt: Int,
    val driverName: String,
    val faultRemark: String,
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
    val processStatusStr: String,
    val processTime: Any,      //类型不确定
    val processUser: Any,     //类型不确定
    val remark: Any,           //类型不确定
    val riskLevel: Int,
    val searchValue: Any,      //类型不确定
    val source: Int,
    val speed: String,
    val status: Any,          //类型不确定
    val ttsReqFailRemarks: Any,    //类型不确定
    val ttsReqId: Any,             //类型不确定
    val ttsReqStatus: Int,
    val updateBy: Any,             //类型不确定
    val updateTime: String,
    val whetherToHandle: String
)
