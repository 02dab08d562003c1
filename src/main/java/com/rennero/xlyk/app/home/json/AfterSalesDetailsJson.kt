package com.rennero.xlyk.app.home.json

// 售后详情
data class AfterSalesDetailsJson(
    val code: Int,
    val data: DataAfterSalesDetails,
    val msg: String
)
