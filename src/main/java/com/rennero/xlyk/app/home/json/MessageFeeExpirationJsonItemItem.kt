/*
 * Pairs a combo name and license plate number with a Long expirationTime.
 */
package com.rennero.xlyk.app.home.json

data class MessageFeeExpirationJsonItemItem(
    val comboName: String,
    val expirationTime: Long,
    val licensePlateNumber: String
)
