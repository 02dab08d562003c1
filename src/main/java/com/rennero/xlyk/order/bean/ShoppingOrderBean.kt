/*
 * Holds one purchased combo order: names, price, image, quantity, state, validity and ids. Every
 * field is nullable, and the price starts at 0.0.
 */
package com.rennero.xlyk.order.bean

class ShoppingOrderBean {

    var orderId:String? = ""
    var comboName: String? = ""
    var comboPrice: Double? = 0.0
    var skuDefaultImg: String? = ""
    var comboQuantity: String? = ""
    var productName: String? = ""
    var itemName: String? = ""
    var state: String? = ""
    var validPeriodYear: String? = ""
    var skuId: String? = ""

}
