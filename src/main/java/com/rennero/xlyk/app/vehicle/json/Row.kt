/*
 * Holds one vehicle record as read-only properties, including a list of Combo entries and a
 * ParamsX value, with no behaviour beyond what a Kotlin data class generates.
 */
package com.rennero.xlyk.app.vehicle.json

/**
 * Every property is non-nullable and has no default, so each must be supplied at construction; the
 * generated equals, hashCode and copy cover all properties.
 */
data class Row(
    val carBusinessLogicStatus: String,
    val carId: Any,
    val comboList: List<Combo>,
    val companyId: Int,
    val createBy: Any,
    val createTime: String,
    val id: Int,
    val licensePlateNumber: String,
    val location: String,
    val locationUpdateTime: String,
    val mileage: Any,
    val params: ParamsX,
    val regCompanyId: Int,
    val regCompanyName: Any,
    val remark: Any,
    val searchValue: Any,
    val speed: Double,
    val updateBy: String,
    val updateTime: String,
    val vehicleStatus: Int,
    val monitorState:String,
    val formatTime:String,
    val feeState:String,
    val alarmType:String,
    val lastAlarmTime:String,
    val extendFlag:Int,
    val orderStatus:String,
    val frameNumber:String //车架号
)
