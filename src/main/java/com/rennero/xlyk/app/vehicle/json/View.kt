/*
 * Holds one vehicle record as an immutable data class, mixing strings, integer counts, a nested
 * Params value and many fields typed Any, which accept any non-null value of unfixed shape.
 */
package com.rennero.xlyk.app.vehicle.json

/**
 * Equality, hashCode, toString and copy cover every constructor property, so records sharing an id
 * but differing in a count are unequal.
 */
data class View(
    val carColor: String,
    val carType: String,
    val companyName: String,
    val createBy: Any,
    val createTime: Any,
    val devInstallCompany: Int,
    val faultId: Any,
    val feedBackNumber: Int,
    val feedbackDesc: Any,
    val feedbackList: Any,
    val feedbackType: Any,
    val handleOpenId: Any,
    val handleStatus: Any,
    val highSpeedBayonet: String,
    val highSpeedBayonetType: String,
    val id: Int,
    val linkId: Any,
    val noFeedBackNumber: Int,
    val notOutCompany: Any,
    val nowMonthNumber: Int,
    val orderStatus: Any,
    val params: Params,
    val passTime: String,
    val plate: String,
    val plates: Any,
    val platformStatus: String,
    val region: String,
    val remark: Any,
    val repeatDay: Any,
    val searchValue: Any,
    val status: Any,
    val systemDesc: Any,
    val threeMonthNumber: Int,
    val updateBy: Any,
    val updateTime: Any,
    val yesterday: Int,
    val faultNumber: Int
)
