/*
 * Adapts BannerModel by overriding getXBannerUrl to return the bannerUrl property.
 */
package com.rennero.xlyk.app.shopping.bean

import banner.BannerModel

class BannerBean : BannerModel() {
    var bannerUrl: String? = ""
    override fun getXBannerUrl(): String? {
        return this.bannerUrl
    }
}
