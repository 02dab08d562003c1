/*
 * Has the same three fields as the fee expiration bean, each starting as an empty string, but is a
 * separate type.
 */
package com.rennero.xlyk.app.home.bean

class MessageMonitoringExpirationBean {
    var licensePlateNumber: String = ""//车牌号
    var expirationTime: String = ""//到期时间
    var comboName: String = ""//平台名称
}
