package com.rennero.xlyk.app.home.json

//车子所有牵连数 json
data class AssociatedVehiclesJson(
    val code: Int,
    val msg: String,
    val ojb: Any,
    val rows: List<RowX>,
    val total: Int
)
