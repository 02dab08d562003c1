/*
 * Holds counts mostly as nullable strings; only threeMonthNumber is numeric, an Int defaulting to
 * 0.
 */
package com.rennero.xlyk.app.vehicle.bean

/**
 * 车辆统计
 */

class CarStatisticsBean {
    var id: String? = ""
    var comName: String? = ""
    var historyCount: String? = ""
    var licensePlate: String? = ""
    var monthCount: String? = ""
    var threeMonthNumber: Int? = 0
    var redTag: String? = ""
}
