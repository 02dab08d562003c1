/*
 * Mutable record of one monitored vehicle's details; nullable fields default to empty or zero.
 */
package com.rennero.xlyk.app.my.bean

class MonitoringDetailsBean {
    var monitorState:String?=""  //监控状态
    var id: String? = ""
    var licensePlateNumber: String? = ""                 //服务车辆
    var companyName: String? = ""                        //所属公司
    var linkNo: String? = ""                             //物联网卡号
    var totalAmount:Double? = 0.0
    /**
     * This selection flag is nullable, so readers must handle null as well as true and false.
     */
    var isCheck:Boolean?=false
}
