/*
 * Holds an integer code and a message together with a list of DataOrder entries.
 */
package com.rennero.xlyk.app.my.json

data class OrderNumJson(
    val code: Int,
    val data: List<DataOrder>,
    val msg: String
)
