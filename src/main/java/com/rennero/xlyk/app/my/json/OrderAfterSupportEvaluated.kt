/*
 * Holds one record's fields as read-only properties; being a data class, it gets generated
 * equality, hashCode, copy and toString over all of them.
 */
package com.rennero.xlyk.app.my.json

/**
 * The properties typed Any take a value of any non-null type, so code reading them must check or
 * cast the type first.
 */
data class OrderAfterSupportEvaluated(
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
    val updateBy: Any,
    val updateTime: Any
)
