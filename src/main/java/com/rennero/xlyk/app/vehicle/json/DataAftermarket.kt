/*
 * Holds an after id paired with an order work id.
 */
package com.rennero.xlyk.app.vehicle.json

data class DataAftermarket(
    val afterId: Int,
    val orderWorkId: Int
)
