/*
 * Holds alarm type, process type, level and time as nullable strings, each empty by default.
 */
package com.rennero.xlyk.app.vehicle.bean

//日风险
class DayRiskBean {
    var alarmType: String? = ""
    var processType: String? = ""
    var alarmLevel: String? = ""
    var alarmTime: String? = ""
}
