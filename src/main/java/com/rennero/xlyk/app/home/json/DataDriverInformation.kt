/*
 * Describes a named record that carries lists of Car and Phone entries with creation metadata.
 */
package com.rennero.xlyk.app.home.json

/**
 * carList and phoneList have fixed element types, while carIds, phoneIds and updatePhoneList are
 * typed Any.
 */
data class DataDriverInformation(
    val carId: Any,
    val carIds: Any,
    val carList: List<Car>,
    val companyId: Any,
    val createBy: String,
    val createTime: String,
    val driverName: Any,
    val id: Int,
    val name: String,
    val params: ParamsX,
    val phone: Any,
    val phoneIds: Any,
    val phoneList: List<Phone>,
    val remark: Any,
    val searchValue: Any,
    val status: Int,
    val updateBy: Any,
    val updatePhoneList: Any,
    val updateTime: Any
)
