/*
 * Has the same three string fields as Code and serves as CountyJson's list element type.
 */
package com.rennero.xlyk.app.my.json

data class CodeCounty(
    val code: String,
    val level: String,
    val name: String
)
