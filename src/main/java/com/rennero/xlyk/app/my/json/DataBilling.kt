/*
 * Immutable holder of ten billing figures, amounts and counts, with equals, hashCode and copy
 * generated from every constructor property.
 */
package com.rennero.xlyk.app.my.json

data class DataBilling(
    val afterAmount: Double,
    val afterNumber: Int,
    val arrearsAmount: Double,
    val lastMonthArrearsAmount: Double,
    val monitorCarNumber: Int,
    val monitorCarUnpaidAmount: Double,
    val renewAmount: Double,
    val yearExpirationNumber: Int,
    val monitorServiceCarNumber: Int,
    val monitorServiceCarUnpaidAmount: Int
)
