package com.rennero.xlyk.app.home.json

/**
 * Like X1, but lastData is declared as a non-null String.
 */
data class X2(
    val count: Int,
    val lastData:String )
