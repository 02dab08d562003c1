/*
 * Pairs a code and a message with one DataCarStatistics payload field named data.
 */
package com.rennero.xlyk.app.vehicle.json

data class CarStatisticsJson(
    val code: Int,
    val `data`: DataCarStatistics,
    val msg: String,
)
