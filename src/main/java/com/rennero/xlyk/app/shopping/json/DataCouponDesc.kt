/*
 * Holds a maximum discount as a Double alongside an integer size.
 */
package com.rennero.xlyk.app.shopping.json

data class DataCouponDesc(
    val maxDiscount: Double,
    val size: Int
)
