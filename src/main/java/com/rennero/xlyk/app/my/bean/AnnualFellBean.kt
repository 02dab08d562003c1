/*
 * Holds a month with its total, renewed and renewal fee values, all as nullable strings.
 */
package com.rennero.xlyk.app.my.bean

class AnnualFellBean {
    var month: String? = ""

    var total: String? =""

    var renewed: String? =""

    var renewalFee: String? =""
}
