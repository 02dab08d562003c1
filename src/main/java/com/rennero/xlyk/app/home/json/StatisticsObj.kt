/*
 * Holds two non-null Int counts as an immutable value with generated equality.
 */
package com.rennero.xlyk.app.home.json

data class StatisticsObj(
    val alarmCount: Int,
    val carCount: Int
)
