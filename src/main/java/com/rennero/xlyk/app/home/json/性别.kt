/*
 * Single-string value holder; toString prints the class name with its words value.
 */
package com.rennero.xlyk.app.home.json

data class 性别(
    val words: String
)
