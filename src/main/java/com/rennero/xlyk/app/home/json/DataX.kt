/*
 * Holds one record as read-only values: times, starting coordinates, speed, plate and path
 * strings.
 */
package com.rennero.xlyk.app.home.json

/**
 * alarmNameCh is typed Any, so readers must check its runtime type.
 */
data class DataX(
    val adasLevel: Int,
    val adasType: String,
    val address: String,
    val alarmNameCh: Any,
    val aviPath: String,
    val endTime: String,
    val gfPath: String,
    val id: Int,
    val imgPath: String,
    val latBegin: Double,
    val lonBegin: Double,
    val plate: String,
    val sim: String,
    val speed: Double,
    val startTime: String,
    val terminalNo: String,
    val terminalType: String
)
