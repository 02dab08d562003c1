package com.rennero.xlyk.app.home.json

//报警管理详情
data class AlarmDetailsJson(
    val code: Int,
    val data: DataAlarmDeta,
    val msg: String
)
