/*
 * Groups one record's fields into a single immutable-by-default value type.
 */
package com.rennero.xlyk.app.home.json

/**
 * Only jumpType, androidPage and appProductId are var, so only these three can be reassigned after
 * construction.
 */
data class Data(
    val createBy: String,
    val createTime: String,
    val dataState: Int,
    val id: Int,
    val name: String,
    val params: Params,
    val pic: String,
    val positionType: Int,

    val remark: Any,
    val score: Int,
    val searchValue: Any,
    val status: Int,
    val updateBy: Any,
    val updateTime: Any,
    val url: Any,
    var jumpType:String,
    var androidPage: String,
    var appProductId:String
)
