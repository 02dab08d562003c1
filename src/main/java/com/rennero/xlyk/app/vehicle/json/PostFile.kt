/*
 * Data class holding a status code, message, and a file's id, name, URL and original name.
 */
package com.rennero.xlyk.app.vehicle.json

data class PostFile(
    val code: Int,
    val fileId: Int,
    val fileName: String,
    val fileUrl: String,
    val msg: String,
    val originalFilename: String
)
