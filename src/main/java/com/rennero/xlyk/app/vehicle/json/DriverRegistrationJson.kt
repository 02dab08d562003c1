/*
 * Wraps a VehicleInfo payload with command type, session, status and time fields.
 */
package com.rennero.xlyk.app.vehicle.json

data class DriverRegistrationJson(
    val cmdType: String,
    val contentType: String,
    val session: String,
    val status: Int,
    val time: Long,
    val vehicleInfo: VehicleInfo
)
