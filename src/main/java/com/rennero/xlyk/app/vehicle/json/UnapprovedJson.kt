/*
 * Holds an integer code and message with a list of DataUnapproved entries as payload.
 */
package com.rennero.xlyk.app.vehicle.json

data class UnapprovedJson(
    val code: Int,
    val data: List<DataUnapproved>,
    val msg: String
)
