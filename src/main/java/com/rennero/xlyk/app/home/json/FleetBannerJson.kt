package com.rennero.xlyk.app.home.json

/**
 * 车队banner json
 * */
data class FleetBannerJson(
    val code: Int,
    val data: List<Data>,
    val msg: String
)
