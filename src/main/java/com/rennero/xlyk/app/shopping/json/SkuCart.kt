/*
 * Holds one SKU record's identifiers, prices, stock, sale count, names, image and creation and
 * update fields as read-only properties, with value equality, copy and toString generated because
 * it is a data class.
 */
package com.rennero.xlyk.app.shopping.json

/**
 * Properties typed Any accept a non-null value of any type, so using them needs a cast or type
 * check; no property is declared nullable.
 */
data class SkuCart(
    val amount: Any,
    val catName: Any,
    val catalogId: Int,
    val createBy: String,
    val createTime: String,
    val deliveryMethod: Any,
    val expressFee: Any,
    val id: Int,
    val originalPrice: Double,
    val params: Params,
    val price: Double,
    val relationId: Int,
    val relationType: Int,
    val remark: Any,
    val saleCount: Int,
    val searchValue: Any,
    val shipmentTemplateId: Any,
    val skuAttrRelation: String,
    val skuDefaultImg: String,
    val skuDesc: Any,
    val skuName: String,
    val skuSubtitle: Any,
    val skuTitle: String,
    val spuId: Int,
    val spuName: Any,
    val status: Int,
    val stock: Int,
    val templateName: Any,
    val updateBy: String,
    val updateTime: String,
    val userId: Any
)
