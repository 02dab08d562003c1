/*
 * Pairs a DataX payload with an integer receiveFlag.
 */
package com.rennero.xlyk.main.json

data class Data(
    val `data`: DataX,
    val receiveFlag: Int
)
