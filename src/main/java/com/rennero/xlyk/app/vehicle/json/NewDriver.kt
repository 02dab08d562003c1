/*
 * Holds one driver record; only name and phone are String and params is a ParamsX, while every
 * other field is Any.
 */
package com.rennero.xlyk.app.vehicle.json

import com.rennero.xlyk.app.home.json.ParamsX

/**
 * Any is non-null in Kotlin, so those fields reject null and need a cast or type check before use.
 */
data class NewDriver(
    val carId: Any,
    val carIds: Any,
    val carList: Any,
    val companyId: Any,
    val createBy: Any,
    val createTime: Any,
    val driverName: Any,
    val id: Any,
    val name: String,
    val params: ParamsX,
    val phone: String,
    val phoneIds: Any,
    val phoneList: Any,
    val remark: Any,
    val searchValue: Any,
    val status: Any,
    val updateBy: Any,
    val updatePhoneList: Any,
    val updateTime: Any
)
