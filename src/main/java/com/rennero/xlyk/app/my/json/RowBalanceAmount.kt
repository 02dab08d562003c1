package com.rennero.xlyk.app.my.json

// 赠送余额规则
data class RowBalanceAmount(
    val activityEndTime: String,
    val activityName: Any,
    val activityStartTime: String,
    val activityState: Any,
    val activityType: Any,
    val createBy: String,
    val createTime: String,
    val fullAmount: Double,
    val giftAmount: Double,
    val id: Int,
    val params: Params,
    val remark: Any,
    val searchValue: Any,
    val status: String,
    val updateBy: Any,
    val updateTime: Any
)
