/*
 * Holds a fund rate as a Double beside a whole-number percent.
 */
package com.rennero.xlyk.app.home.json

data class DataConsumptionFund(
    val fundRate: Double,
    val fundPercent: Int
)
