/*
 * Pairs a numeric code and message with a DataOrderStatus payload.
 */
package com.rennero.xlyk.app.home.json

data class OrderStatusJson(
    val code: Int,
    val `data`: DataOrderStatus,
    val msg: String
)
