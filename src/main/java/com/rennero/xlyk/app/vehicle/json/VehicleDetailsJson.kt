/*
 * Holds an integer code, one DataVehicleDetails payload and a message string as one value.
 */
package com.rennero.xlyk.app.vehicle.json

data class VehicleDetailsJson(
    val code: Int,
    val data: DataVehicleDetails,
    val msg: String
)
