/*
 * One vehicle entry of a multiple-plate response; coordinates, heading and mileage are Doubles,
 * while speed stays a String.
 */
package com.rennero.xlyk.app.location.json

data class DataMultipleLicense(
    val acc: Int,
    val adr: String,
    val bsjId: String,
    val code: String,
    val direct: Double,
    val lat: Double,
    val lon: Double,
    val mileage: Double,
    val mlileage: String,
    val speed: String,
    val plate: String,
    val ucarPlate: String
)
