/*
 * Immutable data class that needs an Int code, a value of type Data and a message string at
 * construction.
 */
package com.rennero.xlyk.app.home.bean

data class UpdateVersionJson(
    val code: Int,
    val data: Data,
    val msg: String
)
