/*
 * Holds one month's monitoring bill totals; fields start at zero or empty.
 */
package com.rennero.xlyk.app.my.bean

class MonitorBean {
    var totalAmount: Double? =0.0   //总金额
    var unpaidAmount: Double? = 0.0 //未缴费
    var billMonth: String? = ""      //账单月份
    var totalCarCount: String? = ""   //车数量
}
