/*
 * Response wrapper pairing a status code and message with a DataHome payload.
 */
package com.rennero.xlyk.app.home.json

data class HomeBaseJson(
    val code: Int,
    val data: DataHome,
    val msg: String
)
