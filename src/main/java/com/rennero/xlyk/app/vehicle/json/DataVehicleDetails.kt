/*
 * Immutable record pairing a message with a read flag, process id and numeric state.
 */
package com.rennero.xlyk.app.vehicle.json

data class DataVehicleDetails(
    val idRead: Int,
    val msg: String,
    val processId: Int,
    val state: Int
)
