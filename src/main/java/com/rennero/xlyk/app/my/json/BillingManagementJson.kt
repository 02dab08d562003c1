/*
 * Holds a JSON envelope pairing an integer code and a message with one DataBilling payload.
 */
package com.rennero.xlyk.app.my.json

data class BillingManagementJson(
    val code: Int,
    val data: DataBilling,
    val msg: String
)
