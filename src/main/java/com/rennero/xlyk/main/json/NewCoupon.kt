/*
 * Wraps a reply: a numeric code, a msg text and the Data payload.
 */
package com.rennero.xlyk.main.json

data class NewCoupon(
    val code: Int,
    val `data`: Data,
    val msg: String
)
