/*
 * Mutable record of a purchased item awaiting evaluation; only the sub-order number may be null.
 */
package com.rennero.xlyk.app.my.bean

class ToBeEvaluatedBean {
    var shoppingImg: String = ""
    var shoppingName: String = ""
    var shoppingDesc: String = ""

    var spuId   : String = ""   //商品
    var skuId   : String = ""
    var orderNoSub: String? = ""   //订单子单号
}
