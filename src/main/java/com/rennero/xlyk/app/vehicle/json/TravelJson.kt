/*
 * Holds an integer code and message with a list of DataTravel entries as payload.
 */
package com.rennero.xlyk.app.vehicle.json

data class TravelJson(
    val code: Int,
    val data: List<DataTravel>,
    val msg: String
)
