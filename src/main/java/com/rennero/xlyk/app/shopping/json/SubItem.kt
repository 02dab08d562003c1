/*
 * Describes one line item: a SKU of an SPU, with its amount, unit price and delivery fee details.
 */
package com.rennero.xlyk.app.shopping.json

/**
 * Every field is non-null, so userId, though typed Any, cannot hold null.
 */
data class SubItem(
    val amount: Int,
    val catName: String,
    val catalogId: Int,
    val deliveryMethod: String,
    val expressFee: Double,
    val id: Int,
    val price: Double,
    val relationId: Int,
    val relationType: Int,
    val shipmentTemplateId: Int,
    val skuDefaultImg: String,
    val skuId: Int,
    val skuName: String,
    val spuId: Int,
    val spuMainImageUrl: String,
    val spuName: String,
    val templateName: String,
    val userId: Any
)
