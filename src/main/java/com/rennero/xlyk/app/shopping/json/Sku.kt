/*
 * Sku bundles one variant's fields as immutable values, and data class supplies equals, hashCode,
 * copy and toString, with no other behavior. Fields typed Any accept any non-null value of any
 * type, so callers must check or cast before use.
 */
package com.rennero.xlyk.app.shopping.json

/**
 * price and originalPrice are Double, so sums carry binary rounding (0.1 + 0.2 gives
 * 0.30000000000000004); stock and saleCount are unchecked Int values.
 */
data class Sku(val amount: Any,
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
               val skuDefaultImg: Any,
               val skuDesc: Any,
               val skuName: String,
               val skuSubtitle: String,
               val skuTitle: String,
               val spuId: Int,
               val spuName: Any,
               val status: Int,
               val stock: Int,
               val templateName: Any,
               val updateBy: String,
               val updateTime: String,
               val userId: Any)
