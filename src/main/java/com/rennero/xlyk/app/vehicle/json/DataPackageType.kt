/*
 * Holds one vehicle's record of its device, SIM card, combo and annual fee, as an immutable value
 * with one property per attribute. The class only carries these values and never computes or
 * checks them, and the nested params property groups further values in a ParamsPackageType.
 */
package com.rennero.xlyk.app.vehicle.json

/**
 * As a data class, it gets equals, hashCode, toString, copy and componentN generated from every
 * constructor property, so two records are equal only when all fields match, with the Any-typed
 * ones compared by their own equals. Every property is a non-nullable val, Any included, so
 * building one from Kotlin needs a non-null value for each, and copy is how to derive a changed
 * record. Related numbers such as comboQuantity (valid months) and validPeriodYear (converted
 * years) are stored as given, with no conversion between them here.
 */
data class DataPackageType(
    val carComboState: String,
    val address: String,//车辆地址
    val annualAmount: Double,
    val annualAmountPrice: Any,
    val annualF1Amount: Double,
    val annualFeePrice: Double,//年费价格
    val annualNo: String,
    val annualState: String,//年费状态
    val auditState: Any,
    val autoRenewYear: Any,
    val beginTime: Any,
    val belongFleet: Any,
    val cancelPicture: Any,
    val cancelReason: Any,
    val cancelTime: Any,
    val carType: Any,
    val comboId: Int,
    val comboName: String,//年费套餐
    val comboPrice: Double,
    val comboQuantity: Int,//有效月
    val comboType: String,
    val companyArray: Any,
    val companyId: Int,
    val companyIds: Any,
    val companyName: String,//归属公司
    val companyNameId: Int,
    val createBy: String,
    val createTime: String,
    val deviceCode: String,//车载设备编码
    val deviceCodeIds: Any,
    val dismantleAnnualFeeId: Any,
    val endTime: Any,
    val expirationBeginTime: Any,
    val expirationEndTime: Any,
    val expirationTime: String,//过期时间
    val expirationTimeArray: Any,
    val financeRelationBill: Any,
    val fleetId: Any,
    val fleetName: Any,
    val frameNumber: String,//车架号
    val id: Int,
    val installTime: Any,
    val isAutoRenew: Any,
    val isCharged: Any,
    val licensePlateNumber: String,//车牌号
    val licensePlateNumberList: Any,
    val monthEndTime: Any,
    val nickName: Any,
    val orderCompanyArray: Any,
    val orderCompanyName: String,
    val orderId: Int,
    val params: ParamsPackageType,
    val payType: Any,
    val receiptTime: Any,
    val receiptUserName: Any,
    val relationBill: Any,
    val remark: Any,
    val salesNo: String,//提货单号
    val salesTime: String,//提货时间
    val salesUser: String,
    val salesUserId: Any,
    val searchValue: Any,
    val simCardAddTime: String,
    val simCardDataTime: String,
    val simCardEndTime: String,
    val simCardLeft: String,
    val simCardOpenTime: String,
    val simCardStatus: Int,
    val simCardTotal: String,
    val simCardUsed: String,
    val simCode: String,//SIM卡号
    val simCodeBrand: Any,
    val simProductId: Any,
    val startTime: String,
    val status: String,
    val telephone: Any,
    val terminalType: Any,
    val transferState: String,
    val unauditAmount: Any,
    val updateBy: String,
    val updateTime: String,
    val userId: Any,
    val validPeriodMonth: Int,
    val validPeriodYear: Double,//折算年
    val workCompletionTime: String
)
