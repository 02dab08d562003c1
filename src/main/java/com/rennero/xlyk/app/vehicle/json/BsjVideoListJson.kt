/*
 * Holds a paged file listing with page counters, a record count, a file size, a session, a status
 * and info text.
 */
package com.rennero.xlyk.app.vehicle.json

data class BsjVideoListJson(
    val curPage: Int,
    val info: String,
    val listFile: List<com.rennero.xlyk.app.vehicle.json.File>,
    val recordFileSize: Int,
    val records: Int,
    val session: String,
    val status: Int,
    val totalPage: Int,
)
