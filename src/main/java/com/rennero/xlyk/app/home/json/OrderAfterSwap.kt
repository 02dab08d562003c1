/*
 * Holds one after-sales swap record as immutable values. It pairs the replacement device and
 * product fields with matching fault-prefixed fields, and adds the record's own id, status and
 * audit fields.
 */
package com.rennero.xlyk.app.home.json

/**
 * Fields typed Any, such as createBy, remark and productQuantity, have no fixed type. Callers must
 * check or cast them before use.
 */
data class OrderAfterSwap(
    val createBy: Any,
    val createTime: String,
    val deviceCode: String,
    val deviceCodeId: Int,
    val faultDeviceCode: String,
    val faultDeviceCodeId: Int,
    val faultProductBrand: String,
    val faultProductId: Int,
    val faultProductModel: String,
    val faultProductName: String,
    val faultProductTypeName: String,
    val faultWarrantyExpirationDate: Any,
    val id: Int,
    val orderAfterInfoId: Int,
    val params: ParamsXX,
    val productBrand: String,
    val productBrandId: Int,
    val productId: Int,
    val productModel: String,
    val productModelId: Int,
    val productName: String,
    val productNameId: Int,
    val productPrice: Double,
    val productPriceDiscounted: Any,
    val productQuantity: Any,
    val productTypeId: Int,
    val productTypeName: String,
    val remark: Any,
    val searchValue: Any,
    val status: Int,
    val updateBy: Any,
    val updateTime: Any
)
