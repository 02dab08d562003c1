/*
 * Wraps an Int code and a msg string around a DataSubmit payload.
 */
package com.rennero.xlyk.app.my.json

data class SubmitCompanyJson(
    val code: Int,
    val `data`: DataSubmit,
    val msg: String
)
