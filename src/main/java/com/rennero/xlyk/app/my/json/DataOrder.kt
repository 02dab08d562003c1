/*
 * Immutable pair of an Int status code and its Int count, compared by value.
 */
package com.rennero.xlyk.app.my.json

data class DataOrder(
        val weixin_order_status: Int,
        val weixin_order_status_count: Int
)
