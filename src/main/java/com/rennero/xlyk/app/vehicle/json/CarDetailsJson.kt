/*
 * Has the same paged shape as the other row responses, except that ojb is typed Int here.
 */
package com.rennero.xlyk.app.vehicle.json

data class CarDetailsJson(
    val code: Int,
    val msg: String,
    val ojb: Int,
    val rows: List<RowCarDetails>,
    val total: Int,
)
