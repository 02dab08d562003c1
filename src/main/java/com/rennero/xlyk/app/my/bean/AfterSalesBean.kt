/*
 * Holds one after-sales record: id, plate number, combo and company names, total amount, pay
 * status and a check flag, all nullable.
 */
package com.rennero.xlyk.app.my.bean

class AfterSalesBean {
    var id: String? = ""

    var licensePlateNumber: String? =""

  var  comboName: String? =""

  var  companyName: String? =""

  var  totalAmount: Double? = 0.00

  var  payStatus: String? =""

  var isCheck: Boolean? =false
}
