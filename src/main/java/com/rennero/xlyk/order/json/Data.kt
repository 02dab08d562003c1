/*
 * Holds one order record as an immutable value, grouping contact, delivery, payment and status
 * fields with a nested ParamsBusiness.
 */
package com.rennero.xlyk.order.json

/**
 * Every property is a val, so changes go through the generated copy; equals, hashCode and toString
 * cover all constructor properties. Fields typed Any need a check or cast before use.
 */
data class Data(
    val backReason: Any,
    val carPic: Any,
    val carPic2: Any,
    val carType: Any,
    val contactsMobile: String,
    val contactsName: String,
    val createBy: String,
    val createTime: String,
    val expressAddress: String,
    val expressAmount: Double,
    val expressCode: Any,
    val id: Int,
    val isExpress: Int,
    val licenseId: Int,
    val licensePlateNumber: Any,
    val mobile: String,
    val openId: String,
    val operatingOption: Any,
    val orderLogList: Any,
    val orderMobile: String,
    val orderName: String,
    val orderNo: String,
    val orderNoSub: String,
    val orderStatus: Any,
    val orderSubId: Int,
    val params: ParamsBusiness,
    val payAmount: Double,
    val payType: Any,
    val photoType: Int,
    val pic: String,
    val receipt: Any,
    val remark: Any,
    val remarks: String,
    val searchValue: Any,
    val size: Int,
    val status: Int,
    val updateBy: Any,
    val updateTime: String,
    val userId: Int
)
