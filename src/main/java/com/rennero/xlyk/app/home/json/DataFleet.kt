package com.rennero.xlyk.app.home.json

/***
 * @description 车队列表
 */
data class DataFleet(
    val dataObj: DataObjFleet
)
