/*
 * Read-only data class for one phone record, holding a driver id, mobile number, flags and audit
 * fields; the Any-typed fields still reject null.
 */
package com.rennero.xlyk.app.home.json

data class Phone(
    val createBy: String,
    val createTime: String,
    val defaultFlag: Int,
    val driverId: Int,
    val driverMobile: String,
    val id: Int,
    val params: ParamsX,
    val remark: Any,
    val searchValue: Any,
    val status: Int,
    val updateBy: Any,
    val updateTime: Any
)
