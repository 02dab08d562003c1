/*
 * Single-property value holder; instances are equal exactly when orderPayId matches.
 */
package com.rennero.xlyk.app.my.json

data class DataBatchPay(
    val orderPayId: Int
)
