/*
 * Models a driver record with creation metadata, an image reference, a score and integer status
 * codes; several fields are typed Any.
 */
package com.rennero.xlyk.app.home.json

/**
 * jumpType, androidPage and appProductId are var, yet they still feed the generated equals and
 * hashCode.
 */
data class DataDriver(
    val createBy: String,
    val createTime: String,
    val dataState: Int,
    val id: Int,
    val name: String,
    val params: ParamsDriver,
    val pic: String,
    val positionType: Int,
    val remark: Any,
    val score: Int,
    val searchValue: Any,
    val status: Int,
    val updateBy: Any,
    val updateTime: Any,
    val url: Any,

    // 跳转类型
    var jumpType: String,
    // 安卓跳转到的哪个页面中
    var androidPage: String,
    // ID
    var appProductId: String
)
