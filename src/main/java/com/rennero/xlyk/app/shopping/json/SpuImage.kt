/*
 * Holds one image entry for an SPU, with its URL, sort order, type and audit fields.
 */
package com.rennero.xlyk.app.shopping.json

data class SpuImage(
    val createBy: String,
    val createTime: String,
    val id: Int,
    val imgName: String,
    val imgSort: Int,
    val imgType: Int,
    val imgUrl: String,
    val params: ParamsX,
    val remark: Any,
    val searchValue: Any,
    val spuId: Int,
    val status: Int,
    val updateBy: String,
    val updateTime: String
)
