/*
 * Same code and msg shape as CommodityDetailsJson, but it carries a DataOrder payload instead.
 */
package com.rennero.xlyk.app.shopping.json

data class ConfirmOrderJson(
    val code: Int,
    val data: DataOrder,
    val msg: String
)
