/*
 * Holds one immutable record of vehicle, company, fault and feedback details, with a nested Params
 * value.
 */
package com.rennero.xlyk.app.vehicle.json

/**
 * As a data class, its equals, hashCode, toString and copy use every constructor property. All
 * properties are read-only and non-nullable, so even the fields typed Any reject null when Kotlin
 * code constructs the record.
 */
data class RowBlockInformationDetails(
    val carColor: String,
    val carType: String,
    val companyName: String,
    val createBy: Any,
    val createTime: Any,
    val devInstallCompany: Int,
    val faultId: Int,
    val feedBackNumber: Any,
    val feedbackDesc: String,
    val feedbackList: Any,
    val feedbackType: String,
    val handleOpenId: Any,
    val handleStatus: String,
    val highSpeedBayonet: String,
    val highSpeedBayonetType: String,
    val id: Int,
    val noFeedBackNumber: Any,
    val nowMonthNumber: Any,
    val orderStatus: String,
    val params: Params,
    val passTime: String,
    val plate: String,
    val platformStatus: String,
    val region: String,
    val remark: Any,
    val repeatDay: Any,
    val searchValue: Any,
    val status: Any,
    val systemDesc: String,
    val threeMonthNumber: Any,
    val updateBy: Any,
    val updateTime: Any,
    val notOutCompany:Any,
    val linkId  : String,//关联ID

)
