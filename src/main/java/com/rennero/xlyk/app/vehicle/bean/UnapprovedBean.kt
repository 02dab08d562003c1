/*
 * Holds one pending application; isCheck starts false, and backlogType, starting at 0, is its only
 * number.
 */
package com.rennero.xlyk.app.vehicle.bean

class UnapprovedBean {
    var id: String? = ""
    var isCheck = false//是否选中
    var applyCar: String? = ""// 申请车辆
    var applicant: String? = ""//申请人
    var applyTime: String? = ""//申请时间
    var reason: String? = ""//原因
    var backlogType: Int? = 0
    var applyState: String? = ""//申请状态
    var status: String? = ""
}
