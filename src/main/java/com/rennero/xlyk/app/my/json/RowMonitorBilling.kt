/*
 * Holds one monitoring bill as immutable values: vehicle, company, billing month, contract term,
 * dates, amounts and pay status.
 */
package com.rennero.xlyk.app.my.json

/**
 * Equality, hashing and copy use all eighteen properties, and the Any-typed ones must be
 * type-checked before use.
 */
data class RowMonitorBilling(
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
    val monitorContractTerm: Int,
    val month: Any,
    val payAmount: Double,
    val payStatus: Int,
    val startTime: String,
    val totalAmount: Double,
    val unpaidAmount: Double
)
