package com.rennero.xlyk.app.vehicle.json

/**
 *@Description:代办管理
 *
 */
data class DataVehicle(
    val pageData: PageData,
    val statisticsData: StatisticsData
)
