/*
 * Holds one address entry: name, content, code and provincial, urban and areas names, all
 * defaulting to empty.
 */
package com.rennero.xlyk.app.my.bean

class AddressListBean {
    var addressName: String = ""

    var addressContent: String =""

    var code: String =""

    var provincialName: String =""
    var urbanName: String =""
    var areasName: String =""
}
