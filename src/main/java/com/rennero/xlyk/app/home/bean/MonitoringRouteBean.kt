package com.rennero.xlyk.app.home.bean

/**
 * All fields are nullable. Parsed data can replace the "" defaults with null, so check before use.
 */
class MonitoringRouteBean {
    var plate: String? = ""//车牌号
    var beginTime: String? = ""//行程开始时间
    var thisMileage: String? = ""//里程
    var count: String? = ""//总里程 公里
}
