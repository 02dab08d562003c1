package com.rennero.xlyk.app.home.json

/**
 * Like MessageTypeSummary, but lastData is declared as a non-null String.
 */
data class MessageTypeTextSummary(
    val count: Int,
    val lastData:String )
