/*
 * Holds a plate, an expiry time and a package name, all of them strings that start empty.
 */
package com.rennero.xlyk.app.home.bean

class MessageFeeExpirationBean {
    var licensePlateNumber: String = ""//车牌号
    var expirationTime: String = ""//到期时间
    var comboName: String = ""//平台名称
}
