package com.rennero.xlyk.app.home.bean

/**
 * Status codes are strings, so compare with "1" and not 1. Some fields are nullable and others are
 * not.
 */
class SwitchVehiclesBean {
    var plateNumber: String? = ""//车牌号
    var ordernumber: String? = ""//订单编号
    var company: String? = ""//所属公司
    var id: String? = ""//订单id
    var frameNumber: String? = ""//车架号
    var brandType: String = ""//品牌型号
    var vehicleId: String = ""//车辆ID
    var deviceCode: String = ""//设备号
    var serviceStatus: String = ""//服务状态
    var acc: String = "" // 1 点火 2熄火
    var vehicleStatus: String = "" // 1在线 2离线
    var formatTime: String = ""//状态更新时间
    var feeState: String = ""// 1正常 0 过期
    var speed: String = ""//车速
    var extendFlag: String = ""//是否续费 1 未维护 2维护过期 3正常 4即将到期
    var comboType: String = ""//套餐类型
    var carComboState: String = ""//服务状态
    var commonName: String? = ""//服务商名称
    var commonId: String? = ""//服务商ID

    /**
     * Defaults to false. It is separate from the fields that carry vehicle data.
     */
    var isCheck: Boolean = false//是否选中
}
