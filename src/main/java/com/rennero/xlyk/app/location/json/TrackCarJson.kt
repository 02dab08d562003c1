/*
 * Response envelope carrying an Int code, a msg and the DataTrackCar points as a list.
 */
package com.rennero.xlyk.app.location.json

data class TrackCarJson(
    val code: Int,
    val data: List<DataTrackCar>,
    val msg: String
)
