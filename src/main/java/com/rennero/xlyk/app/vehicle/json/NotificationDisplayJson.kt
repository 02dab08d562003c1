/*
 * Wraps a DataNotificationDisplay payload with an Int code and a String msg.
 */
package com.rennero.xlyk.app.vehicle.json

data class NotificationDisplayJson(
    val code: Int,
    val `data`: DataNotificationDisplay,
    val msg: String
)
