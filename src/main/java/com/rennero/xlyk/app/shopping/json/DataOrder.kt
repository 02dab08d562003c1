/*
 * Pairs an order's amount summary with its list of product entries.
 */
package com.rennero.xlyk.app.shopping.json

data class DataOrder(
    val amountData: AmountData,
    val productData: List<ProductData>
)
