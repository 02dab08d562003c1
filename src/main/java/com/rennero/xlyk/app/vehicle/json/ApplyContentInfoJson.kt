package com.rennero.xlyk.app.vehicle.json

//申请内容
data class ApplyContentInfoJson(
    val carDriver: String,
    val carDriverMobile: String,
    val createBy: String,
    val drivingLicensePic: String,
    val licensePlateNumber: String,
    val params: ParamsApplyContent,
    val registrationPic: String,
    val remark: String,
    val userId: Int
)
