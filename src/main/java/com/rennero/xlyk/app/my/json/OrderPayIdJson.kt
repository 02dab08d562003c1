/*
 * Holds an integer code and a message together with one DataOrderPayId value.
 */
package com.rennero.xlyk.app.my.json

data class OrderPayIdJson(
    val code: Int,
    val data: DataOrderPayId,
    val msg: String
)
