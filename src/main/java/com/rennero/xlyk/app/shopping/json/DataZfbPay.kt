package com.rennero.xlyk.app.shopping.json

/**
 * description ：支付宝支付响应参数
 */
data class DataZfbPay(
    val body: String,
    val code: Any,
    val errorCode: Any,
    val merchantOrderNo: Any,
    val msg: Any,
    val outTradeNo: Any,
    val params: Any,
    val sellerId: Any,
    val subCode: Any,
    val subMsg: Any,
    val success: Boolean,
    val totalAmount: Any,
    val tradeNo: Any
)
