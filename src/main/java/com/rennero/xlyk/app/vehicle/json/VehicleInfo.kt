/*
 * Immutable record of one vehicle's plate, terminal and group fields.
 */
package com.rennero.xlyk.app.vehicle.json

data class VehicleInfo(
    val groudName: String,
    val palte: String,
    val plateColor: String,
    val terminalNO: String,
    val terminalType: String,
    val vehicleId: Int
)
