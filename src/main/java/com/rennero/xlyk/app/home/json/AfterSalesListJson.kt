package com.rennero.xlyk.app.home.json

//售后管理列表json
data class AfterSalesListJson(
    val code: Int,
    val data: List<DataAfterSales>,
    val msg: String
)
