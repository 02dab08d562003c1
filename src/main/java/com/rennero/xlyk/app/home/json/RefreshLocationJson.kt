package com.rennero.xlyk.app.home.json

/**
 * Result wrapper: code and msg accompany the DataRefreshLocation held in data.
 */
data class RefreshLocationJson(
    val code: Int,
    val data: DataRefreshLocation,
    val msg: String
)
