/*
 * Holds four non-null strings, all empty by default, and an isCheck flag that starts false.
 */
package com.rennero.xlyk.app.vehicle.bean

class CarStateBean {
    var carState: String = ""
    var fee: String = ""
    var companyName: String = ""
    var companyId: String = ""
    var isCheck: Boolean = false
}
