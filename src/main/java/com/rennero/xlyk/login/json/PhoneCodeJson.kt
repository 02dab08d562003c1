/*
 * Reply carrying only a result code and message for a phone request.
 */
package com.rennero.xlyk.login.json

data class PhoneCodeJson(
    val code: Int,
    val msg: String
)
