/*
 * Mutable record of a user's address; every field is a nullable string that defaults to empty.
 */
package com.rennero.xlyk.app.my.bean

class MyAddressBean {
    var itemId : String? = ""
    var userName      : String? = ""
    var userPhone     : String? = ""
    var detailAddress : String? = ""
    /**
     * The default marker is a string, not a Boolean.
     */
    var default      : String? = ""
    var province     : String? = ""
    var city         : String? = ""
    var region       : String? = ""
    var areaCode     : String? = ""
    var street       : String? = ""
}
