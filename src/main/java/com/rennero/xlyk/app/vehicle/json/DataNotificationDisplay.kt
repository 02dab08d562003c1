package com.rennero.xlyk.app.vehicle.json

/**
 * 通知展板
 */

data class DataNotificationDisplay (
    //上报日期
    val lastReportTime: String,
    val stat: Int
)
