/*
 * Data class holding a single string property named words, with nothing else.
 */
package com.rennero.xlyk.app.home.json

data class 住址(
    val words: String
)
