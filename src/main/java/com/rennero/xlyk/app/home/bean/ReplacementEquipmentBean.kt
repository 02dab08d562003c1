package com.rennero.xlyk.app.home.bean

/**
 * Holds the device before and after replacement. Only the after side has a price.
 */
class ReplacementEquipmentBean {
    var deviceName: String = ""//设备名
    var deviceCode: String = ""//设备码
    var afterDeviceName: String = ""//设备名
    var afterDeviceCode: String = ""//设备码
    var afterPrice: String = ""//设备价格
}
