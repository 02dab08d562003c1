/*
 * Pairs a name with an isCheck flag that starts true, unlike the other beans' isCheck flags.
 */
package com.rennero.xlyk.app.shopping.bean

class ShoppingBean {
    var name = ""
    var isCheck = true
}
