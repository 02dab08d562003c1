/*
 * Wraps a status code, a message and one DataSwitchVehicles payload.
 */
package com.rennero.xlyk.app.home.json

data class SwitchVehiclesJson(
    val code: Int,
    val `data`: DataSwitchVehicles,
    val msg: String
)
