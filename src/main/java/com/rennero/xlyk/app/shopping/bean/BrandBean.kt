/*
 * Mutable holder of text, level, price and check-flag fields with no behavior. Every String field
 * starts as an empty string rather than null.
 */
package com.rennero.xlyk.app.shopping.bean

class BrandBean {
    var isCheck = false
    var level = 0
    var brandTitle: String? = ""
    var brandContent: String? = ""
    var dataSize: String? = ""
    var totalDataSize: String? = ""
    var itemDataSize: String? = ""
    var shoppingTilt: String? = ""
    var state: Int? = 0 //状态
    var shoppingName: String? = ""
    /**
     * shoppingPrice is a nullable Double, while shoppingPrice2 is a String.
     */
    var shoppingPrice: Double? = 0.0
    var shoppingImg: String? = ""
    var skuAttrRelation: String? = ""
    var shoppingPrice2: String? = ""
    var shoppingImg2: String? = ""
    var levelTitle = ""
    var createTime = ""
    var shoppingSkuId = ""
}
