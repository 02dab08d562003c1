/*
 * Holds a code together with its level and name, all three kept as strings.
 */
package com.rennero.xlyk.app.my.json

data class Code(
    val code: String,
    val level: String,
    val name: String
)
