/*
 * Holds one vehicle entry as an immutable value with plate, company, notice text and integer
 * counts.
 */
package com.rennero.xlyk.app.vehicle.json

/**
 * Fields typed Any accept any value, so callers must check or cast them before use.
 */
data class DataCarList(
    val companyName: String,
    val createBy: Any,
    val createTime: Any,
    val endTime: Any,
    val id: Int,
    val noticeContent: String,
    val noticeDep: String,
    val noticeNumber: Int,
    val noticeTime: String,
    val nowMonthNumber: Int,
    val params: Params,
    val plate: String,
    val plateSize: Any,
    val redTag: String,
    val remark: Any,
    val searchValue: Any,
    val startTime: Any,
    val status: Any,
    val threeMonthNumber: Int,
    val updateBy: Any,
    val updateTime: Any
)
