/*
 * Holds three integer counts as one immutable value with data-class equality.
 */
package com.rennero.xlyk.app.home.json

data class DataObjDataHome(
    val 吸烟: Int,
    val 打电话: Int,
    val 疲劳: Int
)
