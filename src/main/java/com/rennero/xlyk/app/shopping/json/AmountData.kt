/*
 * Immutable holder of five numeric totals: three whole numbers and two fractional.
 */
package com.rennero.xlyk.app.shopping.json

data class AmountData(
        val actualPaymentAmount: Int,

        val preferentialAmount: Int,

        val productTotal: Int,

        val totalExpressFee: Double,

        val totalPrice: Double
)
