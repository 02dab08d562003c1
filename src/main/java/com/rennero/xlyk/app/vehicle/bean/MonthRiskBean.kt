/*
 * Holds alarm type, process type and alarm count, all as nullable strings starting empty.
 */
package com.rennero.xlyk.app.vehicle.bean

/**
 * 月度风险
 */
class MonthRiskBean {
    var alarmType: String? = ""
    var processType: String? = ""
    var numberAlarms: String? = ""
}
