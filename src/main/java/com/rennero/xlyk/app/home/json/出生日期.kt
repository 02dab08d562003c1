/*
 * Holds a single read-only string in words, compared by value.
 */
package com.rennero.xlyk.app.home.json

data class 出生日期(
    val words: String
)
