/*
 * Wraps the single integer orderPayId as an immutable data-class value.
 */
package com.rennero.xlyk.app.home.json

data class DataOrderId(
    val orderPayId: Int
)
