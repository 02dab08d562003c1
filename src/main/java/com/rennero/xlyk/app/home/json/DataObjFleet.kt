/*
 * Carries a single string field as an immutable value compared by content.
 */
package com.rennero.xlyk.app.home.json

data class DataObjFleet(
    val 疲劳: String
)
