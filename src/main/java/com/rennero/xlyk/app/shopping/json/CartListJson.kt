/*
 * Holds an integer code, a message and a list of DataCart entries.
 */
package com.rennero.xlyk.app.shopping.json

data class CartListJson(
        val code: Int,

        val data: List<DataCart>,

        val msg: String
)
