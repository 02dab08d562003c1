package com.rennero.xlyk.app.home.bean

/**
 * Describe:司机信息
 */
class DriverInformationBean {
    var defaultFlag: Int = 0 //季报事故快报标识默认为司机
    /**
     * phone and id are nullable yet start empty, so callers must handle both null and empty.
     */
    var phone: String? = "" //手机号
    var id: String? = "" //id
}
