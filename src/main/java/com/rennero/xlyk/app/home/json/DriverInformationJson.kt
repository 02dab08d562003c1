/*
 * Wraps a code and message around one DataDriverInformation value.
 */
package com.rennero.xlyk.app.home.json

data class DriverInformationJson(
    val code: Int,
    val data: DataDriverInformation,
    val msg: String
)
