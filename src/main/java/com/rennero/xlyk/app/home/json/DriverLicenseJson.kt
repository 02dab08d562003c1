package com.rennero.xlyk.app.home.json

/**
 * 驾驶证json
 * */
data class DriverLicenseJson(
    val code: Int,
    val data: DataDriverLicense,
    val msg: String
)
