/*
 * Plain mutable holder for a name, a Double price, images, a title and an SKU id. All fields are
 * nullable and start empty or at zero.
 */
package com.rennero.xlyk.app.shopping.bean

class CombinedBean {

    var shoppingName: String? = ""
    var shoppingPrice: Double? = 0.0
    var shoppingImg: String? = ""
    var skuAttrRelation: String? = ""
    var shoppingPrice2: String? = ""
    var shoppingImg2: String? = ""
    var title: String? = ""
    var shoppingSkuId: String? = ""
}
