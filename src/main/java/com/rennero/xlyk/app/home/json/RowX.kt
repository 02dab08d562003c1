/*
 * Immutable row whose nine fields are all Strings, so numeric-looking values such as speed stay
 * text.
 */
package com.rennero.xlyk.app.home.json

data class RowX(
    val carComboState: String,
    val licensePlateNumber: String,
    val frameNumber: String,
    val speed: String,
    val formatTime: String,
    val extendFlag: String,
    val id: String,
    val serviceStatus: String,
    val vehicleStatus: String
)
