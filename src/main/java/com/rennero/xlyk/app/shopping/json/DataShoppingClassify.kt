package com.rennero.xlyk.app.shopping.json

/**
 * 分类导航 json解析
 *
 */
data class DataShoppingClassify(
    val catLevel: Int,
    val catName: String,
    val children: List<Children>,
    val createBy: String,
    val createTime: String,
    val delIds: Any,
    val icon: String,
    val id: Int,
    val params: ParamsXX,
    val parentCid: Int,
    val remark: Any,
    val searchValue: Any,
    val showStatus: Int,
    val sort: Int,
    val updateBy: String,
    val updateTime: String
)
