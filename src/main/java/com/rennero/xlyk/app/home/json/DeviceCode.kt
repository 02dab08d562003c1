/*
 * Holds one device code entry with product names, brand and type ids, status, creator and updater
 * fields and a nested ParamsXX value.
 */
package com.rennero.xlyk.app.home.json

/**
 * productQuantity, remark and searchValue are typed Any, so their runtime type must be checked
 * before use.
 */
data class DeviceCode (
    val createBy: String,
    val createTime: String,
    val deviceCode: String,
    val deviceCodeId: Int,
    val deviceCodePurpose: Int,
    val id: Int,
    val params: ParamsXX,
    val productBrand: String,
    val productBrandId: String,
    val productId: Int,
    val productModel: String,
    val productName: String,
    val productNameId: Int,
    val productQuantity: Any,
    val productTypeId: Int,
    val productTypeName: String,
    val remark: Any,
    val searchValue: Any,
    val status: Int,
    val updateBy: String,
    val updateTime: String,
    val workId: Int
)
