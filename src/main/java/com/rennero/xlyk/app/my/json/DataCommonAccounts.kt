/*
 * Holds one account record as read-only properties, including the user and the transfer
 * counterpart's id, phone number and names, with nested Params and several loosely typed Any
 * fields.
 */
package com.rennero.xlyk.app.my.json

/**
 * As a data class it gets value-based equals, hashCode, toString, copy and componentN functions,
 * all built from every constructor property.
 */
data class DataCommonAccounts(
    val createBy: String,
    val createTime: String,
    val dateTime: Any,
    val id: Int,
    val params: Params,
    val remark: Any,
    val searchValue: Any,
    val transferNickName: String,
    val phoneNumber: String,
    val transferUserid: Int,//转账用户id
    val transferUserId: Int,
    val updateBy: Any,
    val updateTime: Any,
    val userId: Int,
    val avatar: String,
    val transferPhoneNumber: String
)
