/*
 * Mutable holder of id, name, description, icon, minimum and maximum Double prices, and total
 * sales kept as a String.
 */
package com.rennero.xlyk.app.shopping.bean

class RecommendingGoodsBean {
    var shoppingId: String? = ""
    var shoppingName: String? = ""
    var shoppingDesc: String? = ""
    var shoppingIcon: String? = ""
    var shoppingMinPrice: Double? = 0.0
    var shoppingMaxPrice: Double? = 0.0
    var shoppingTotalSales: String? = ""
}
