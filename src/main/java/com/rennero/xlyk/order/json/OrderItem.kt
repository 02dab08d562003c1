/*
 * Holds one line of an order as an immutable record that combines combo, item, product, SKU/SPU
 * and audit fields with the owning orderId. Several properties are typed Any, so readers must
 * check or cast them before use.
 */
package com.rennero.xlyk.order.json

/**
 * Every property is a non-null val and part of the primary constructor, so the generated equals,
 * hashCode, copy and toString cover all of them, Double prices included.
 */
data class OrderItem(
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
    val params: ParamsXXOrder,
    val priceId: Int,
    val productBrand: String,
    val productBrandId: Int,
    val productId: Int,
    val productModel: String,
    val productModelId: Int,
    val productName: String,
    val productNameId: Int,
    val productPrice: Double,
    val productPriceDiscounted: Double,
    val productQuantity: Int,
    val productTypeId: Int,
    val productTypeName: String,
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
