package com.rennero.xlyk.app.home.json

/**
 * 车队信息json
 * */
data class FleetCallJson(
    val code: Int,
    val data: DataFleet,
    val msg: String
)
