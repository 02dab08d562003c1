/*
 * Immutable value type for vehicle, company, plan and payment fields; data-class equality compares
 * all fourteen properties.
 */
package com.rennero.xlyk.app.my.json

/**
 * comboId and month are typed Any, so readers must check their runtime type before use.
 */
data class RowRenewal(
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
    val totalAmount: Double
)
