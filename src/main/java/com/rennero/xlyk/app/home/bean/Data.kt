/*
 * Immutable release record with version number, release time, update notes, url and an integer
 * forceUpdates flag.
 */
package com.rennero.xlyk.app.home.bean

/**
 * As a data class, equality and hashCode compare all fourteen constructor fields.
 */
data class Data(
        val createBy: String,
        val createTime: String,
        val id: Int,
        val params: Params,
        val releaseTime: String,
        val remark: Any,
        val searchValue: Any,
        val terrace: Int,
        val updateBy: Any,
        val updateContent: String,
        val updateTime: String,
        val url: String,
        val versionNo: String,
        val forceUpdates: Int
)
