/*
 * Holds one vehicle record as a single immutable value with no behaviour of its own. Its fields
 * cover identity, ownership, company and fleet links, driver lists, dates, dimensions, insurance
 * and licence data, and nested types carry the structured parts.
 */
package com.rennero.xlyk.app.vehicle.json

/**
 * As a data class, equals, hashCode, toString, copy and componentN are generated from every
 * constructor property, so two records are equal only when all fields match. No parameter has a
 * default, so direct construction must supply each one. Fields typed Any need a type check or cast
 * before use. Both mileage and mlileage are separate properties.
 */
data class Data(
    val afterInfoList: Any,
    val carAfterNum: Any,
    val carBodyPic: Any,
    val carComboList: Any,
    val carDetailsList: Any,
    val carDeviceCodeList: Any,
    val carDriver: Any,
    val carDriverList: Any,
    val carDriverMobile: Any,
    val carFileList: Any,
    val carMonitorExpirationTime: Any,
    val carMonitorServiceId: Any,
    val carMonitorServiceStatus: Any,
    val carOwner: Any,
    val carOwnerMobile: String,
    val carServiceStatus: String,
    val carStatus: String,
    val carTag: String,
    val carTagList: Any,
    val carType: Int,
    val checkChangeLicensePlateFlag: Any,
    val checkSelfInstall: Any,
    val companyId: Int,
    val companyName: String,
    val createBy: Any,
    val createTime: String,
    val driverList: List<Driver>,
    val drivingLicense: String,
    val drivingLicensePic: Any,
    val engineNumber: Any,
    val fleetId: Int,
    val fleetName: String,
    val frameNumber: String,
    val id: Int,
    val licensePlateNumber: String,
    val location: Any,
    val locationUpdateTime: Any,
    val logoutReason: Any,
    val mileage: Any,
    val mlileage: Any,
    val offsetMileage: Any,
    val otherPic: String,
    val driverLicensePic: String,
    val params: ParamsXX,
    val regCompanyId: String,
    val newDriverList: List<NewDriver>,
    val regCompanyName: Any,
    val registrationPic: Any,
    val remark: Any,
    val scrappedReason: Any,
    val searchValue: Any,
    val serviceExpirationTime: String,
    val speed: Any,
    val status: Int,
    val updateBy: String,
    val updateTime: String,
    val userId: Any,
    val vehicleStatus: Any,
    val nextExamineDate: Any,//下次年检日期
    val annualReviewDate: String,
    val vehicleInitialRegistrationDate: String,//初次领证日期
    val totalMass: String,//总质量
    val vehicleLength: String,//车长
    val vehicleWidth: String,//车宽
    val vehicleHeight: String,//车高
    val trusteeshipBegin: String,
    val trusteeshipEnd: String,
    val insuranceViewModels:  List<InsuranceViewModel>,
    val isDepend: String,




    val taxiLicenseViewModel: TaxiLicenseViewModel,//車輛營運証
)
