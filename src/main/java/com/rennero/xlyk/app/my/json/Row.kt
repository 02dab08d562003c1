/*
 * Holds one record as read-only properties: mostly String and Int values, many loosely typed as
 * Any, plus a nested Params.
 */
package com.rennero.xlyk.app.my.json

/**
 * Being a data class, equals, hashCode, copy and toString use all these properties; the Any fields
 * are declared non-null.
 */
data class Row(
    val abbreviation: String,
    val adminName: String,
    val auditState: String,
    val auditUser: Any,
    val auditedCount: Int,
    val avatarUrl: Any,
    val companyId: Int,
    val companyName: String,
    val createBy: String,
    val createTime: String,
    val id: Int,
    val isAdmin: Any,
    val nickName: Any,
    val params: Params,
    val remark: Any,
    val searchValue: Any,
    val status: String,
    val unauditCount: Int,
    val updateBy: String,
    val updateTime: String,
    val userHeadimg: Any,
    val userId: Int,
    val userNickname: Any,
    val userPhone: String,
    val userWechat: Any,
    val uuid: Any
)
