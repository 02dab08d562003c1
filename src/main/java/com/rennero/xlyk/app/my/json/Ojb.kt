/*
 * Holds amount and count totals; payAmount is typed Any, so check its type.
 */
package com.rennero.xlyk.app.my.json

data class Ojb(
    val payAmount: Any,
    val received: Int,
    val totalAmount: Double,
    val uncleared: Int,
    val unpaidAmount: Double
)
