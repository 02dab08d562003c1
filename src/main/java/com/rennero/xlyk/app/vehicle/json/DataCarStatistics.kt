/*
 * Bundles count totals with a mutable list of DataCarList entries.
 */
package com.rennero.xlyk.app.vehicle.json

data class DataCarStatistics(
    val carCount: Int,
    val list: MutableList<DataCarList>,
    val noticeCount: Int,
    val total: Int
)
