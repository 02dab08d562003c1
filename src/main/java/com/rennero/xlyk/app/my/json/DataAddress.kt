/*
 * Immutable address record holding twenty constructor properties, for which the data class
 * generates equals, hashCode, toString and copy.
 */
package com.rennero.xlyk.app.my.json

/**
 * postCode, remark and searchValue are declared as non-null Any, so they accept a value of any
 * type except null.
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
    val street: String,
    val telephone: String,
    val updateBy: String,
    val updateTime: String,
    val userId: Int
)
