/*
 * Carries three non-null Double amounts; nothing here requires that total equals balance plus
 * fund.
 */
package com.rennero.xlyk.app.my.json

data class DataAccountBalance(
    val balance: Double,
    val fund: Double,
    val total: Double
)
