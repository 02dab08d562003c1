/*
 * Pairs a category string with its list of cart entries.
 */
package com.rennero.xlyk.app.shopping.json

data class DataCart(
    val category: String,
    val shoppingCartData: List<ShoppingCartData>
)
