/*
 * Holds one read-only string, words; destructuring yields it through component1.
 */
package com.rennero.xlyk.app.home.json

data class 至(
    val words: String
)
