package com.rennero.xlyk.app.home.json

/**
 * 资质管理json
 * */
data class EmploymentCertificateJson(
    val code: Int,
    val data: DataEmploymentCertificate,
    val msg: String
)
