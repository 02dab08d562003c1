/*
 * Immutable sixteen-field record that nests a list of ChildrenX and a ParamsXX value.
 */
package com.rennero.xlyk.app.shopping.json

data class Children(

        val catLevel: Int,

        val catName: String,

        val children: List<ChildrenX>,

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
