/*
 * Holds one image path, which ImageServiceAdapter appends to the configured base URL.
 */
package com.rennero.xlyk.order.bean

class ServiceImageBean {

    var img: String = ""
}
