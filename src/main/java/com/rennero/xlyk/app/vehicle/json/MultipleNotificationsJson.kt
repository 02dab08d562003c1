/*
 * Immutable response model pairing a status code and message with a single
 * DataMultipleNotifications payload.
 */
package com.rennero.xlyk.app.vehicle.json

data class MultipleNotificationsJson(
    val code: Int,
    val `data`: DataMultipleNotifications,
    val msg: String
)
