/*
 * Holds seven nullable string fields, each starting empty; riskLevel is stored as text, not as a
 * number.
 */
package com.rennero.xlyk.app.vehicle.bean

/**
 * 监控告警信息
 */
class MonitoringAlarmInfoBean {
    var id: String? = ""
    var licensePlate: String? = ""
    var callType: String? = ""
    var disposalType: String? = ""
    var callTime: String? = ""
    var callLocation: String? = ""
    var riskLevel: String? = ""
}
