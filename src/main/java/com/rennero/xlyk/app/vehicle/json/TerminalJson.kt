/*
 * Holds an integer code, one DataTerminal payload and a message string as an immutable value.
 */
package com.rennero.xlyk.app.vehicle.json

data class TerminalJson(
    val code: Int,
    val data: DataTerminal,
    val msg: String
)
