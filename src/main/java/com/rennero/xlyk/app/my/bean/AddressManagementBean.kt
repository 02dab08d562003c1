/*
 * Holds a contact's name, phone and address plus a nullable state flag that starts false.
 */
package com.rennero.xlyk.app.my.bean

class AddressManagementBean {
    var name: String? = ""

    var phone: String? =""

    var address: String? =""

    var state: Boolean? =false
}
