/*
 * Holds an integer code, one DataShieldSignal payload and a message string as an immutable value.
 */
package com.rennero.xlyk.app.vehicle.json

data class ShieldSignalJson(
    val code: Int,
    val data: DataShieldSignal,
    val msg: String
)
