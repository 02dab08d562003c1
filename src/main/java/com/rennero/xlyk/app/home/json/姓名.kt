/*
 * Holds one string, words; copy can produce a changed instance, leaving the original untouched.
 */
package com.rennero.xlyk.app.home.json

data class 姓名(
    val words: String
)
