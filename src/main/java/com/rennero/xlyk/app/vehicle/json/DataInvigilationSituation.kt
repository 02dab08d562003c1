package com.rennero.xlyk.app.vehicle.json

/**
 * desc   : 监管详情监管情况
 */
data class DataInvigilationSituation(
    val continuousMileage: Double,
    val driftHighFrequency: Int,
    val driftPointCount: Int,
    val hasAlarm: Int,
    val hasFile: Int,
    val hasGps: Int,
    val integrityRate: String,
    val onlineRate: Double,
    val plate: String,
    val qualifiedFlag: Int,
    val shieldCount: String,
    val statDate: String,
    val totalMileage: Double
)
