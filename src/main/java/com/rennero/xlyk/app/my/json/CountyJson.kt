/*
 * Holds only a list of CodeCounty entries, under the field name code.
 */
package com.rennero.xlyk.app.my.json

data class CountyJson(
    val code: List<CodeCounty>
)
