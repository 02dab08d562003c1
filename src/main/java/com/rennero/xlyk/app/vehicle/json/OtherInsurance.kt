package com.rennero.xlyk.app.vehicle.json

/**
 * @Description: 投保数据
 **/
data class OtherInsurance(
    val carId: Int,
    val createBy: String,
    val createTime: String,
    val dateTime: Any,
    val id: Int,
    val purchaseFlag: String,
    val remark: Any,
    val searchValue: Any,
    val type: Int,
    val typeName: String,
    val updateBy: Any,
    val updateTime: Any,
    val viId: Int
)
