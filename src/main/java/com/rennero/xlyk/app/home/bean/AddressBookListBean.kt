/*
 * Mutable holder for one address-book contact; each field starts as an empty string.
 */
package com.rennero.xlyk.app.home.bean

class AddressBookListBean {

    var name: String = "" //通讯录姓名
    var phone: String = "" //手机号
    var id: String = "" //id
}
