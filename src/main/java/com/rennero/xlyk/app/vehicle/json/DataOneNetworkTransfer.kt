package com.rennero.xlyk.app.vehicle.json

/**
 * 检测任务关联的车辆信息
 * @param spuId 任务id
 */

data class DataOneNetworkTransfer (
    //任务id
    val spuId: String
)
