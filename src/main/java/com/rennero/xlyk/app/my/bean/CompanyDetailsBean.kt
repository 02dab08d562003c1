/*
 * Holds the avatar URL, name, phone, state and company id as strings that start empty.
 */
package com.rennero.xlyk.app.my.bean

class CompanyDetailsBean {
    var avatarUrl: String = ""

    var name: String =""

    var phone: String =""

    var state: String =""

    var companyId: String ="" //id
}
