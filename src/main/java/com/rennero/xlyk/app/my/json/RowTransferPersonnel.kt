/*
 * Person record whose abbreviation, companyName and fleetName are typed Any, so they need runtime
 * type checks.
 */
package com.rennero.xlyk.app.my.json

data class RowTransferPersonnel(
    val abbreviation: Any,
    val companyName: Any,
    val fleetName: Any,
    val nickName: String,
    val status: String,
    val userId: Int,
    val avatar: String,
    val phoneNumber: String
)
