package com.rennero.xlyk.app.vehicle.json

/**
 * 监控后台统计
 */

data class DataMonitoringStatistics (
    //截至目前的总数
    val allStat: Int,
    //最后上报时间
    val lastReportTime: String,
    //本月总数
    val thisMonthStat: Int,
    //今日
    val toDayStat: Int
)
