/*
 * Holds one product record as immutable values, including its price range, SKU list, images,
 * shipping template, comment data and recommended goods, with no logic of its own; fields typed
 * Any accept a value of any type.
 */
package com.rennero.xlyk.app.shopping.json

/**
 * Being a data class, equality, hashCode, toString and copy all use every constructor property
 * listed here.
 */
data class Data(
    val attrs: Any,
    val catName: Any,
    val catalogId: Int,
    val checkItemValues: List<CheckItemValue>,
    val commentDataMap: CommentDataMap,
    val createBy: String,
    val createTime: String,
    val features: Int,
    val id: Int,
    val mainImageUrl: Any,
    val maximumPrice: Double,
    val minimumPrice: Double,
    val params: ParamsX,
    val publishStatus: Int,
    val publishTime: String,
    val recommendingGoods: List<RecommendingGood>,
    val remark: Any,
    val saleTotal: Int,
    val searchValue: Any,
    val shipmentTemplateId: Int,
    val shipmentTemplateViewModel: ShipmentTemplateViewModel,
    val skuList: List<SkuX>,
    val spuDescription: String,
    val spuId: String,
    val spuImageList: List<SpuImage>,
    val spuName: String,
    val status: Int,
    val timedLaunchDate: Any,
    val updateBy: String,
    val updateTime: String
)
