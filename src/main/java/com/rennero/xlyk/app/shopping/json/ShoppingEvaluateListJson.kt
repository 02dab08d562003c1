/*
 * Uses the same fields as the coupon response, but its rows are evaluate entries.
 */
package com.rennero.xlyk.app.shopping.json

data class ShoppingEvaluateListJson(
    val code: Int,
    val msg: String,
    val ojb: Any,
    val rows: List<RowShoppingEvaluate>,
    val total: Int
)
