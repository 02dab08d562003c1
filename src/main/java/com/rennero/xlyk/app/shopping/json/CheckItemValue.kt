/*
 * Immutable thirteen-field record whose generated equality and hashing also compare the nested
 * ParamsX and every Any-typed field.
 */
package com.rennero.xlyk.app.shopping.json

data class CheckItemValue(
    val attrId: Int,

    val attrName: String,

    val attrValue: String,

    val createBy: Any,

    val createTime: Any,

    val id: Int,

    val params: ParamsX,

    val remark: Any,

    val searchValue: Any,

    val sort: Any,

    val spuId: Int,

    val updateBy: Any,

    val updateTime: Any
)
