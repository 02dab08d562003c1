package com.rennero.xlyk.app.home.json

/**
 * app首页接口
 */
data class HomeCallJson(
    val code: Int,
    val data: DataHomeCall,
    val msg: String
)
