/*
 * Holds one record linking an order-after entry to a product service, with its price, commission,
 * status and audit fields, plus value equality and copy generated from these properties.
 */
package com.rennero.xlyk.app.home.json

/**
 * Every property is a read-only val, and those typed Any accept any non-null value, so callers
 * must cast them before use.
 */
data class OrderAfterSupporta(
    val commission: Double,
    val createBy: String,
    val createTime: String,
    val id: Int,
    val orderAfterId: Int,
    val params: ParamsX,
    val price: Double,
    val productServiceId: Int,
    val productServiceName: String,
    val remark: Any,
    val searchValue: Any,
    val skuAttrRelation: Any,
    val skuDefaultImg: Any,
    val skuId: Any,
    val spuDefaultImg: Any,
    val spuId: Any,
    val status: Int,
    val updateBy: Any,
    val updateTime: Any
)
