/*
 * Pairs a commentNumber count with one DataX value, both non-null and immutable.
 */
package com.rennero.xlyk.app.shopping.json

data class CommentDataMap(
    val commentNumber: Int,
    val data: DataX
)
