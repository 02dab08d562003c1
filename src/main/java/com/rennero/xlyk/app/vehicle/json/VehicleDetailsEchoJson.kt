/*
 * Holds an integer code, one DataVehicleDetailsEcho payload and a message string as one value.
 */
package com.rennero.xlyk.app.vehicle.json

data class VehicleDetailsEchoJson(
    val code: Int,
    val data: DataVehicleDetailsEcho,
    val msg: String
)
