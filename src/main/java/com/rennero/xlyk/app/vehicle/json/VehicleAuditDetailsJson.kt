/*
 * Holds an integer code and message with a list of DataVehicleAuditDetails entries as payload.
 */
package com.rennero.xlyk.app.vehicle.json

data class VehicleAuditDetailsJson(
    val code: Int,
    val data: List<DataVehicleAuditDetails>,
    val msg: String
)
