/*
 * Holds one car-details row as an immutable data class, whose constructor properties drive equals,
 * hashCode, copy and toString.
 */
package com.rennero.xlyk.app.vehicle.json

/**
 * Properties typed Any take any non-null value, so readers must check or cast them before use.
 */
data class RowCarDetails(
    val companyName: Any,
    val createBy: String,
    val createTime: String,
    val endTime: Any,
    val id: Int,
    val noticeContent: String,//违章描述
    val noticeDep: String,//违章地点
    val noticeNumber: Any,
    val noticeTime: String,//违章时间
    val nowMonthNumber: Any,
    val params: Params,
    val plate: String,
    val plateSize: Any,
    val redTag: Any,
    val remark: Any,
    val searchValue: Any,
    val startTime: Any,
    val status: Any,
    val updateBy: Any,
    val updateTime: String,
    val regCompanyName: String,
)
