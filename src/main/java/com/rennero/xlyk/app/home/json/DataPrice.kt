/*
 * Holds one price record with numeric id, price and status; fields typed Any accept any value, so
 * callers must cast them before use.
 */
package com.rennero.xlyk.app.home.json

data class DataPrice(
    val createBy: String,
    val createTime: Any,
    val id: Int,
    val params: ParamsPrice,
    val price: Double,
    val remark: Any,
    val searchValue: Any,
    val status: Int,
    val updateBy: Any,
    val updateTime: String
)
