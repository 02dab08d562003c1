/*
 * Holds one SKU record as an immutable Kotlin data class, so equality, hashing, copy and
 * destructuring all follow the constructor's declaration order.
 */
package com.rennero.xlyk.app.shopping.json

/**
 * Fields typed Any accept any non-null value, so readers must check or cast them before use;
 * params nests a ParamsX object.
 */
data class SkuX(
    val amount: Any,
    val catName: Any,
    val catalogId: Int,
    val createBy: String,
    val createTime: String,
    val deliveryMethod: Any,
    val expressFee: Any,
    val id: Int,
    val installDate: Any,
    val isInstall: Any,
    val originalPrice: Double,
    val params: ParamsX,
    val price: Double,
    val publishStatus: Any,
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
