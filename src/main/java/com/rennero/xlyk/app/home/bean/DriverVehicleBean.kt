package com.rennero.xlyk.app.home.bean

/**
 * Describe:司机车辆
 */
class DriverVehicleBean {
    var carName: String? = "" //车牌
    var carCode: String? = "" //车牌号
    var carId: String? = "" //id
    /**
     * The same text flag as in AddNewPhoneBean, "0" or "1", not a Boolean.
     */
    var infoBefore = "0" //请求时是否需要用到前面信息 (0代表不需要，1代表需要)
}
