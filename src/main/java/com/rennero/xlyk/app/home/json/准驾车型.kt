/*
 * Wraps one immutable string, words; equality and hashCode compare that value.
 */
package com.rennero.xlyk.app.home.json

data class 准驾车型(
    val words: String
)
