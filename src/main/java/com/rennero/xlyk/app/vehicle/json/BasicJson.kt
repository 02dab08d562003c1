/*
 * Holds a response made of a numeric code, one Data payload and a message.
 */
package com.rennero.xlyk.app.vehicle.json

data class BasicJson(
    val code: Int,
    val data: Data,
    val msg: String,
)
