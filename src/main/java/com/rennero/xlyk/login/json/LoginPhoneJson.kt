/*
 * Response to a phone login, carrying result code, message and token.
 */
package com.rennero.xlyk.login.json

data class LoginPhoneJson(
    val code: Int,
    val msg: String,
    val token: String
)
