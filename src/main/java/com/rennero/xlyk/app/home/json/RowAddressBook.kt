/*
 * Holds one record as an immutable value; only id, name, phone and params have specific types, and
 * every other field is typed Any, so it accepts any non-null value.
 */
package com.rennero.xlyk.app.home.json

data class RowAddressBook(
    val carId: Any,
    val carIds: Any,
    val carList: Any,
    val companyId: Any,
    val createBy: Any,
    val createTime: Any,
    val driverName: Any,
    val id: Int,
    val name: String,
    val params: Params,
    val phone: String,
    val phoneIds: Any,
    val phoneList: Any,
    val remark: Any,
    val searchValue: Any,
    val status: Any,
    val updateBy: Any,
    val updatePhoneList: Any,
    val updateTime: Any
)
