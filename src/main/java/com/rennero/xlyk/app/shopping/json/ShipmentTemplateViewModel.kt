/*
 * Holds one shipment template's values as an immutable data class, with cost as a Double and a
 * nested ParamsX value.
 */
package com.rennero.xlyk.app.shopping.json

/**
 * Equality, hashCode and copy use all thirteen constructor properties; properties typed Any are
 * non-null.
 */
data class ShipmentTemplateViewModel(
    val cost: Double,
    val createBy: String,
    val createTime: String,
    val deliveryMethod: Int,
    val id: Int,
    val params: ParamsX,
    val pieceworkMethod: Any,
    val relevantLogistics: String,
    val remark: Any,
    val searchValue: Any,
    val templateName: String,
    val updateBy: Any,
    val updateTime: Any
)
