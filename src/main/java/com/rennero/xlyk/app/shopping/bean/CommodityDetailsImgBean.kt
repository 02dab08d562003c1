/*
 * Holds two nullable image strings, both empty by default, matching CommodityDetailsBean's fields.
 */
package com.rennero.xlyk.app.shopping.bean

class CommodityDetailsImgBean {
    var shoppingDetailImg: String? = ""
    var shoppingBannerImg: String? = ""
}
