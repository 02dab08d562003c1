/*
 * Holds a server response with an integer code, a DataServiceSupport payload and a message.
 */
package com.rennero.xlyk.order.json

data class ServiceSupportJson(//   code,data,msg
    val code: Int,
    val data: DataServiceSupport,
    val msg: String
)
