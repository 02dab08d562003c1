package com.rennero.xlyk.app.home.json

/***
 * @description 记录列表
 */
data class DataHome(
    val standard: Int,
    val video: Int,
    val createBy: Any,
    val createTime: String,
    val faultDescription: Any,
    val handleBy: String,
    val id: Int,
    val licensePlateNumber: String,
    val orderStatus: String,
    val params: Params,
    val remark: Any,
    val saleAfterNo: String,
    val searchValue: Any,
    val updateBy: Any,
    val updateTime: Any
)
