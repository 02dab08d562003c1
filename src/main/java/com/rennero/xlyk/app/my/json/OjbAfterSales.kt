/*
 * Holds only an unpaid amount, as a Double, in a data class.
 */
package com.rennero.xlyk.app.my.json

data class OjbAfterSales(
    val unpaidAmount: Double
)
