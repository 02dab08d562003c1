/*
 * Wraps one non-null string, words, so a null value is refused when the class is built from
 * Kotlin.
 */
package com.rennero.xlyk.app.home.json

data class 有效期限(
    val words: String
)
