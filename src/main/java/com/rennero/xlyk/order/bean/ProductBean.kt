/*
 * Holds one product shown by ServiceSupportAdapter: spu id, image path, name, description,
 * nullable price, quantity and validity period.
 */
package com.rennero.xlyk.order.bean

class ProductBean {

    var shoppingSpuId: String = ""
    var shoppingImg: String = ""
    var shoppingName: String = ""
    var shoppingDesc: String = ""
    var shoppingPrice: Double? = 0.0

    var shoppingNum: String = ""

    /**
     * 有效期
     * */
    var validPeriodYear: String = ""
}
