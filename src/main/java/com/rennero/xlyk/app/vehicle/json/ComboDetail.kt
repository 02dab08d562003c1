/*
 * Holds one product entry of a combo: its brand, model, name and type ids and labels, quantity,
 * price fields, audit fields and a nested params object.
 */
package com.rennero.xlyk.app.vehicle.json

/**
 * Every property is read-only and non-nullable; the price, remark and search fields are typed Any,
 * so callers must check their runtime type before use.
 */
data class ComboDetail(
    val brandPrice: Any,
    val createBy: String,
    val createTime: String,
    val id: Int,
    val isCommon: Int,
    val isProductConfirm: Any,
    val modelPrice: Any,
    val namePrice: Any,
    val orderBy: Int,
    val params: ParamsXX,
    val productBrand: String,
    val productBrandId: Int,
    val productComboId: Int,
    val productId: Int,
    val productModel: String,
    val productModelId: Int,
    val productName: String,
    val productNameId: Int,
    val productQuantity: Int,
    val productSmallTypeId: Int,
    val productTypeId: Int,
    val productTypeName: String,
    val remark: Any,
    val searchValue: Any,
    val status: String,
    val typePrice: Any,
    val updateBy: String,
    val updateTime: String,
    val whetherTheGeneral: Boolean
)
