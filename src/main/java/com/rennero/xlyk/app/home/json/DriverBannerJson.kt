/*
 * Wraps a code and message around a list of DataDriver items.
 */
package com.rennero.xlyk.app.home.json

data class DriverBannerJson (
    val code: Int,
    val `data`: List<DataDriver>,
    val msg: String
)
