/*
 * Mutable cart-row state with two check flags, a checked count, and text fields that keep prices
 * as Strings. The quantity starts at 1, not 0.
 */
package com.rennero.xlyk.app.shopping.bean

class ShoppingCartBean {

    var isAllCheck = false
    var isCheck = false

    var shoppingCheckNum = 0
    var shoppingTitle: String? = ""
    var shoppingName: String? = ""
    var shoppingImg: String? = ""
    var shoppingPrice: String? = ""
    var earnedPrice: String? = ""

    var shoppingPackage: String? = "" //商品规格

    var shoppingNum = 1
    var state:Int? = 0
}
