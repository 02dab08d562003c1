/*
 * Wraps a single order id string, which is empty until it is assigned.
 */
package com.rennero.xlyk.app.my.bean

class InstallOrderIdBean {
    var orderId: String = ""
}
