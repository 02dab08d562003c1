package com.rennero.xlyk.app.home.json

/**
 * count	数量	int
subType	消息类型	int
 */
data class DataToDo(
    val count: Int,
    val subType: Int
)
