/*
 * Holds one message as a value whose generated equals and copy cover all sixteen fields; isRead
 * and msgType are plain Int codes.
 */
package com.rennero.xlyk.app.home.json

data class RowMessageContent(
    val createBy: Any,
    val createTime: String,
    val id: Int,
    val isRead: Int,
    val msgContent: String,
    val msgLikeId: Int,
    val msgTitle: String,
    val msgType: Int,
    val params: Params,
    val remark: Any,
    val searchValue: Any,
    val subType: String,
    val updateBy: Any,
    val updateTime: Any,
    val msgLikePlate:String,
    val msgSubTitle:String,
)
