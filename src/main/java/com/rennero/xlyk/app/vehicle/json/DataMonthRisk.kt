package com.rennero.xlyk.app.vehicle.json

/**
 * 近三个月预警风险
 */

data class DataMonthRisk (
    //预警风险等级
    val alarmType: String,
    //处置状态
    val processStatus: Int,
    //处置状态
    val processStatusStr: Any,
    //等级数量
    val stat: Int
)
