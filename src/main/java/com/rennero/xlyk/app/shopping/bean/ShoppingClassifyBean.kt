/*
 * Holds a non-null name and id pair plus an isCheck flag that starts false.
 */
package com.rennero.xlyk.app.shopping.bean

class ShoppingClassifyBean {
    var isCheck = false
    var shoppingName = ""
    var shoppingId = ""
}
