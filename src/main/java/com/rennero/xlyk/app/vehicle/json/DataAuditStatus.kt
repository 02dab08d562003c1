/*
 * Carries idRead, msg, processId and state as immutable values.
 */
package com.rennero.xlyk.app.vehicle.json

data class DataAuditStatus(
    val idRead: Int,
    val msg: String,
    val processId: Int,
    val state: Int
)
