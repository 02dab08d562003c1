/*
 * Holds a reply with an integer code, integer data and message.
 */
package com.rennero.xlyk.app.my.json

data class InstallPayJson(
    val code: Int,
    val data: Int,
    val msg: String
)
