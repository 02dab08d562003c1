/*
 * Models one balance-and-fund transaction record as an immutable value with no behaviour of its
 * own; fields typed Any accept any value, so readers must cast them before use.
 */
package com.rennero.xlyk.app.my.json

/**
 * As a data class, equality, hashCode, toString and copy cover all constructor properties, so two
 * records are equal only when every field matches, including params.
 */
data class DataTransactionDetailsR(
    val accountId: Any,
    val accountName: Any,
    val associationNickName: Any,
    val associationUserId: Any,
    val associationUserPhoneNumber: Any,
    val balanceChange: Double,
    val balanceNo: String,
    val billReceiptUserId: Any,
    val billTypeName: Any,
    val billUseDate: Any,
    val changeType: String,
    val createBy: String,
    val createTime: String,
    val dateTime: Any,
    val fundChange: Double,
    val id: Int,
    val params: Params,
    val payType: Any,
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
    val userNickName: Any,
    val userPhoneNumber: Any
)
