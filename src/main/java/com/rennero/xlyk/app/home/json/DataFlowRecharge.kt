package com.rennero.xlyk.app.home.json

/***
 * @description 流量充值
 */
data class DataFlowRecharge(
    val orderPayId: Int,
    val orderSubId: Int
)
