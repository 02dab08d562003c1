/*
 * Carries one string, words, compared by value in equality and hashing.
 */
package com.rennero.xlyk.app.home.json

data class 证号(
    val words: String
)
