/*
 * Holds a name and a phone as non-null strings, empty by default.
 */
package com.rennero.xlyk.app.vehicle.bean

class DriverInfoBean {
    var name: String = ""
    var phone: String = ""
}
