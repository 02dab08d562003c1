/*
 * Pairs a string code with a list of DataList entries as one immutable value.
 */
package com.rennero.xlyk.app.home.json

data class DataRoute(
    val code: String,
    val data: List<DataList>,
)
