/*
 * Holds one vehicle's terminal, SIM card and package record in mutable properties, mostly nullable
 * Strings that start empty rather than null.
 */
package com.rennero.xlyk.app.vehicle.bean

class TravelBean {
    var id: String? = ""// 车辆id
    var licensePlateNumber: String? = ""//车牌号
    var terminalType: String? = ""//终端类型
    var simCardEndTime: String? = ""//SIM卡到期日期
    var simCardLeft: String? = ""//SIM卡可用时间
    var terminalDeviceNumber: String? = ""//设备号
    var simCardNumber: String? = ""//sim卡号
    var comboName: String? = ""//套餐名称
    var completionTime: String? = ""
    var comboType: String? = ""
    var carComboState: String? = ""
    var simCardStatus: String? = ""// sim卡状态 simCardStatus
    var orderAnnualFeeId: String? = ""// 年费id
    /**
     * The only numeric field here; it starts at 0 but can still be set to null.
     */
    var validPeriodYear: Int? = 0
    var bsjTerminalNo: String? = ""
    var isCheck = false
    var cameraLine: String? = ""// 视频线路
    var extendFlag: String? = ""
    /**
     * Unlike licensePlateNumber, this is a non-null String, so null can't be assigned to it.
     */
    var ucarlicensePlateNumber = ""
}
