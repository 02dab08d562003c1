/*
 * Backticks let the digits 1, 2 and 3 name String properties, followed by two Int counts.
 */
package com.rennero.xlyk.app.vehicle.json

data class Ojb(
    val `1`: String,
    val `2`: String,
    val `3`: String,
    val alarmCount : Int,
    val carCount : Int
)
