/*
 * Holds one member record as immutable values; each field typed Any accepts any non-null value,
 * and params nests a ParamsX object.
 */
package com.rennero.xlyk.app.my.json

/**
 * Generated equals and hashCode use all twenty-six fields, so two records differing in any one
 * field, params included, are unequal.
 */
data class Member(
    val abbreviation: Any,
    val adminName: Any,
    val auditState: String,
    val auditUser: Any,
    val auditedCount: Any,
    val avatarUrl: String,
    val companyId: Int,
    val companyName: Any,
    val createBy: String,
    val createTime: String,
    val id: Int,
    val isAdmin: Any,
    val nickName: String,
    val params: ParamsX,
    val remark: Any,
    val searchValue: Any,
    val status: String,
    val unauditCount: Any,
    val updateBy: Any,
    val updateTime: Any,
    val userHeadimg: Any,
    val userId: Int,
    val userNickname: Any,
    val userPhone: String,
    val userWechat: Any,
    val uuid: String
)
