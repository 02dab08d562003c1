/*
 * Immutable holder for a month string, two amounts and a count; data class equality compares all
 * four fields.
 */
package com.rennero.xlyk.app.my.json

data class DataMonitor (
        val bill_month: String,
        val total_amount: Double,
        val total_car_count: Int,
        val unpaid_amount: Double
)
