/*
 * Wraps a single string, words, which is fixed once the object is constructed.
 */
package com.rennero.xlyk.app.home.json

data class 发证单位(
    val words: String
)
