/*
 * Immutable record of a plate with a start and end time, a count, speed text and Double mileage.
 */
package com.rennero.xlyk.app.home.json

data class DataList(
    val beginTime: String,
    val count: Int,
    val endTime: String,
    val plate: String,
    val speed: String,
    val thisMileage: Double
)
