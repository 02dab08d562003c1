/*
 * Pairs a company name and id with an isCheck flag that starts false.
 */
package com.rennero.xlyk.app.vehicle.bean

class CompanyListBean {
    var company: String? = ""
    var id: String? = ""
    var isCheck: Boolean = false
}
