/*
 * Holds a parsed login reply: a numeric code, a message and a token.
 */
package com.rennero.xlyk.login.json

data class WxLoginJson(val code: Int, val msg: String, val token: String)
