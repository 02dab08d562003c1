package com.rennero.xlyk.app.home.json

/**
 * All amounts are Double and may show binary rounding, so format them before display.
 */
data class DataOrderDetails(
    /**discountAmount	优惠金额
    orderAmount	订单金额
    orderPayId	订单id
    otherAmount	其他金额
    payAmount	实付金额
    orderGenerateTime	订单生成时间
    paymentIllustrate	付款说明*/
    val discountAmount: Double,
    val orderAmount: Double,
    val orderPayId: Int,
    val otherAmount: Double,
    val payAmount: Double,
    val orderGenerateTime: String,
    val paymentIllustrate: String
)
