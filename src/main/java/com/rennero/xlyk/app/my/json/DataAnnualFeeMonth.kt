/*
 * Immutable holder of one month label and three Int counts.
 */
package com.rennero.xlyk.app.my.json

data class DataAnnualFeeMonth(
    val bill_month: String,
    val paid_count: Int,
    val total_count: Int,
    val unpaid_count: Int
)
