/*
 * Pairs an integer code and message with a single DataAnnual object, not a list.
 */
package com.rennero.xlyk.app.vehicle.json

data class TerminalAnnualFeeJson(
    val code: Int,
    val data: DataAnnual,
    val msg: String
)
