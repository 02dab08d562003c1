/*
 * Has the same eighteen fields as OrderAfterSupport, except that params is typed ParamsXX instead
 * of ParamsX.
 */
package com.rennero.xlyk.order.json

/**
 * The differing params type means instances of this class and OrderAfterSupport cannot be assigned
 * to one another.
 */
data class OrderAfterSupportX(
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
    val skuDefaultImg: Any,
    val skuId: Int,
    val spuDefaultImg: String,
    val spuId: Int,
    val status: Int,
    val updateBy: Any,
    val updateTime: Any
)
