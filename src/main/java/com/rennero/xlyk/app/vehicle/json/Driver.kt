/*
 * Holds one driver record tied to a car by carId, with its phone numbers as DriverMobile entries.
 */
package com.rennero.xlyk.app.vehicle.json

data class Driver(
    val carId: Int,
    val createBy: Any,
    val createTime: String,
    val driverMobile: Any,
    val driverMobileList: List<DriverMobile>,
    val driverName: Any,
    val id: Int,
    val params: ParamsXXX,
    val remark: Any,
    val searchValue: Any,
    val status: String,
    val updateBy: Any,
    val updateDate: String,
    val updateTime: Any
)
