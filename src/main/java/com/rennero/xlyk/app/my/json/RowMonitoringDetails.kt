/*
 * Holds one monitoring detail row with the same properties as RowMonitorBilling, minus
 * monitorContractTerm and startTime.
 */
package com.rennero.xlyk.app.my.json

/**
 * Equality, hashing and copy use all sixteen properties.
 */
data class RowMonitoringDetails(
    val annualId: Any,
    val annualState: String,
    val billMonth: String,
    val comboId: Any,
    val comboName: Any,
    val companyName: String,
    val expirationTime: String,
    val frameNumber: Any,
    val id: Int,
    val licensePlateNumber: String,
    val linkNo: String,
    val month: Any,
    val payAmount: Double,
    val payStatus: Int,
    val totalAmount: Double,
    val unpaidAmount: Double
)
