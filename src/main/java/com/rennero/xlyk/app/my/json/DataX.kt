/*
 * Holds one record of account balance and fund changes, with no logic of its own. As a Kotlin data
 * class, it gets value-based equals, hashCode, toString and copy from its constructor properties.
 */
package com.rennero.xlyk.app.my.json

/**
 * Every property is read-only and non-null. The fields typed Any accept a value of any type but
 * not null.
 */
data class DataX(
    val accountId: Int,
    val accountName: String,
    val associationUserId: Any,
    val balanceChange: Double,
    val balanceNo: String,
    val billReceiptUserId: Any,
    val billTypeName: Any,
    val billUseDate: Any,
    val changeType: String,
    val createBy: String,
    val createTime: String,
    val dateTime: String,
    val fundChange: Double,
    val id: Int,
    val params: Params,
    val relationBill: String,
    val relationBillType: String,
    val remark: String,
    val remarkPicture: Any,
    val searchValue: Any,
    val selectDate: Any,
    val selectEndDate: Any,
    val status: String,
    val surplusBalance: Double,
    val surplusFund: Double,
    val transferType: Int,
    val updateBy: Any,
    val updateTime: Any,
    val userId: Int,
    val associationNickName: String,
    val associationUserPhoneNumber: String,
    val userNickName: String,
    val userPhoneNumber: String,
)
