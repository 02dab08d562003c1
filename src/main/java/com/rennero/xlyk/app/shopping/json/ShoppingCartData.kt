/*
 * Models one shopping-cart entry as an immutable value: quantity, price, ids for user, spu, sku
 * and catalog, product name, description and image URL, nested cart params and a list of sku
 * entries.
 */
package com.rennero.xlyk.app.shopping.json

/**
 * As a data class, its equals, hashCode and copy use every constructor field, including the
 * untyped Any fields and the sku list.
 */
data class ShoppingCartData(
    val amount: Int,
    val catName: String,
    val catalogId: Int,
    val createBy: Any,
    val createTime: Any,
    val deliveryMethod: Any,
    val deliveryMethodName: Any,
    val expressFee: Any,
    val features: Int,
    val id: Int,
    val params: ParamsCart,
    val price: Double,
    val relationId: Any,
    val relationType: Any,
    val remark: Any,
    val searchValue: Any,
    val shipmentTemplateId: Any,
    val skuAttrRelation: Any,
    val skuId: Int,
    val skuList: List<SkuCart>,
    val skuName: Any,
    val spuDescription: String,
    val spuId: Int,
    val spuMainImageUrl: String,
    val spuName: String,
    val templateName: Any,
    val updateBy: Any,
    val updateTime: Any,
    val userId: Int
)
