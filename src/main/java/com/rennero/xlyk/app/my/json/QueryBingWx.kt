/*
 * Holds an integer code and a message together with appOpenId and unionId strings.
 */
package com.rennero.xlyk.app.my.json

data class QueryBingWx(
    val appOpenId: String,
    val code: Int,
    val msg: String,
    val unionId: String
)
