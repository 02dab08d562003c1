package com.rennero.xlyk.app.home.json

/**
 * All three fields are non-nullable Strings, read without null checks.
 */
data class PhoneCarLogJson(
    val idCardNO: String,
    val name: String,
    val phone: String
)
