/*
 * Holds one after-sales record: fault description, plate number, order status, handler and record
 * number.
 */
package com.rennero.xlyk.app.home.json

/**
 * Every property is val, so a changed record needs copy().
 */
data class DataAfterSales(
    val createBy: Any,
    val createTime: String,
    val faultDescription: String,
    val handleBy: String,
    val id: Int,
    val licensePlateNumber: String,
    val orderStatus: Int,
    val params: ParamsAfterSales,
    val remark: String,
    val saleAfterNo: String,
    val searchValue: Any,
    val updateBy: Any,
    val updateTime: Any
)
