/*
 * Groups a numeric code, a DataObligationOrder payload and a message string.
 */
package com.rennero.xlyk.order.json

data class ObligationOrderJson(
    val code: Int,
    val data: DataObligationOrder,
    val msg: String
)
