/*
 * Holds one order line in read-only properties: combo, item and product each carry their own
 * quantity, price and discounted price next to a subtotal, plus SKU, SPU, brand, model and type
 * ids, images and audit fields, with nested params typed ParamsXX.
 */
package com.rennero.xlyk.app.my.json

/**
 * Every property is non-null, even those typed Any, so each constructor call must supply all of
 * them. Being a data class, equals, hashCode, copy and toString are generated over every property.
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
    val isTransfer: Any,
    val itemName: String,
    val itemPrice: Double,
    val itemPriceDiscounted: Double,
    val itemQuantity: Int,
    val orderId: Int,
    val params: ParamsXX,
    val priceId: Any,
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
    val skuAttrRelation: String,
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
