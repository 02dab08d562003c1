/*
 * Holds one recommended product as an immutable record: its identifiers, category, price range,
 * SKU list, nested params, and publish and audit fields.
 */
package com.rennero.xlyk.app.shopping.json

/**
 * As a data class, its equals, hashCode, toString and copy cover all 29 properties. Every property
 * is non-nullable and has no default, so each constructor call must supply all of them.
 */
data class RecommendingGood(
    val attrs: Any,
    val catName: Any,
    val catalogId: Int,
    val checkItemValues: List<CheckItemValue>,
    val createBy: String,
    val createTime: String,
    val features: Int,
    val id: Int,
    val mainImageUrl: String,
    val maximumPrice: Double,
    val minimumPrice: Double,
    val params: ParamsX,
    val publishStatus: Int,
    val publishTime: String,
    val recommendingGoods: Any,
    val remark: Any,
    val saleTotal: Int,
    val searchValue: Any,
    val shipmentTemplateId: Int,
    val shipmentTemplateViewModel: Any,
    val skuList: List<Sku>,
    val spuDescription: String,
    val spuId: String,
    val spuImageList: Any,
    val spuName: String,
    val status: Int,
    val timedLaunchDate: Any,
    val updateBy: String,
    val updateTime: String
)
