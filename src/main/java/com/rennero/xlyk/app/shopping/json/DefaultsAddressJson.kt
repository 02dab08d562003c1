package com.rennero.xlyk.app.shopping.json

/**
 * description ：地址（收货地址）默认数据
 */
data class DefaultsAddressJson(
    val code: Int,
    val data: DataAddress,
    val msg: String
)
