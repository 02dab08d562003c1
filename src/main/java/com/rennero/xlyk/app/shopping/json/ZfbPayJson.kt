/*
 * Wraps a DataZfbPay payload with a numeric code and a message.
 */
package com.rennero.xlyk.app.shopping.json

data class ZfbPayJson(
    val code: Int,
    val `data`: DataZfbPay,
    val msg: String
)
