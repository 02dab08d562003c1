/*
 * Mutable holder for one SKU: the string fields are nullable but start empty, and the numeric
 * price is a nullable double starting at 0.0.
 */
package com.rennero.xlyk.app.shopping.bean

class SkuListBean {
    var skuName: String? = ""
    var skuDefaultImg: String? = ""
    var price: Double? = 0.0
    var skuId: String? = ""
    var skuAttrRelation: String? = ""
    var title: String? = ""
    var title2: String? = ""
    var shoppingPrice2: String? = ""
}
