/*
 * Immutable model of driver, plate, picture, remark, creator and user fields plus Params, with no
 * code or message fields, unlike the other models.
 */
package com.rennero.xlyk.app.vehicle.json

data class NewApplyContentInfoJson(
    val carDriver: String,
    val carDriverMobile: String,
    val createBy: String,
    val drivingLicensePic: String,
    val licensePlateNumber: String,
    val params: Params,
    val registrationPic: String,
    val remark: String,
    val userId: Int
)
