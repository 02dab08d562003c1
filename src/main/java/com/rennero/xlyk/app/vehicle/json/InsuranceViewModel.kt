/*
 * Holds one vehicle insurance record as an immutable value: money amounts as Double, most dates
 * and flags as String, nested extra policies in otherInsuranceList, and many fields typed Any so
 * values of any shape can be held.
 */
package com.rennero.xlyk.app.vehicle.json

/**
 * As a data class, equals, hashCode, toString and copy cover every constructor property, including
 * the whole otherInsuranceList.
 */
data class InsuranceViewModel(
    val amount: Double,
    val carBoatTaxCost: Double,
    val carId: Int,
    val collectFeesDate: Any,
    val collectFeesFlag: Any,
    val createBy: String,
    val createTime: String,
    val dateTime: Any,
    val effectiveDate: String,
    val excessAmount: Double,
    val excessCompany: Any,
    val excessFlag: String,
    val excessFlagConvert: Any,
    val expirationDate: String,
    val id: Int,
    val ieId: Any,
    val insuraceFileName: Any,
    val insuraceFileUrl: Any,
    val insuranceCompany: String,
    val insuranceType: Int,
    val isCarBoatTax: String,
    val isCarBoatTaxConvert: Any,
    val logoImage: Any,
    val otherInsuranceList: List<OtherInsurance>,
    val policyNumber: Any,
    val remark: Any,
    val searchValue: Any,
    val seatInsureCompany: String,
    val seatInsureCoverage: Double,
    val seatInsureFlag: String,
    val thirdPartyAmount: Double,
    val updateBy: Any,
    val updateTime: Any
)
