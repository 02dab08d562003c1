/*
 * Pairs a company name and id with an isCheck flag that starts false.
 */
package com.rennero.xlyk.app.my.bean

class AffiliatedCompaniesBean {
    var isCheck: Boolean = false

    var companyName: String =""

    var companyId: String ="" //id
}
