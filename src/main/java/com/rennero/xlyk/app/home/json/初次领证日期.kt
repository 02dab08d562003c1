/*
 * Carries one string field, words; the data class supplies equals, hashCode, copy.
 */
package com.rennero.xlyk.app.home.json

data class 初次领证日期(
    val words: String
)
