/*
 * Holds one record tied to orderAfterId, with price, commission, product service, SKU and SPU
 * fields.
 */
package com.rennero.xlyk.app.my.json

/**
 * remark, searchValue and skuDefaultImg are typed Any, so check their types before use; times are
 * plain strings.
 */
data class OrderAfterSupport(
    val commission: Double,
    val createBy: String,
    val createTime: String,
    val id: Int,
    val orderAfterId: Int,
    val params: ParamsXX,
    val price: Double,
    val productServiceId: Int,
    val productServiceName: String,
    val remark: Any,
    val searchValue: Any,
    val skuAttrRelation: String,
    val skuDefaultImg: Any,
    val skuId: Int,
    val spuDefaultImg: String,
    val spuId: Int,
    val status: Int,
    val updateBy: String,
    val updateTime: String
)
