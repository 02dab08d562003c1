package com.rennero.xlyk.app.home.json

// 通讯录列表json
data class AddressBookListJson(
    val code: Int,
    val msg: String,
    val ojb: Any,
    val rows: List<RowAddressBook>,
    val total: Int
)
