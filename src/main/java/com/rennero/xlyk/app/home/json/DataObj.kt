/*
 * Immutable record of one alarm entry for a plate and terminal; every field is a String except the
 * Int adasSize.
 */
package com.rennero.xlyk.app.home.json

data class DataObj(
    val adasSize: Int,
    val adasType: String,
    val alarmNameCh: String,
    val endTime: String,
    val id: String,
    val plate: String,
    val sim: String,
    val startTime: String,
    val terminalNo: String,
    val terminalType: String
)
