/*
 * Holds one vehicle's record as mutable properties; every one is a nullable String that starts
 * empty, so counts and times stay text too.
 */
package com.rennero.xlyk.app.vehicle.bean

class ShieldSignalBean {
    var id: String? = ""// 车辆id
    var plate: String? = ""
    var companyName: String? = ""
    var blockedMonthCount: String? = ""
    var pendingFeedback: String? = ""//待反馈
    var feedbackProvided: String? = ""//已提供
    var blockedMonth3Count: String? = ""
    var yesterday: String? = ""
    var passTime: String? = ""
    var highSpeedBayonet: String? = ""
    var allFaultNumber: String? = ""
    var cars: String? = ""//车辆信息
    var faultNumber: String? = ""
}
