/*
 * Holds one after-sales record as read-only values, with faultDescription typed Any and
 * totalAmount a Double.
 */
package com.rennero.xlyk.app.my.json

data class RowAfterSales(
    val afterTime: String,
    val comboName: String,
    val companyName: String,
    val faultDescription: Any,
    val id: Int,
    val licensePlateNumber: String,
    val payStatus: String,
    val totalAmount: Double
)
