/*
 * Immutable value pairing an integer id with a name and abbreviation.
 */
package com.rennero.xlyk.app.home.json

data class DataCommonName(
    val abbreviation: String,
    val id: Int,
    val name: String
)
