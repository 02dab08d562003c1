/*
 * Models a response that carries a status code, a message and a single Data payload.
 */
package com.rennero.xlyk.order.json

data class BusinessPhotoJson(
    val code: Int,
    val `data`: Data,
    val msg: String
)
