/*
 * Immutable record of a notice tied to a plate; fields typed Any accept values of any type, while
 * only id, plate, params and the three notice fields have concrete types.
 */
package com.rennero.xlyk.app.home.json

data class DataNotification(
    val companyName: Any,
    val createBy: Any,
    val createTime: Any,
    val endTime: Any,
    val id: Int,
    val noticeContent: String,
    val noticeDep: String,
    val noticeTime: String,
    val params: Params,
    val plate: String,
    val remark: Any,
    val searchValue: Any,
    val startTime: Any,
    val status: Any,
    val updateBy: Any,
    val updateTime: Any
)
