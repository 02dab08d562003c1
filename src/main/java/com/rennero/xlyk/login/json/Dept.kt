/*
 * Department record with id, name, parent id, leader, order and status typed; every other field is
 * held as Any, so readers must cast.
 */
package com.rennero.xlyk.login.json

data class Dept(
    val ancestors: Any,
    val children: List<Any>,
    val createBy: Any,
    val createTime: Any,
    val delFlag: Any,
    val deptCode: Any,
    val deptId: Int,
    val deptName: String,
    val email: Any,
    val leader: String,
    val orderNum: String,
    val params: ParamsX,
    val parentId: Int,
    val parentName: Any,
    val phone: Any,
    val remark: Any,
    val searchValue: Any,
    val status: String,
    val updateBy: Any,
    val updateTime: Any
)
