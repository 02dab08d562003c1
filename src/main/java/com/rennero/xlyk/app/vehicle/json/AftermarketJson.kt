/*
 * Response envelope: numeric code, message text and a DataAftermarket payload.
 */
package com.rennero.xlyk.app.vehicle.json

data class AftermarketJson(
    val code: Int,
    val data: DataAftermarket,
    val msg: String
)
