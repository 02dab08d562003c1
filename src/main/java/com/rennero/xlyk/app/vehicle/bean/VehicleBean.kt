/*
 * Holds one vehicle's state, location and fee details in mutable String properties that all start
 * empty.
 */
package com.rennero.xlyk.app.vehicle.bean

class VehicleBean {
    var id: String? = ""// 车辆id
    /**
     * Fields declared without a type, like this one, are non-null Strings, so only the String?
     * fields accept null.
     */
    var formatTime = ""
    var frameNumber: String? = ""
    var licensePlateNumber: String? = ""//车牌号
    var state = ""
    var location: String? = ""
    var speed: String? = ""
    var locationUpdateTime: String? = ""
    var monitorState = ""
    var carComboState: String? = ""
    var trafficRecharge = ""
    var extendFlag: String? = ""
    var simCardLeft: String? = ""
    var lastAlarmTime = ""
    var alarmType = ""
    var annualFeeNum = ""
    var comboType = ""
    var feeState = ""
    var vehicleStatus: String? = ""//状态
    var carBusinessLogicStatus: String? = ""
    var orderStatus: String? = ""//状态
}
