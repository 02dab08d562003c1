/*
 * Holds only a non-null shoppingName that starts empty and cannot be set to null.
 */
package com.rennero.xlyk.app.shopping.bean

class ProductRecordBean {
    /**
     * 名称
     */
    var shoppingName = ""
}
