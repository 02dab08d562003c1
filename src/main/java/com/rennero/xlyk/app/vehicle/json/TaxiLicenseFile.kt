/*
 * Pairs a file type string with the string URL of that file.
 */
package com.rennero.xlyk.app.vehicle.json

data class TaxiLicenseFile(
    val fileType: String,
    val fileUrl: String
)
