/*
 * Holds one address record as an immutable data class with field-based equality and copy.
 */
package com.rennero.xlyk.app.shopping.json

/**
 * Six fields are typed Any and need a cast before use.
 */
data class DataAddress(
    val areaCode: String,
    val city: String,
    val createBy: String,
    val createTime: String,
    val defaultStatus: Int,
    val detailAddress: String,
    val id: Int,
    val name: String,
    val params: ParamsAddress,
    val postCode: Any,
    val province: String,
    val region: String,
    val remark: Any,
    val searchValue: Any,
    val status: Int,
    val street: Any,
    val telephone: String,
    val updateBy: Any,
    val updateTime: Any,
    val userId: Int
)
