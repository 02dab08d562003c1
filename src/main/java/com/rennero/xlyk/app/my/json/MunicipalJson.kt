/*
 * Holds a single list of Code values in a data class.
 */
package com.rennero.xlyk.app.my.json

data class MunicipalJson(
    val code: List<Code>
)
