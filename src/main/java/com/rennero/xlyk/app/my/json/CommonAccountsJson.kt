/*
 * Wraps a list of DataCommonAccounts with an integer code and a message.
 */
package com.rennero.xlyk.app.my.json

data class CommonAccountsJson(
    val code: Int,
    val data: List<DataCommonAccounts>,
    val msg: String
)
