package com.rennero.xlyk.app.home.bean

/**
 * Describe:安装
 */
class InstallationBean {
    var license: String = "" //车牌号
    var licenseCode: String = "" //车牌颜色
    var licenseType: String = "" //车辆类型
    /**
     * The service fee is text, so convert it before any calculation.
     */
    var cost: String = "" //服务费
}
