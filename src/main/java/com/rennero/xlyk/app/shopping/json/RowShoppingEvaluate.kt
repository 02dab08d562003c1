package com.rennero.xlyk.app.shopping.json

/**
 * 商品评价
 */
data class RowShoppingEvaluate(
    val avatar: Any,
    val commentId: Any,
    val commentType: Int,
    val content: String,
    val createBy: String,
    val createTime: String,
    val id: Int,
    val isDelete: Int,
    val nickName: String,
    val orderNoSub: Any,
    val orderSubId: Int,
    val params: Params,
    val remark: Any,
    val resources: String,
    val score: Int,
    val searchValue: Any,
    val showStatus: Int,
    val skuAttrRelation: String,
    val skuId: Int,
    val spuId: Int,
    val spuName: String,
    val updateBy: Any,
    val updateTime: Any,
    val userId: Int,
    val userIp: String,
    val userName: String
)
