/*
 * Holds one row's values as an immutable data class, so equality, hashCode, copy and toString are
 * generated from every constructor property.
 */
package com.rennero.xlyk.app.shopping.json

/**
 * Properties typed Any take any non-null value and must be cast before use; no property here is
 * nullable, so null cannot be passed to any of them.
 */
data class Row(
    val attrs: Any,
    val catalogId: Int,
    val createBy: String,
    val createTime: String,
    val features: Int,
    val id: Int,
    val mainImageUrl: String,
    val maximumPrice: Double,
    val minimumPrice: Double,
    val params: Params,
    val publishStatus: Int,
    val recommendingGoods: Any,
    val remark: Any,
    val saleTotal: Int,
    val searchValue: Any,
    val shipmentTemplateId: Int,
    val skuList: Any,
    val spuDescription: String,
    val spuId: Any,
    val spuImageList: Any,
    val spuName: String,
    val status: Int,
    val timedLaunchDate: Any,
    val updateBy: String,
    val updateTime: String
)
