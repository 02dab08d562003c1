/*
 * Holds an order that is waiting for payment or service. It has the same fields as AllOrderBean,
 * except that its strings are non-null and it has no orderMainId.
 */
package com.rennero.xlyk.order.bean

/**
 * 待支付/待服务
 * */
class ObligationOrderBean {

    /**待支付状态*/
    var orderPayState:Int? = null

    /*服务状态*/
    var state: Int = 0

    /**
     * 订单id
     * */
    var orderId: String = ""

    /**
     * 订单编码
     * */
    var orderCode: String = ""

    /**
     * 订单标题
     * */
    var orderTitle: String = ""

    /**
     * 订单描述
     * */
    var orderDesc: String = ""

    /**
     * 订单时间
     * */
    var orderTime: String = ""

    /**
     * 订单价格
     * */
    var orderPrice: Double? = 0.0

    /**
     * 订单图标
     * */
    var orderIcon: String = ""

    /**
     * 订单数量
     * */
    var orderNum: String = ""

    /**
     * Defaults to 0, like state; orderPayState starts as null.
     */
    var appOrderType: Int ? = 0

    /**是否选中*/
    var isCheck: Boolean = false
}
