package com.rennero.xlyk.app.home.json

// 已关联车辆
data class AssociatedaVehicleJson(
    val code: Int,
    val data: DataAssociateda,
    val msg: String
)
