/*
 * Mutable holder of titles, id, name, icon, image, a text price and sales volume. It also has a
 * nullable Int state that defaults to 0.
 */
package com.rennero.xlyk.app.shopping.bean

class ShoppingDetailsBean {
    var shoppingTitle: String? = ""
    var shoppingDetailsTitle: String? = ""
    var shoppingId: String? = ""
    var shoppingName: String? = ""
    var shoppingIcon: String? = ""
    var shoppingImg: String? = ""
    var shoppingPrice: String? = ""
    var shoppingSalesVolume: String? = ""//销量

    var state:Int? = 0
}
