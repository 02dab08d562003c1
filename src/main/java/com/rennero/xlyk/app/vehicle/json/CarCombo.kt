/*
 * Wraps a single cameraLine string value.
 */
package com.rennero.xlyk.app.vehicle.json

data class CarCombo(
    val cameraLine: String,
)
