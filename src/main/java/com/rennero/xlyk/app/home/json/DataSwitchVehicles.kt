/*
 * Holds an untyped checkCarId alongside a list of DataB entries as one value.
 */
package com.rennero.xlyk.app.home.json

data class DataSwitchVehicles(
    val checkCarId: Any,
    val data: List<DataB>
)
