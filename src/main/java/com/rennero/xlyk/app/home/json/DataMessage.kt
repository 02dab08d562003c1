package com.rennero.xlyk.app.home.json

import com.google.gson.annotations.SerializedName

/**
 * Gson maps JSON keys "1" to "6" here; only key "2" uses type MessageTypeTextSummary.
 */
data class DataMessage(
    @SerializedName("1")
    val one: MessageTypeSummary,
    @SerializedName("2")
    val two: MessageTypeTextSummary,
    @SerializedName("3")
    val three: MessageTypeSummary,
    @SerializedName("4")
    val four: MessageTypeSummary,
    @SerializedName("5")
    val five: MessageTypeSummary,
    @SerializedName("6")
    val six: MessageTypeSummary
)
