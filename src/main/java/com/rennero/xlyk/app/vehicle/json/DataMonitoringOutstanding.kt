package com.rennero.xlyk.app.vehicle.json

/**
 * 代办事宜信息
 */

data class DataMonitoringOutstanding(
    val unpaidAmount: Double
)
