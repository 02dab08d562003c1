package com.rennero.xlyk.app.vehicle.json

//车辆套餐
data class VehiclePackageTypeJson(
    val code: Int,
    val data: List<DataPackageType>,
    val msg: String
)
