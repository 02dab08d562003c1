/*
 * Immutable record of one entry with a level, name, parent id, sort order and audit fields;
 * children, delIds, remark and searchValue are typed Any, so they carry no element type.
 */
package com.rennero.xlyk.app.shopping.json

data class ChildrenX(
    val catLevel: Int,
    val catName: String,
    val children: List<Any>,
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
