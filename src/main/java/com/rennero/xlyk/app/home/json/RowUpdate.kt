/*
 * Immutable data class holding one row; its four Any fields accept values of any non-null type.
 */
package com.rennero.xlyk.app.home.json

data class RowUpdate(
    val carId: Int,
    val changeContent: String,
    val createBy: String,
    val createTime: String,
    val id: Int,
    val params: Params,
    val remark: Any,
    val searchValue: Any,
    val updateBy: Any,
    val updateTime: Any,
    val userId: Int
)
