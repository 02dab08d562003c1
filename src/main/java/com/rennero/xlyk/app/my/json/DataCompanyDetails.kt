/*
 * Holds one company record with its audit state, admin and user contact fields, a memberList of
 * Member entries and a nested ParamsX, as read-only properties.
 */
package com.rennero.xlyk.app.my.json

/**
 * The auditedCount and unauditCount values are stored as given, because nothing here derives them
 * from memberList, and equality compares every property, including the whole member list.
 */
data class DataCompanyDetails(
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
    val isAdmin: String,
    val memberList: List<Member>,
    val nickName: Any,
    val params: ParamsX,
    val remark: Any,
    val searchValue: Any,
    val status: String,
    val unauditCount: Int,
    val updateBy: Any,
    val updateTime: Any,
    val userHeadimg: Any,
    val userId: Int,
    val userNickname: Any,
    val userPhone: String,
    val userWechat: Any,
    val uuid: Any
)
