/*
 * Same envelope shape as SelectLicensePlateNumberJson, but its rows hold RowSwitchAddress
 * elements.
 */
package com.rennero.xlyk.app.home.json

data class SwitchAddressBookJson(
    val code: Int,
    val msg: String,
    val ojb: Any,
    val rows: List<RowSwitchAddress>,
    val total: Int
)
