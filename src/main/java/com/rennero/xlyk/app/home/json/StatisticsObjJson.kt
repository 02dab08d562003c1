/*
 * Another class with the same two Int counts; moving values between these types means copying each
 * field.
 */
package com.rennero.xlyk.app.home.json

data class StatisticsObjJson(
    val alarmCount: Int,
    val carCount: Int
)
