/*
 * Pairs a title string with a Value in an immutable data class.
 */
package com.rennero.xlyk.app.shopping.json

data class ProductData(
    val title: String,
    val value: Value
)
