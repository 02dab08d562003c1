/*
 * Response envelope: numeric code, message text and a DataAuditStatus payload.
 */
package com.rennero.xlyk.app.vehicle.json

data class AuditStatusJson(
    val code: Int,
    val data: DataAuditStatus,
    val msg: String
)
