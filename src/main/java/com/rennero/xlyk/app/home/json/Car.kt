/*
 * Holds one vehicle record: plate, engine and frame numbers, owner and driver contacts, company
 * and fleet ids, picture references, service status and expiry times, and audit fields, with extra
 * values nested in ParamsX. Properties typed Any have no fixed shape, so readers must check or
 * cast them before use.
 */
package com.rennero.xlyk.app.home.json

/**
 * As a data class, equals, hashCode, copy and toString use every constructor property, so two Cars
 * are equal only if all fields, including params, are equal.
 */
data class Car(
    val carBodyPic: String,
    val carDriver: Any,
    val carDriverMobile: Any,
    val carMonitorExpirationTime: Any,
    val carMonitorServiceStatus: Any,
    val carOwner: Any,
    val carOwnerMobile: Any,
    val carServiceStatus: String,
    val carStatus: String,
    val carTag: String,
    val carType: Int,
    val checkSelfInstall: Any,
    val companyId: Int,
    val createBy: String,
    val createTime: String,
    val driverLicensePic: Any,
    val drivingLicense: Any,
    val drivingLicensePic: String,
    val engineNumber: String,
    val fleetId: Int,
    val frameNumber: String,
    val id: Int,
    val licensePlateNumber: String,
    val logoutReason: Any,
    val mileage: Any,
    val offsetMileage: Any,
    val otherPic: String,
    val params: ParamsX,
    val regCompanyId: Int,
    val registrationPic: String,
    val remark: Any,
    val scrappedReason: Any,
    val searchValue: Any,
    val serviceExpirationTime: String,
    val status: Int,
    val updateBy: String,
    val updateTime: String,
    val userId: Any
)
