/*
 * Mutable holder for one classification entry: a check flag and five non-null string fields, each
 * empty by default.
 */
package com.rennero.xlyk.app.shopping.bean

class ShoppingOneClassifyBean {
    var isCheck: Boolean = false
    var shoppingName: String = ""
    var shoppingId: String = ""
    var shoppingThreeName: String = ""
    var commonTitle: String = ""
    var state: String = ""

}
