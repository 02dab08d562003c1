/*
 * Wraps a list of TaxiLicenseFile entries, which may be empty, as one immutable value.
 */
package com.rennero.xlyk.app.vehicle.json

data class TaxiLicenseViewModel(
    val taxiLicenseFiles: List<TaxiLicenseFile>
)
