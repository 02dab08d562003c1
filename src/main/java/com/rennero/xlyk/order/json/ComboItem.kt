/*
 * Holds one combo line of an order, with its combo, item, product and SKU/SPU fields plus nested
 * ParamsXX; it has no logic beyond what a Kotlin data class generates.
 */
package com.rennero.xlyk.order.json

/**
 * Every property is required and non-nullable, so building one needs a value for each; the
 * Any-typed ones accept any non-null object and must be cast before use, and the generated equals,
 * hashCode, copy and toString span all properties.
 */
data class ComboItem(
    val addFrom: Any,
    val comboDescription: Any,
    val comboDetails: String,
    val comboId: Int,
    val comboIsCommon: Int,
    val comboName: String,
    val comboPrice: Double,
    val comboPriceDiscounted: Double,
    val comboQuantity: Int,
    val createBy: String,
    val createTime: String,
    val id: Int,
    val isCombo: String,
    val itemName: String,
    val itemPrice: Double,
    val itemPriceDiscounted: Double,
    val itemQuantity: Int,
    val orderId: Int,
    val params: ParamsXX,
    val priceId: Any,
    val productBrand: Any,
    val productBrandId: Any,
    val productId: Any,
    val productModel: Any,
    val productModelId: Any,
    val productName: Any,
    val productNameId: Any,
    val productPrice: Any,
    val productPriceDiscounted: Any,
    val productQuantity: Any,
    val productTypeId: Any,
    val productTypeName: Any,
    val remark: Any,
    val searchValue: Any,
    val skuDefaultImg: String,
    val skuId: Int,
    val spuDefaultImg: String,
    val spuId: Int,
    val status: String,
    val subtotalAmount: Double,
    val updateBy: Any,
    val updateTime: Any,
    val validPeriodYear: Int
)
