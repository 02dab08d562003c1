/*
 * Holds one quick-login row: phone, user name and status text, all defaulting empty.
 */
package com.rennero.xlyk.login.bean

class QuickLoginBean {
    var phone: String = ""
    var userName: String = ""
    var isCar: String = ""
}
