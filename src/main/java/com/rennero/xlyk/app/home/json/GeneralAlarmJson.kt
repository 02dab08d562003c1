package com.rennero.xlyk.app.home.json

/**
 * 普通警报json
 *
 */
data class GeneralAlarmJson(
    val code: Int,
    val data: DataJson,
    val msg: String
)
