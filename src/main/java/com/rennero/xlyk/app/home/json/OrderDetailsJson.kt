/*
 * Wraps one DataOrderDetails payload with a response code and message.
 */
package com.rennero.xlyk.app.home.json

data class OrderDetailsJson(
    val code: Int,
    val `data`: DataOrderDetails,
    val msg: String
)
