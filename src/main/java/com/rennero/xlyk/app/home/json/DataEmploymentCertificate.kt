package com.rennero.xlyk.app.home.json

/***
 * @description 就业证明码
 */
data class DataEmploymentCertificate(
    val createBy: String,
    val createTime: Any,
    val id: Int,
    val params: ParamsXX,
    val price: Double,
    val remark: Any,
    val searchValue: Any,
    val status: Int,
    val updateBy: Any,
    val updateTime: String
)
