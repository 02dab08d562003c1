package com.rennero.xlyk.app.home.json

import com.google.gson.annotations.SerializedName

/**
 * Gson maps JSON keys "1" to "6" here; only key "2" uses type X2.
 */
data class DataMessage(
    @SerializedName("1")
    val one: X1,
    @SerializedName("2")
    val two: X2,
    @SerializedName("3")
    val three: X1,
    @SerializedName("4")
    val four: X1,
    @SerializedName("5")
    val five: X1,
    @SerializedName("6")
    val six: X1
)
