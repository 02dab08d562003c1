/*
 * Holds one order record as immutable values: Int, Double and String fields, fields typed Any, and
 * a nested ParamsObligationOrder value.
 */
package com.rennero.xlyk.order.json

/**
 * All 34 properties are non-nullable vals, so the generated equals, hashCode, toString and copy
 * cover every one of them, and a field typed Any still rejects null.
 */
data class DataObligationOrder(
    val avatarPic: String,
    val cancelReason: Any,
    val certificateId: Int,
    val certificatePic: Any,
    val createBy: String,
    val createTime: String,
    val drivingLicenseCopiesPic: String,
    val drivingLicenseOriginalPic: String,
    val education: String,
    val employmentQualificationsNo: String,
    val financeState: String,
    val id: Int,
    val idCardBackPic: String,
    val idCardFrontPic: String,
    val name: String,
    val orderSubId: Int,
    val params: ParamsObligationOrder,
    val payStatus: Int,
    val payType: Any,
    val paymentMethod: Int,
    val phonenumber: String,
    val placeResidence: String,
    val qualificationCertificateOrderStatus: Int,
    val qualificationCertificatePrice: Double,
    val qualificationCertificatePriceId: Int,
    val receiptNo: Any,
    val receiptPics: Any,
    val remark: String,
    val searchValue: Any,
    val status: Int,
    val updateBy: Any,
    val updateTime: Any,
    val userId: Int,
    val electronicDriverLicensePic: String
)
