/*
 * Response wrapper holding a status code, message and DataInstallAfter payload.
 */
package com.rennero.xlyk.app.home.json

data class InstallAfterJson(
    val code: Int,
    val data: DataInstallAfter,
    val msg: String
)
