/*
 * Holds one nullable bannerUrl string, empty by default, with no behavior.
 */
package com.rennero.xlyk.app.shopping.bean

class CommodityDetailsBannerBean {
    var bannerUrl: String? = ""
}
