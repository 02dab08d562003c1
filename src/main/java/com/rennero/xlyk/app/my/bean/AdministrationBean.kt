/*
 * Holds a company's name, abbreviation, audited and unaudited counts, audit state and id, all as
 * strings.
 */
package com.rennero.xlyk.app.my.bean

class AdministrationBean {
    var companyName: String = ""

    var abbreviation: String =""

    var auditedCount: String =""

    var unauditCount: String =""

    var auditState: String =""

    var companyId: String ="" //id
}
