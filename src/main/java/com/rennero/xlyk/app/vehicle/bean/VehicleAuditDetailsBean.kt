package com.rennero.xlyk.app.vehicle.bean

/**
 * All fields are nullable Strings starting empty, so readers must allow for both null and empty
 * values.
 */
class VehicleAuditDetailsBean {
    var id: String? = ""
    var applyCar: String? = ""// 申请车辆
    var applicant: String? = ""//申请人
    var applyTime: String? = ""//申请时间
    var reason: String? = ""//原因
    var drivingLicensePic: String? = ""//审核详情 行驶证
    var registrationPic: String? = ""//审核详情 注册登记证
    var applyState: String? = ""//审核详情 状态
    var carDriver: String? = ""//申请信息 姓名
    var carDriverMobile: String? = ""//电话
    var remark: String? = ""//备注
}
