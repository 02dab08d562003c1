/*
 * Envelope of a code, a message and a data list of DataCommonName, without a total count.
 */
package com.rennero.xlyk.app.home.json

data class SwitchCommonNameJson(
    val code: Int,
    val data: List<DataCommonName>,
    val msg: String
)
