/*
 * Mutable search-result holder: the string fields are nullable but start empty, and the minimum
 * and maximum prices are nullable doubles starting at 0.0.
 */
package com.rennero.xlyk.app.shopping.bean

class ShoppingSearchBean {
    var shoppingId: String? = ""
    var shoppingTile: String? = ""
    var shoppingDesc: String? = ""
    var shoppingPrice: String? = ""
    var shoppingIcon: String? = ""
    var shoppingSaleTotal: String? = ""
    var shoppingMinimumPrice: Double? = 0.0
    var shoppingMaximumPrice: Double? = 0.0
}
