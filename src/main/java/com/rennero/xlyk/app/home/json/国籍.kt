/*
 * One immutable string property, words; two instances are equal when their words match.
 */
package com.rennero.xlyk.app.home.json

data class 国籍(
    val words: String
)
