/*
 * Pairs a code string with a name string, both declared with non-nullable types.
 */
package com.rennero.xlyk.app.my.json

data class ProvinceJsonItem(
    val code: String,
    val name: String
)
