/*
 * Describes one device file by channel, begin and end times, size and type codes.
 */
package com.rennero.xlyk.app.vehicle.json

data class File(
    val alarmSign: Int,
    val begintime: Long,
    val channel: Int,
    val codetype: Int,
    val datatype: Int,
    val device: String,
    val endtime: Long,
    val fileName: Int,
    val filesize: Int,
    val storgetype: Int
)
