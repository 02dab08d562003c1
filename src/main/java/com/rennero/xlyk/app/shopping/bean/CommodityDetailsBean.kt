/*
 * Holds two nullable image strings, both empty by default, matching CommodityDetailsImgBean's
 * fields.
 */
package com.rennero.xlyk.app.shopping.bean

class CommodityDetailsBean {
    var shoppingDetailImg: String? = ""
    var shoppingBannerImg: String? = ""
}
