/*
 * Pairs a numeric code and message with a DataOrderId payload.
 */
package com.rennero.xlyk.app.home.json

data class OrderIdJson(
    val code: Int,
    val `data`: DataOrderId,
    val msg: String
)
