/*
 * One track point within TrackCarJson.data; all fields are Strings except adr, which is typed Any.
 */
package com.rennero.xlyk.app.location.json

data class DataTrackCar(
    val adr: Any,
    val devTime: String,
    val direct: String,
    val isAcc: String,
    val lat: String,
    val lon: String,
    val mileage: String,
    val speed: String,
    val stopState: String
)
