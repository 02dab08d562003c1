/*
 * Holds only a status code, a session and info text, with no payload fields.
 */
package com.rennero.xlyk.app.vehicle.json

data class CartVideoJson(
    val info: String,
    val session: String,
    val status: Int,
)
