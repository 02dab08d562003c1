/*
 * Wraps a mutable list of DataX items with a numeric code and message.
 */
package com.rennero.xlyk.app.home.json

data class DataAlarmDeta(
    val code: Int,
    val `data`: MutableList<DataX>,
    val msg: String

)
