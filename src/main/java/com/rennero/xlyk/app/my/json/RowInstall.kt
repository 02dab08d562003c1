/*
 * Holds one record as an immutable data class, so equality, hashing, copy and toString all come
 * from its constructor values, with a nested ParamsInstall held in params.
 */
package com.rennero.xlyk.app.my.json

/**
 * Properties typed Any accept any non-null object, so readers must check the runtime type before
 * use; no property is nullable, so none can be left empty.
 */
data class RowInstall(
    val billType: String,
    val comboName: String,
    val companyId: Int,
    val companyName: String,
    val completionTime: Any,
    val createBy: Any,
    val createTime: String,
    val financeState: Any,
    val frameNumber: String,
    val id: Int,
    val licensePlateNumber: String,
    val linkId: Int,
    val linkNo: String,
    val params: ParamsInstall,
    val payAmount: Any,
    val payStatus: String,
    val remark: Any,
    val searchValue: Any,
    val status: String,
    val totalAmount: Double,
    val unauditAmount: Any,
    val uncollected: Any,
    val unpaidAmount: Any,
    val updateBy: Any,
    val updateDate: String,
    val updateTime: Any,
    val userId: Int,
    val validPeriodYear: Int
)
