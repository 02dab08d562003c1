package com.rennero.xlyk.app.home.json

/**
 * Result wrapper: code and msg accompany the DataRoute held in data.
 */
data class RouteStatisticsJson(
    val code: Int,
    val data: DataRoute,
    val msg: String
)
