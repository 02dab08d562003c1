/*
 * Wraps a Data payload with an integer code and msg text, all non-null.
 */
package com.rennero.xlyk.app.shopping.json

data class CommodityDetailsJson(
    val code: Int,
    val data: Data,
    val msg: String
)
