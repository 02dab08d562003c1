package com.rennero.xlyk.app.vehicle.json

/**
 * @Description: 终端信息返回
 *
 */
data class DataTerminal(
    val carId: String,  // 车辆id
    val code: String, // 清除代码
    val mlileage: Double, // 最大行驶里程
    val thisMileage: Double, // 当前里程
    val speed: String, // 车速
)
