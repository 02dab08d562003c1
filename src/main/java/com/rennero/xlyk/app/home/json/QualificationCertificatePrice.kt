package com.rennero.xlyk.app.home.json

/**
 * Result wrapper: code and msg accompany the DataPrice held in data.
 */
data class QualificationCertificatePrice(
    val code: Int,
    val data: DataPrice,
    val msg: String
)
