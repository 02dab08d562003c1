/*
 * Bundles nine integer counts, S1 through S9, with generated equality, copy and componentN
 * accessors.
 */
package com.rennero.xlyk.app.vehicle.json

data class StatisticsData(
    val S1: Int,
    val S2: Int,
    val S3: Int,
    val S4: Int,
    val S5: Int,
    val S6: Int,
    val S7: Int,
    val S8: Int,
    val S9: Int
)
