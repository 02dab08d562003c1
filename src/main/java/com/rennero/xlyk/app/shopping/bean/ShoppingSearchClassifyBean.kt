/*
 * Holds a single nullable name, empty by default, for a search classification entry.
 */
package com.rennero.xlyk.app.shopping.bean

class ShoppingSearchClassifyBean {
    var shoppingName: String? = ""
}
