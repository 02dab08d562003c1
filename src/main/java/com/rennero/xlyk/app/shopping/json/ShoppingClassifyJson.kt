/*
 * Holds a response code and message with a list of classify entries.
 */
package com.rennero.xlyk.app.shopping.json

data class ShoppingClassifyJson(
    val code: Int,
    val data: List<DataShoppingClassify>,
    val msg: String
)
