/*
 * Immutable record of one dismantle entry, holding its ids, name, type, prices, status and target
 * vehicle fields; as a data class, equality and hashing compare every property.
 */
package com.rennero.xlyk.app.home.json

data class OrderAfterDismantlex(
	val commission: Double,
	val createBy: String,
	val createTime: String,
	val dismantleDetailId: Int,
	val dismantleId: Int,
	val dismantleName: String,
	val dismantleType: String,
	val id: Int,
	val orderAfterId: Int,
	val params: ParamsXXX,
	val price: Double,
	val remark: Any,
	val searchValue: Any,
	val status: Int,
	val targetCarType: Int,
	val targetCompanyId: Any,
	val targetCompanyName: Any,
	val targetFleetId: Any,
	val targetFleetName: Any,
	val targetFrameNumber: String,
	val targetLicensePlateNumber: String,
	val targetType: Any,
	val updateBy: Any,
	val updateTime: Any,
	val readConverterExp: String
)
