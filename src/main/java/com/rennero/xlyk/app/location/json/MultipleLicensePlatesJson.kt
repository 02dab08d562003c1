/*
 * Response envelope carrying an Int code, a msg and a list of DataMultipleLicense entries.
 */
package com.rennero.xlyk.app.location.json

data class MultipleLicensePlatesJson(
    val code: Int,
    val data: List<DataMultipleLicense>,
    val msg: String
)
