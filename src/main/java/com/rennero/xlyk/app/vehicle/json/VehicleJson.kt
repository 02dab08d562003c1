/*
 * Wraps one DataVehicle payload with an integer code and message.
 */
package com.rennero.xlyk.app.vehicle.json

data class VehicleJson(val code: Int,val data: DataVehicle, val msg: String)
