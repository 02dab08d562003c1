package com.rennero.xlyk.app.home.bean

class AfterSalesListBean {
    var afterId: String = "" //售后单id
    var plate: String = "" //车牌号
    var faultDescription: String = "" //故障描述
    var remark: String = "" //备注
    var handleBy: String = "" //受理人
    /**
     * Time and status are plain strings, and nothing here parses or checks them.
     */
    var createTime: String = "" //创建时间
    var orderStatus: String = "" //工单状态
}
