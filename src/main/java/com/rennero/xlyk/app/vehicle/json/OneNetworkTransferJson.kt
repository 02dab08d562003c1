/*
 * Wraps a DataOneNetworkTransfer payload with an Int code and a String msg.
 */
package com.rennero.xlyk.app.vehicle.json

data class OneNetworkTransferJson(
    val code: Int,
    val `data`: DataOneNetworkTransfer,
    val msg: String
)
