/*
 * Holds one order row for a list: pay and service states, ids, display texts, price, count, app
 * order type and an isCheck flag that starts false.
 */
package com.rennero.xlyk.order.bean

class AllOrderBean {


    /**待支付状态*/
    var orderPayState:Int? = null

    /*服务状态*/
    var state: Int = 0

    /**
     * 订单id
     * */
    var orderId: String? = ""

    /**订单主id*/
    var orderMainId: String? = ""

    /**
     * 订单编码
     * */
    var orderCode: String? = ""

    /**
     * 订单标题
     * */
    var orderTitle: String? = ""

    /**
     * 订单描述
     * */
    var orderDesc: String? = ""

    /**
     * 订单时间
     * */
    var orderTime: String? = ""

    /**
     * 订单价格
     * */
    var orderPrice: Double ? = 0.0

    /**
     * 订单图标
     * */
    var orderIcon: String? = ""

    /**
     * 订单数量
     * */
    var orderNum: String? = ""

    /**
     * Like orderPayState, this is nullable, while state is a plain Int that starts at 0.
     */
    var appOrderType: Int ? = 0

    /**是否选中*/
    var isCheck: Boolean = false
}
