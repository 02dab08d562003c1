/*
 * Holds one user's account record as an immutable data class, combining plain scalar fields with
 * nested Dept, ParamsX and Role values; UserInfoJson carries it in its user field.
 */
package com.rennero.xlyk.login.json

/**
 * Fields typed Any accept values of any type, so code reading deptCode, roleIds, salt or
 * updateTime must check and cast them first; every property is read-only and declared non-null.
 */
data class User(
    val admin: Boolean,
    val avatar: String,
    val avatarUrl: String,
    val balance: Double,
    val companyId: Int,
    val companyIds: String,
    val companyName: String,
    val createBy: String,
    val createTime: String,
    val delFlag: String,
    val dept: Dept,
    val deptCode: Any,
    val deptId: Int,
    val discount: Double,
    val email: String,
    val fund: Double,
    val gzhOpenId: Any,
    val loginDate: String,
    val loginIp: String,
    val nickName: String,
    val openId: String,
    val params: ParamsX,
    val paymentMethod: Int,
    val phonenumber: String,
    val postIds: Any,
    val remark: String,
    val roleId: Any,

    val roleIdList: Any,
    val roleIds: Any,
    val roleKeyList: Any,
    val roles: List<Role>,
    val salt: Any,
    val searchValue: Any,
    val sex: String,
    val status: String,
    val updateBy: Any,
    val updateTime: Any,
    val userId: Int,
    val userName: String,
    val userType: String,
    val uuid: String
)
