/*
 * Holds one support record linked to an after-order entry through orderAfterId, with its price,
 * commission, product service and SKU and SPU ids.
 */
package com.rennero.xlyk.order.json

/**
 * Being a data class, its equals, hashCode and copy cover all eighteen constructor properties.
 */
data class OrderAfterSupport(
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
    val skuDefaultImg: Any,
    val skuId: Int,
    val spuDefaultImg: String,
    val spuId: Int,
    val status: Int,
    val updateBy: Any,
    val updateTime: Any
)
