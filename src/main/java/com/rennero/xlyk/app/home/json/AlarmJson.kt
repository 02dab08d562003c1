package com.rennero.xlyk.app.home.json

// 报警管理json
data class AlarmJson(
    val code: Int,
    val data: DataAlarm,
    val msg: String
)
