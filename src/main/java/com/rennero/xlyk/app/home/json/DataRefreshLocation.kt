/*
 * Carries one position update: map type, work id, double-precision coordinates and a string start
 * state.
 */
package com.rennero.xlyk.app.home.json

data class DataRefreshLocation(
    val mapType: Int,//地图类型
    val workId: Int,//作业id
    val latitude: Double,//纬度
    val longitude: Double,//经度
    val workerStartState: String,
)
