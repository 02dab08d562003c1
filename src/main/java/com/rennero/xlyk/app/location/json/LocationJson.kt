/*
 * Response envelope holding an Int code, a msg and one Data object rather than a list.
 */
package com.rennero.xlyk.app.location.json

data class LocationJson(
    val code: Int,
    val data: Data,
    val msg: String
)
