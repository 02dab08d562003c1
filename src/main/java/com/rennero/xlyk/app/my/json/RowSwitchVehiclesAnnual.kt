/*
 * Holds the same fourteen properties as RowRenewal plus unpaidAmount, but the two types are
 * unrelated, so neither can stand in for the other.
 */
package com.rennero.xlyk.app.my.json

data class RowSwitchVehiclesAnnual(
    val annualId: Int,
    val annualState: String,
    val billMonth: String,
    val comboId: Any,
    val comboName: String,
    val companyName: String,
    val expirationTime: String,
    val frameNumber: String,
    val id: Int,
    val licensePlateNumber: String,
    val month: Any,
    val payAmount: Double,
    val payStatus: Int,
    val totalAmount: Double,
    val unpaidAmount: Double
)
