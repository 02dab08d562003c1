/*
 * Holds four nullable text fields, each starting as an empty string.
 */
package com.rennero.xlyk.app.vehicle.bean

class CarDetailsBean {
    var reportIssues: String? = ""
    var department: String? = ""
    var time: String? = ""
    var regCompanyName: String? = ""
}
