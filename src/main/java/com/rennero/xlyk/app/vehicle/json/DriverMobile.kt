/*
 * Holds one driver phone number, linked back to its Driver record through driverId.
 */
package com.rennero.xlyk.app.vehicle.json

data class DriverMobile(
    val createBy: Any,
    val createTime: String,
    val driverId: Int,
    val driverMobile: String,
    val id: Int,
    val params: ParamsXX,
    val remark: Any,
    val searchValue: Any,
    val status: String,
    val updateBy: Any,
    val updateDate: String,
    val updateTime: Any
)
